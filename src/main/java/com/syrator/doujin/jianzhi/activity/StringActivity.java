/*
 * Shows an HTML string from the "content" intent extra as styled text under a fixed title.
 * Html.fromHtml converts the markup and asks MImageGetter2 for a drawable for each img tag. No tag
 * handler is passed, so tags Html does not know are ignored.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.MImageGetter2;

/**
 * 详情  字符数据
 */
public class StringActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mContent;
    private TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_string);
        mContent = getIntent().getStringExtra("content");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void initData() {
        // The image getter is built with the target TextView and the application context rather
        // than the activity.
        mTvContent.setText(Html.fromHtml(mContent,new MImageGetter2(mTvContent, getApplicationContext()),null));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("资讯详情");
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
