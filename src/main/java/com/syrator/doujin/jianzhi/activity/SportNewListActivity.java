/*
 * Lists sports articles read from a bundled JSON file chosen by the type extra, and opens an
 * item's web page when it is tapped. onCreate reads the type before calling initView, initData and
 * setViewData, since both of the last two switch on it. initData parses the file into mItems and
 * hands that same list to the adapter, so a tapped position indexes mItems directly.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.SportNewsAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.SportNewsListBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class SportNewListActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private ListView mList_view;
    private TextView mTvTitleDesc;
    private String mType;
    /**
     * Filled in initData and shared by the adapter and the click handler.
     */
    private List<SportNewsListBean.DataBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_news_list);
        // Must be present, because switching on a null String throws NullPointerException; callers
        // have to supply type.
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
                SportNewsListBean.DataBean bean = mItems.get(position);
                Intent intent = new Intent(SportNewListActivity.this, MyWebActivity2.class);
                // The item's h5Url goes to the web screen under the key url.
                intent.putExtra("url", bean.h5Url);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Default for any type outside 1 to 4, which loads the guide file; setViewData sets no
        // title for such types.
        String jsonName = "运动指南.json";
        switch (mType) {
            case "1":
                jsonName = "运动指南.json";
                break;
            case "2":
                jsonName = "运动饮食攻略.json";
                break;
            case "3":
                jsonName = "运动瘦身故事.json";
                break;
            case "4":
                jsonName = "运动防弹攻略.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        SportNewsListBean sportNewsListBean = LocalJsonUtils.JsonToObject(json, SportNewsListBean.class);
        mItems = sportNewsListBean.data;
        SportNewsAdapter adapter = new SportNewsAdapter(this, mItems);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("运动指南");
                break;
            case "2":
                mTvTitleDesc.setText("饮食注意");
                break;
            case "3":
                mTvTitleDesc.setText("减脂故事");
                break;
            case "4":
                mTvTitleDesc.setText("更多资讯");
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
