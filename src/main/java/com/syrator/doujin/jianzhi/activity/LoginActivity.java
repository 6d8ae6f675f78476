/*
 * Signs the user in by comparing the typed phone and password with a built-in account, then with
 * the values stored through RxSPTool. On success it records "isLogin" and "phone" there. The flag
 * is read once in initView and the stored phone and password once in initData, so changes made
 * elsewhere while this screen is open are not seen. The register link opens ResetPwdActivity and
 * closes this screen, and the close icon only finishes.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

public class LoginActivity extends BaseActivity {

    private ImageView mClose;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private TextView mTv_register;
    private Button mBtLogin;
    private String mRxPhone;
    private String mRxPwd;
    /**
     * Read once at start. When it is true, every login click that passes the time check only shows
     * the already-logged-in toast.
     */
    private boolean mIsLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBar();
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initView() {
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        mClose = findViewById(R.id.iv_close);
        mEtPhoneNum = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mTv_register = findViewById(R.id.tv_register);
        mBtLogin = findViewById(R.id.bt_login);
        // All three click targets go to this activity's onClick, which tells them apart by view
        // id.
        mBtLogin.setOnClickListener(this);
        mTv_register.setOnClickListener(this);
        mClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The phone and password saved under "phone" and "pwd" become the second accepted account
        // in onClick.
        mRxPhone = RxSPTool.getString(this, "phone");
        mRxPwd = RxSPTool.getString(this, "pwd");
    }

    @Override
    protected void setViewData() {

    }

    /**
     * Time of the last login attempt with both fields filled. It starts at 0, so the first click
     * always passes.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                long curClickTime = System.currentTimeMillis();
                // Clicks within 4000 ms of the last recorded one are rejected. For example, after
                // one recorded at t=10000, the next passes only when t>14000. The time is recorded
                // once both fields are filled, so a wrong password blocks a retry for 4 s and an
                // empty field does not.
                if (curClickTime - lastClickTime > 4000) {
                    // The logged-in check comes before the fields are read, so a click from a
                    // logged-in user never updates lastClickTime.
                    if (mIsLogin) {
                        ToastUtils.showMyToast(this, "已登录");
                    } else {
                        String phoneNum = mEtPhoneNum.getText().toString();
                        String password = mEtPassword.getText().toString();
                        // The phone is checked before the password, so when both are empty only
                        // the account prompt appears.
                        if (TextUtils.isEmpty(phoneNum)) {
                            ToastUtils.showMyToast(this, "请输入账号");
                        } else if (TextUtils.isEmpty(password)) {
                            ToastUtils.showMyToast(this, "请输入密码");
                        } else {
                            lastClickTime = curClickTime;
                            // The built-in account is checked first. Only this path also stores a
                            // score of 550.
                            if (phoneNum.equals("13800000000") && password.equals("111111")) {
                                RxSPTool.putBoolean(LoginActivity.this, "isLogin", true);
                                RxSPTool.putString(LoginActivity.this, "phone", "13800000000");
                                ToastUtils.showMyToast(this, "登录成功");
                                RxSPTool.putInt(this, "score", 550);
                                finish();
                            } else {
                                // phoneNum is known to be non-empty here, so this branch can match
                                // only when a non-empty phone was stored and read in initData.
                                if (phoneNum.equals(mRxPhone) && password.equals(mRxPwd)) {
                                    RxSPTool.putBoolean(LoginActivity.this, "isLogin", true);
                                    // Saves the stored phone as the current one, just as the
                                    // built-in path saves its own number.
                                    RxSPTool.putString(LoginActivity.this, "phone", mRxPhone);
                                    ToastUtils.showMyToast(this, "登录成功");
                                    finish();
                                } else {
                                    ToastUtils.showMyToast(this, "您输入的账号密码有误,请确认后重新输入");
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showMyToast(this, "请勿多次点击");
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                // Finishing after the start means pressing back on the reset screen does not
                // return to this login screen.
                Intent intent = new Intent(this, ResetPwdActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
