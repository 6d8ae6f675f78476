/*
 * Lists sports topic posts from a bundled JSON file chosen by the type extra; each of the seven
 * types names one file and one title. onCreate sets the layout, then finds the views, then loads
 * the data, because initData fills the ListView that initView found. A tapped item is passed whole
 * to the detail screen rather than as a link.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.SportTopicAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.SportTopicListBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class SportTopicActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private ListView mList_view;
    private TextView mTvTitleDesc;
    private String mType;
    private List<SportTopicListBean.DataBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_topic);
        // A missing type extra makes both switches throw NullPointerException, as switching on a
        // null String does.
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mList_view = (ListView) findViewById(R.id.list_view);
        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SportTopicListBean.DataBean bean = mItems.get(position);
                Intent intent = new Intent(SportTopicActivity.this, SportTopicDetailActivity.class);
                // Passing the bean object as an extra compiles only if DataBean is Serializable or
                // Parcelable; the detail screen gets it under the key bean.
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Types outside 1 to 7 fall back to the first file, while setViewData sets no title for
        // them.
        String jsonName = "运动美腿.json";
        switch (mType) {
            case "1":
                jsonName = "运动美腿.json";
                break;
            case "2":
                jsonName = "运动日记.json";
                break;
            case "3":
                jsonName = "运动瘦身对比照.json";
                break;
            case "4":
                jsonName = "运动SHOW.json";
                break;
            case "5":
                jsonName = "运动早餐.json";
                break;
            case "6":
                jsonName = "运动午餐.json";
                break;
            case "7":
                jsonName = "运动晚餐.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        SportTopicListBean sportTopicListBean = LocalJsonUtils.JsonToObject(json, SportTopicListBean.class);
        // The clicked position indexes this list directly, since the adapter is built on the same
        // list object.
        mItems = sportTopicListBean.data;
        SportTopicAdapter adapter = new SportTopicAdapter(this, mItems);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("7天运动挑战");
                break;
            case "2":
                mTvTitleDesc.setText("瘦身日记");
                break;
            case "3":
                mTvTitleDesc.setText("瘦身对比照");
                break;
            case "4":
                mTvTitleDesc.setText("秀出好身材");
                break;
            case "5":
                mTvTitleDesc.setText("早餐打卡");
                break;
            case "6":
                mTvTitleDesc.setText("午餐打卡");
                break;
            case "7":
                mTvTitleDesc.setText("晚餐打卡");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
