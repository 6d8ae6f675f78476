/*
 * Shows one guide article whose title, author name, comment count and HTML body all arrive as
 * string extras. onCreate reads the extras before initView and initData run, and initData copies
 * them into the text views. The body is parsed from HTML, and its images are fetched through
 * MImageGetter2.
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
 * 攻略详情
 */
public class WzNewsActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvTitle;
    private TextView mTvName;
    private TextView mTvNum;
    private TextView mTvContent;
    private String mName;
    private String mTitle;
    private String mNum;
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wz_news);
        mName = getIntent().getStringExtra("name");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mContent = getIntent().getStringExtra("content");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTvTitle = findViewById(R.id.tv_title);
        mTvName = findViewById(R.id.tv_name);
        mTvNum = findViewById(R.id.tv_num);
        mTvContent = findViewById(R.id.tv_content);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mTvTitle.setText(mTitle);
        mTvName.setText(mName);
        // The count gets the 评论 suffix, so an extra of 12 shows as 12评论.
        mTvNum.setText(mNum + "评论");
        // Html.fromHtml calls the image getter once for each img tag to get a drawable; the getter
        // receives the target text view and the application context. No tag handler is passed, so
        // tags Html does not support are skipped.
        mTvContent.setText(Html.fromHtml(mContent, new MImageGetter2(mTvContent, getApplicationContext()), null));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("攻略详情");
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
