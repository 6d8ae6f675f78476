/*
 * Lists bundled articles for one category chosen by the "type" extra and opens
 * JianNewsDetailActivity for a tapped item. onCreate reads the extra first. initData maps it to a
 * local JSON file, parses it and stores the highlights in mItems, which the adapter displays and
 * the click listener indexes, so a row position refers to the same entry in both. setViewData then
 * sets the title that matches the category.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.JianNewsAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.JianNewsListBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class JianNewsListActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    private ListView mListView;
    private String mType;
    /**
     * Assigned in initData; the listener set earlier in initView reads it only at click time,
     * after it has been filled.
     */
    private List<JianNewsListBean.ResultBean.HighlightsBean> mItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }


    @Override
    protected void initView() {

        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);

        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mListView = (ListView) findViewById(R.id.list_view);
        // The listener is attached before the adapter exists; it is safe because it only runs on
        // an actual row tap.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JianNewsListBean.ResultBean.HighlightsBean bean = mItems.get(position);
                Intent intent = new Intent(JianNewsListActivity.this, JianNewsDetailActivity.class);
                // The id is turned into a string by concatenation because the detail screen reads
                // "ID" with getStringExtra; a postId of 42 becomes "42".
                intent.putExtra("ID", "" + bean.postId);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        // Same file as case "1", so a type outside "1" to "5" falls back to the first category's
        // data.
        String jsonName = "减肥核心训练.json";
        switch (mType) {
            case "1":
                jsonName = "减肥核心训练.json";
                break;
            case "2":
                jsonName = "减肥马甲线.json";
                break;
            case "3":
                jsonName = "减肥瘦身.json";
                break;
            case "4":
                jsonName = "减肥柔韧.json";
                break;
            case "5":
                jsonName = "减肥热身.json";
                break;
        }


        String json = LocalJsonUtils.getJson(this, jsonName);
        JianNewsListBean bean = LocalJsonUtils.JsonToObject(json, JianNewsListBean.class);
        // The list shown is the nested result.highlights array of the parsed file.
        mItems = bean.result.highlights;
        JianNewsAdapter adapter = new JianNewsAdapter(this, mItems);
        mListView.setAdapter(adapter);

    }


    @Override
    protected void setViewData() {
        // Uses the same type codes as initData; an unmatched type leaves the title text from the
        // layout unchanged.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("核心训练");
                break;
            case "2":
                mTvTitleDesc.setText("马甲线");
                break;
            case "3":
                mTvTitleDesc.setText("瘦身减脂");
                break;
            case "4":
                mTvTitleDesc.setText("柔韧锻炼");
                break;
            case "5":
                mTvTitleDesc.setText("热身");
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
