/*
 * Account management screen with three rows whose targets depend on the stored "isLogin" flag.
 * onCreate binds the views and sets the title. onResume reads the flag and labels the first row as
 * logout or login, and onClick routes each tap by that flag. When logged in, the first row asks
 * for logout confirmation in a dialog, the second opens EditTextActivity with extra type "2", and
 * the third opens ResetPwdActivity. When logged out, every row opens LoginActivity instead.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.view.RxDialogSureCancel;

public class AcountMangActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    /**
     * Cached copy of the stored login flag, written only in onResume, so clicks act on the value
     * read when the screen last came to the foreground.
     */
    private boolean mIsLogin;
    /**
     * Label of the first row, rewritten in onResume to say logout or login to match the flag.
     */
    private TextView mTv_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_managemeng);

        initView();
        initData();
        setViewData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return from another screen, so a return from
        // LoginActivity refreshes both this label and the click routing before the next tap.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        if (mIsLogin) {
            mTv_login.setText("用户退出");
        } else {
            mTv_login.setText("用户登录");
        }
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mLl_home_1 = (LinearLayout) findViewById(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findViewById(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findViewById(R.id.ll_home_3);
        mTv_login = (TextView) findViewById(R.id.tv_login);

        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 给View控件添加数据
     */
    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("账号管理");
    }

    /**
     * 所有控件的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // The left title text acts as back and just closes this screen.
                finish();
                break;
            case R.id.ll_home_1:
                if (mIsLogin) {
                    //退出登录提醒
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(this);
                    dialogSureCancel.setContent("确定退出登录？");

                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the stored flag before opening LoginActivity; this screen's
                            // mIsLogin stays true until the next onResume re-reads preferences.
                            RxSPTool.putBoolean(AcountMangActivity.this, "isLogin", false);
                            dialogSureCancel.cancel();
                            Intent intentB = new Intent(AcountMangActivity.this, LoginActivity.class);
                            startActivity(intentB);
                        }
                    });

                    // Cancel only closes the dialog, leaving the stored flag and this screen
                    // unchanged.
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.show();
                } else {
                    // A logged-out tap on any of the three rows goes straight to LoginActivity
                    // without a prompt.
                    Intent intentB = new Intent(AcountMangActivity.this, LoginActivity.class);
                    startActivity(intentB);
                }
                break;
            case R.id.ll_home_2:
                if (mIsLogin) {
                    Intent intentaa = new Intent(AcountMangActivity.this, EditTextActivity.class);
                    // Passes the string "2" under the key "type" to EditTextActivity; how that
                    // value is used is decided in that activity.
                    intentaa.putExtra("type","2");
                    startActivity(intentaa);
                }else {
                    Intent intentB = new Intent(AcountMangActivity.this, LoginActivity.class);
                    startActivity(intentB);
                }

                break;
            case R.id.ll_home_3:
                if (mIsLogin) {
                    Intent intentaa = new Intent(AcountMangActivity.this, ResetPwdActivity.class);
                    startActivity(intentaa);
                }else {
                    Intent intentB = new Intent(AcountMangActivity.this, LoginActivity.class);
                    startActivity(intentB);
                }

                break;
            default:
                break;
        }
    }
}
