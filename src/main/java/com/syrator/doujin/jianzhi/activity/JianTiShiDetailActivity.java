/*
 * Fetches one pose entry by the "ID" extra and shows its title, a summary line, a video and a list
 * of extended descriptions. initData calls getInfo, which requests the entry with OkGo. On success
 * Gson parses the body, and when a result is present two tag lists are joined with slashes, the
 * text fields are set, the JzvdStd player is set up and started, and the extended descriptions
 * feed the adapter. onPause releases all Jzvd players so playback stops when the screen is left.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.JianTiShiDetailAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.JianTiShiDetailBean;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import java.util.List;

public class JianTiShiDetailActivity extends BaseActivity {

    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    /**
     * Read from the intent in onCreate and appended without encoding as the id query parameter.
     */
    private String mID;

    private TextView mTv_title;
    private TextView mTv_desc;
    /**
     * Player view that starts playing as soon as the response is handled, with no tap needed.
     */
    private JzvdStd mVideoplay;

    private ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_tishi_detail);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {

        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);

        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mTv_title = (TextView) findViewById(R.id.tv_title);

        mTv_desc = (TextView) findViewById(R.id.tv_desc);

        mListView = (ListView) findViewById(R.id.list_view);
        mListView.setFocusable(false);

        mVideoplay = (JzvdStd) findViewById(R.id.videoplay);

        // The back handler is an anonymous listener because this activity does not implement
        // View.OnClickListener.
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("体式详解");
    }

    private void getInfo() {
        // Shown for the request and cancelled in onSuccess before the body is parsed, or in onError.
        mDialog.show();

        // An ID of 57 gives a request URL ending in id=57.
        String url = "https://api.dailyyoga.com.cn/api/action_library/action/detail?id="+mID;

        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        JianTiShiDetailBean allInfoBean = gson.fromJson(response.body(), JianTiShiDetailBean.class);
                        JianTiShiDetailBean.ResultBean bean = allInfoBean.result;
                        // The service's error answer carries no result.
                        if (bean == null) {
                            ToastUtils.showMyToast(JianTiShiDetailActivity.this, "请求数据频率过快");
                            return;
                        }
                        List<String> effect_title = bean.effect_title;
                        String effect = "";
                        // Puts "/" between entries and nothing after the last: ["a","b","c"]
                        // yields "a/b/c", and an empty list leaves "".
                        for (int i = 0; i < effect_title.size(); i++) {
                            if (i == effect_title.size() - 1) {
                                effect = effect + effect_title.get(i);
                            } else {
                                effect = effect + effect_title.get(i) + "/";
                            }
                        }
                        List<String> place_title = bean.place_title;
                        String place = "";
                        // Same join for the place tags; a single tag ["x"] yields "x" with no
                        // separator.
                        for (int i = 0; i < place_title.size(); i++) {
                            if (i == place_title.size() - 1) {
                                place = place + place_title.get(i);
                            } else {
                                place = place + place_title.get(i) + "/";
                            }
                        }

                        mTv_title.setText(bean.title);
                        // The level title and subtitle run together with no gap, then the effects
                        // and places follow after fixed runs of spaces.
                        mTv_desc.setText(bean.level_title + bean.level_sub_title + "     " + effect + "    " + place);
                        // The title argument is empty; startVideo then begins playback right away
                        // with the result's video URL.
                        mVideoplay.setUp(bean.video_url, "", 0);
                        mVideoplay.startVideo();
                        List<JianTiShiDetailBean.ResultBean.ExtendDescBean> descs = bean.extend_desc;
                        // The adapter gets the result's extend_desc list as parsed, one row per
                        // description entry.
                        JianTiShiDetailAdapter adapter = new JianTiShiDetailAdapter(JianTiShiDetailActivity.this, descs);
                        mListView.setAdapter(adapter);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(JianTiShiDetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A static call that stops every Jzvd player, not only this one, so the video started in
        // onSuccess halts when the screen is paused.
        Jzvd.releaseAllVideos();
    }
}
