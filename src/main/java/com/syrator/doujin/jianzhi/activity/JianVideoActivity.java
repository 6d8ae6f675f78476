/*
 * Shows a grid of exercise videos for one body-area category read from a bundled JSON asset, and
 * plays the tapped one in VideoPlayActivity. The String "type" extra, "1" to "4", chooses the
 * asset in initData and the subtitle in setViewData. initView has to run first because initData
 * sets the adapter on the grid it finds. The grid's click listener indexes mItems, which initData
 * fills.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.JianVideoAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.JianVideoBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class JianVideoActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mGrid_view;
    /**
     * Read with getStringExtra, so callers must pass the code as a String such as "1". Both
     * switches compare String values.
     */
    private String mType;
    private List<JianVideoBean.ItemsBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_video);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mGrid_view = findViewById(R.id.grid_view);
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mGrid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter wraps this same list, so position maps straight to an index in
                // mItems.
                JianVideoBean.ItemsBean itemsBean = mItems.get(position);
                Intent intent = new Intent(JianVideoActivity.this, VideoPlayActivity.class);
                // Only the item's video URL is passed on, under the key "url".
                intent.putExtra("url", itemsBean.instruction_video_url);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Stays as the arm file when mType matches none of "1" to "4".
        String fileName = "减肥手臂.json";
        switch (mType) {
            case "1":
                fileName = "减肥手臂.json";
                break;
            case "2":
                fileName = "减肥腿部.json";
                break;
            case "3":
                fileName = "减肥胸部.json";
                break;
            case "4":
                fileName = "减肥全身.json";
                break;
        }
        // The parsed bean's items list becomes both mItems and the adapter's data.
        String json = LocalJsonUtils.getJson(this, fileName);
        JianVideoBean jianVideoBean = LocalJsonUtils.JsonToObject(json, JianVideoBean.class);
        mItems = jianVideoBean.items;
        JianVideoAdapter jianVideoAdapter = new JianVideoAdapter(this, mItems);
        mGrid_view.setAdapter(jianVideoAdapter);
    }

    @Override
    protected void setViewData() {
        // Uses the same four codes as initData. Any other code leaves the subtitle the layout
        // sets.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("手臂练起来");
                break;
            case "2":
                mTvTitleDesc.setText("腿脚动起来");
                break;
            case "3":
                mTvTitleDesc.setText("胸背动作");
                break;
            case "4":
                mTvTitleDesc.setText("全身大锻炼");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
