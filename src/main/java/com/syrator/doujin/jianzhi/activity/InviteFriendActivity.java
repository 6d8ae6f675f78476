/*
 * Shows an invite screen whose code text and tap behaviour depend on a login flag read from shared
 * preferences. onResume reads the flag again each time the screen returns and caches it in
 * mIsLogin. So after the user logs in through LoginActivity and comes back, the displayed code and
 * the click handling both switch without recreating the activity. Tapping the invite image or text
 * opens a share dialog when logged in and otherwise sends the user to LoginActivity.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.AndroidShare;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.view.RxDialogShare;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    private ImageView mIv_yaoqing;
    private TextView mTv_code;
    private TextView mTv_yaoqing;
    /**
     * Set in onResume, which runs after onCreate and before any click, so onClick sees the value
     * read at the latest resume.
     */
    private boolean mIsLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        initView();
        initData();
        setViewData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read here rather than in initData so that logging in from LoginActivity takes effect as
        // soon as this screen resumes.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        if (mIsLogin) {
            mTv_code.setText("32562146");
        } else {
            // Placeholder shown in place of the code while logged out.
            mTv_code.setText("/ / /");
        }
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mIv_yaoqing = (ImageView) findViewById(R.id.iv_yaoqing);
        mTv_code = (TextView) findViewById(R.id.tv_code);
        mTv_yaoqing = (TextView) findViewById(R.id.tv_yaoqing);

        // The image and the text fall through to the same branch in onClick, so either one acts as
        // the invite button.
        mIv_yaoqing.setOnClickListener(this);
        mTv_yaoqing.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("邀请好友");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_yaoqing:
            case R.id.tv_yaoqing:
                // A logged-out tap opens login instead; the flag and the share option update on
                // the next onResume.
                if (mIsLogin) {
                    ShowShareDialog();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a new dialog and share helper on each call. Both listeners send the same message
     * body, containing the same literal code shown in onResume, and differ only in the title and
     * the share method. Each one cancels the dialog after handing off the text.
     */
    private void ShowShareDialog() {
        RxDialogShare dialogShare = new RxDialogShare(this);
        AndroidShare androidShare = new AndroidShare(this);
        dialogShare.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidShare.shareWeChatFriend("运动赚金币~", "快去应用市场搜索“运动赚”下载吧~输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.setQQListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidShare.shareQQFriend("快来领红包啦~", "快去应用市场搜索“运动赚”下载吧~输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.show();
    }


}
