/*
 * Shows a page with three entry rows and an invite button, and keeps a copy of the stored login
 * flag that is reread on every resume. That flag decides both what the code label shows and
 * whether the invite button opens a share dialog or sends the user to LoginActivity. initView
 * binds the views and makes this fragment the click listener for all four of them, and onClick
 * tells them apart by view id. The share dialog links two buttons to AndroidShare text shares, and
 * each button closes the dialog after sending.
 */
package com.syrator.doujin.jianzhi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.activity.LoginActivity;
import com.syrator.doujin.jianzhi.activity.MTGameActivity;
import com.syrator.doujin.jianzhi.activity.MTPaiHangActivity;
import com.syrator.doujin.jianzhi.activity.MTShoutuTipsActivity;
import com.syrator.doujin.jianzhi.base.BaseFragment;
import com.syrator.doujin.jianzhi.utils.AndroidShare;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.view.RxDialogShare;

/**
 * Describe: 收徒
 */

public class FourthFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mTv_yaoqing;
    private TextView mTv_code;
    /**
     * Cached login flag, refreshed in onResume so that logging in on LoginActivity and coming back
     * is seen before the next click.
     */
    private boolean mIsLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so the code label switches from the mask to the
        // real code as soon as the user returns logged in.
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        if (mIsLogin) {
            mTv_code.setText("32562146");
        } else {
            // The eight asterisks match the length of the eight-digit code shown when logged in.
            mTv_code.setText("********");
        }
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mTv_code = findView(R.id.tv_code);
        mTv_yaoqing = findView(R.id.tv_yaoqing);
        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        // Each view is matched by id in onClick, so a new clickable view needs both a listener
        // here and a case there.
        mTv_yaoqing.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("收徒");
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.ll_home_1:
                Intent intent = new Intent(mActivity, MTShoutuTipsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, MTGameActivity.class);
                // The extra is stored as a String, so the receiving activity must read it with
                // getStringExtra; getIntExtra would not find it.
                intent2.putExtra("type", "8");
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, MTPaiHangActivity.class);
                intent3.putExtra("type", "1");
                startActivity(intent3);
                break;
            case R.id.tv_yaoqing:
                // Uses the flag from the last onResume; a logged-out user is sent to log in
                // instead of sharing.
                if (mIsLogin) {
                    ShowShareDialog();
                } else {
                    Intent intent4 = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent4);
                }
                break;
        }
    }

    /**
     * Builds a new dialog and a new AndroidShare on each call; the anonymous listeners capture
     * both locals, and each listener cancels the dialog after handing over the text so that one
     * tap shares once.
     */
    private void ShowShareDialog() {
        RxDialogShare dialogShare = new RxDialogShare(mActivity);
        AndroidShare mAndroidShare = new AndroidShare(mActivity);
        dialogShare.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message repeats the fixed code shown in onResume, so changing the code means
                // editing it here, in the other share branch and in onResume.
                mAndroidShare.shareWeChatFriend("想赚钱快来呀~", "快去应用市场搜索“赚赚赚”下载吧~" +
                        "输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.setQQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAndroidShare.shareQQFriend("想赚钱快来呀~", "快去应用市场搜索“赚赚赚”下载吧~" +
                        "输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.show();

    }
}
