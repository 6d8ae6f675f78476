/*
 * Plays the video at the "url" intent extra in a JzvdStd player under a fixed title. initView sets
 * up and starts playback right after it finds the views, so initData has nothing left to do.
 * onPause releases every Jzvd player, so leaving the screen stops the video.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

/**
 * 播放视频工具
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {

    private JzvdStd mVideoplay;
    private String mUrl;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mUrl = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mVideoplay = findViewById(R.id.videoplay);
        mTvTitleLeft.setOnClickListener(this);

        // The URL goes to the player unchecked; the player's title argument is empty, and the
        // screen header shows the title instead.
        mVideoplay.setUp(mUrl
                , ""
                , 1);
        mVideoplay.startVideo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("视频详情");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
