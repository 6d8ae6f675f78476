/*
 * Shows the invite-apprentice screen: the user's invitation code, an invite button and three
 * entries to other screens. onResume reads the login flag from preferences each time the screen
 * comes forward, so a login made elsewhere shows the code on return; until then a masked string is
 * shown. The same flag decides whether the invite button opens a share dialog or sends the user to
 * log in. The share dialog offers two targets, and each one sends a fixed text with the same code
 * and then closes the dialog.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.AndroidShare;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.view.RxDialogShare;

public class ShouTuActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_code;
    private LinearLayout mTv_yaoqing;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    /**
     * Login flag from preferences, refreshed in every onResume and false before the first one.
     */
    private boolean mIsLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoutu);
        initView();
        initData();
        setViewData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        // Logged-in users see the fixed code that the share texts also use; other users see eight
        // asterisks.
        if (mIsLogin) {
            mTv_code.setText("32562146");
        } else {
            mTv_code.setText("********");
        }
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_code = (TextView) findViewById(R.id.tv_code);
        mTv_yaoqing = (LinearLayout) findViewById(R.id.tv_yaoqing);
        mLl_home_1 = (LinearLayout) findViewById(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findViewById(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findViewById(R.id.ll_home_3);
        mTv_yaoqing.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("收徒弟");

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_yaoqing:
                // Uses the flag cached in onResume, which the lifecycle runs before the screen can
                // take taps.
                if (mIsLogin) {
                    ShowShareDialog();
                } else {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_home_1:
                intent = new Intent(this, MTShoutuTipsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                intent = new Intent(this, MTGameActivity.class);
                // The target screen receives its mode as the type extra.
                intent.putExtra("type", "8");
                startActivity(intent);
                break;
            case R.id.ll_home_3:
                intent = new Intent(this, MTPaiHangActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    private void ShowShareDialog() {
        // Both listeners capture these final locals; each shares plain text with no image and then
        // cancels the dialog so it does not stay over the screen.
        final RxDialogShare dialogShare = new RxDialogShare(this);
        final AndroidShare androidShare = new AndroidShare(this);
        dialogShare.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidShare.shareWeChatFriend("想赚钱快来呀~", "快去应用市场搜索“赚赚赚”下载吧~输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.setQQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidShare.shareQQFriend("想赚钱快来呀~", "快去应用市场搜索“红包赚”赚赚赚~输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.show();
    }
}
