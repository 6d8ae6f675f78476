/*
 * Loads one home-showcase post by the "ID" extra with a GET request and shows its text, author
 * name and photo, first image and comment list, and lets a signed-in user submit a comment. The
 * login flag is read from preferences in onResume, so it is current whenever the send button is
 * handled. Sending needs non-empty trimmed text. It shows a progress dialog, then a worker thread
 * waits, closes the dialog and posts a confirmation toast to the UI thread, while the input is
 * cleared at once without waiting.
 */
package com.syrator.doujin.jianzhi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.DecorateShowDetailAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.DecoratePhotoDetailBean;
import com.syrator.doujin.jianzhi.bean.DecorateShowDetailBean;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import java.util.List;

/**
 * 装修晒家详情
 */

public class DecorateShowDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mID;
    private ImageView mIv_head;
    private TextView mTv_name;
    private ImageView mIv_image;
    private TextView mTv_desc;
    private TextView mTv_from;
    private ListView mList_view;
    private EditText mEt_say;
    private TextView mTv_send;
    /**
     * False until the first onResume, then refreshed from the "isLogin" preference on every
     * resume.
     */
    private boolean mIsLogin;
    private DecoratePhotoDetailBean.DesignCaseDetailBean mDetailBean;


    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate, so that returning from LoginActivity, which the send
        // button opens, updates the flag without recreating the screen.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_show_detail);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mIv_head = (ImageView) findViewById(R.id.iv_head);
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mIv_image = (ImageView) findViewById(R.id.iv_image);
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        mTv_from = (TextView) findViewById(R.id.tv_from);
        mList_view = (ListView) findViewById(R.id.list_view);
        mEt_say = (EditText) findViewById(R.id.et_say);
        mTv_send = (TextView) findViewById(R.id.tv_send);

        mTvTitleLeft.setOnClickListener(this);
        mTv_from.setOnClickListener(this);
        mTv_send.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    private void getInfo() {
        mDialog.show();
        // The id is appended to the path as-is; a null mID is concatenated as the text "null".
        OkGo.<String>get("http://tuku-wap.m.jia.com/v1.2.4/sh/detail/" + mID)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try {
                            DecorateShowDetailBean bean = gson.fromJson(response.body(), DecorateShowDetailBean.class);
                            DecorateShowDetailBean.ShowHomeBean showHome = bean.show_home;
                            // show_home must be present in the reply; if it is missing, showHome
                            // is null, this line throws, and control goes to the catch.
                            mTv_desc.setText(showHome.content);
                            mTv_name.setText(showHome.user_name);
                            // thumbnail(0.3f) first shows a copy at 30% of full size while the
                            // full image loads; only the first entry of image_list is shown.
                            Glide.with(DecorateShowDetailActivity.this).load(showHome.image_list.get(0).url).thumbnail(0.3f).into(mIv_image);
                            Glide.with(DecorateShowDetailActivity.this).load(showHome.user_photo).thumbnail(0.3f).into(mIv_head);
                            List<DecorateShowDetailBean.ShowHomeBean.CommentListBean> comment_list = showHome.comment_list;
                            // The comment list goes to the adapter as parsed, with no filtering or
                            // sorting here.
                            DecorateShowDetailAdapter adapter = new DecorateShowDetailAdapter(DecorateShowDetailActivity.this, comment_list);
                            mList_view.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(DecorateShowDetailActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(DecorateShowDetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("晒家");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // The source label closes the screen, the same as the back button.
            case R.id.tv_from:
                finish();
                break;
            case R.id.tv_send:
                if (mIsLogin) {
                    // The text is trimmed, so input made only of spaces counts as empty.
                    final String mString = mEt_say.getText().toString().trim();
                    if (TextUtils.isEmpty(mString)) {
                        ToastUtils.showMyToast(DecorateShowDetailActivity.this, "评论不能为空");
                    } else {
                        // An indeterminate, cancelable dialog with an empty title; the worker
                        // thread dismisses it after the one-second wait.
                        final ProgressDialog dialog = ProgressDialog.show(DecorateShowDetailActivity.this, "", "提交评论ing", true, true);
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The thread only waits one second before closing the dialog
                                    // and showing the toast; nothing is sent from here.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                //耗时操作以后取消对话框
                                dialog.dismiss();
                                //Toast在主线程弹出, 子线程到此结束
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showMyToast(DecorateShowDetailActivity.this, "提交成功，请静待审核评论内容");
                                    }
                                });
                            }
                        });
                        t.start();

                        // This runs on the UI thread right after start(), so the input is cleared
                        // before the wait ends.
                        mEt_say.setText("");
                    }
                } else {
                    // When not logged in, LoginActivity opens; on return, onResume re-reads the
                    // flag so the next tap can submit.
                    Intent intent = new Intent(DecorateShowDetailActivity.this, LoginActivity.class);
                    startActivity(intent);

                }
                break;

        }
    }
}
