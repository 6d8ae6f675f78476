/*
 * Shows one of two fixed promotional banner images with a matching title, chosen by the string
 * extra type. Only the exact value 1 selects the first banner and the 新人福利 title; every other
 * value, including a missing extra, selects the second banner and 收徒奖励. initView must run before
 * initData and setViewData, because both write into the views it finds.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

/**
 * 活动图片, String extra "type": "1" 或 "2"
 */
public class ImageActivity2 extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIvImage;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image2);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mIvImage = findViewById(R.id.iv_image);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Comparing with the literal first keeps a null extra from throwing and sends it to the
        // else branch.
        if ("1".equals(mType)) {
            mIvImage.setImageResource(R.mipmap.banner_1);
        } else {
            mIvImage.setImageResource(R.mipmap.banner_2);
        }
    }

    @Override
    protected void setViewData() {
        if ("1".equals(mType)) {
            mTvTitleDesc.setText("新人福利");
        } else {
            mTvTitleDesc.setText("收徒奖励");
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
