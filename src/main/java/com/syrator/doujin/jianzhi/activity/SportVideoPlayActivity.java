/*
 * Fetches one video's details by the "ID" intent extra and plays its HD stream in a JzvdStd
 * player. initData starts the GET request with the shared mDialog showing. The callback parses the
 * JSON with Gson, hands the URL to the player and starts it, or shows a toast on failure. onPause
 * releases the players, so playback stops when the screen leaves the foreground.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.SportVideoDetailBean;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

/**
 * 运动视频播放
 */
public class SportVideoPlayActivity extends BaseActivity implements View.OnClickListener {

    private JzvdStd mVideoplay;
    /**
     * Video id from the intent, appended unchanged to the query URL.
     */
    private String mID;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mID = getIntent().getStringExtra("ID");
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
    }

    @Override
    protected void initData() {
        getInfo();
    }
    private void getInfo() {
        // The dialog is cancelled in onSuccess or in onError.
        mDialog.show();
        String url = "https://sq.iyunmai.com/api/android/query/hotgroup/get-pastes.json?id=" + mID;
        // Tagged with this activity, so OkGo can find the request by that tag.
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Gson reports bad JSON with a RuntimeException, and a missing data or
                        // rows object ends in a NullPointerException. Both are caught here and
                        // show the request-too-fast toast instead of playing.
                        try {
                            SportVideoDetailBean jsonBean = gson.fromJson(response.body(), SportVideoDetailBean.class);
                            String url = jsonBean.data.rows.videoHDUrl;
                            mVideoplay.setUp(url
                                    , ""
                                    , 1);
                            // Playback begins as soon as the URL arrives, without a tap.
                            mVideoplay.startVideo();
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(SportVideoPlayActivity.this,"请求数据频率过快");

                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request lands here and only shows a toast, so the player stays
                        // empty.
                        mDialog.cancel();
                        ToastUtils.showMyToast(SportVideoPlayActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }



    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("运动视频");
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
        // Jzvd.releaseAllVideos is static and stops every Jzvd player, not only this screen's.
        Jzvd.releaseAllVideos();
    }
}
