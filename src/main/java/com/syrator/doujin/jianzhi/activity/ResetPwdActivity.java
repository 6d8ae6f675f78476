/*
 * Lets the user set a new password after proving they control a phone number with an SMS code.
 * Tapping the get-code text checks the number, starts a countdown on that view, creates a code and
 * keeps it with the number in mCode and mValidate, then posts the code to an SMS gateway. Tapping
 * submit checks the fields and throttles repeat taps. It then compares the entered code and number
 * with that stored pair and, on a match, saves the number and password in preferences and opens
 * the login screen. The code lives only in this activity's fields, so a recreated activity starts
 * without one.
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.CodeUtils;
import com.syrator.doujin.jianzhi.utils.RxRegTool;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;
import com.syrator.doujin.jianzhi.utils.TimeCountUtil;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

public class ResetPwdActivity extends BaseActivity {
    private TextView mGetVerifyCode;
    private EditText mEtPassword;
    private EditText mEtPhoneNum;
    private Button mBtLogin;
    /**
     * Last code generated on this screen; it is null until the first get-code tap, and then no
     * entry can match because equals against null is false.
     */
    private String mCode;
    /**
     * Number the current mCode was sent to; submit requires the typed number to equal it, so
     * changing the number after requesting a code makes that code fail.
     */
    private String mValidate;
    private ImageView mClose;
    private EditText mEtPassword2;
    private TextView mTv_agreement;
    private TextView mTv_question;
    /**
     * Prefix placed before the SMS text, loaded from resources in initData.
     */
    private String mMsgTitle;

    /**
     * Time in milliseconds of the last submit that got past the empty-field checks; it starts at
     * 0, so the first submit is never throttled.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views, and initData fills the title
        // that sendMsg later uses.
        setContentView(R.layout.activity_reset_pwd);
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
        mClose = ((ImageView) findViewById(R.id.iv_close));
        mEtPhoneNum = ((EditText) findViewById(R.id.et_phone));
        mEtPassword = ((EditText) findViewById(R.id.et_password));
        mEtPassword2 = ((EditText) findViewById(R.id.et_password2));
        mGetVerifyCode = ((TextView) findViewById(R.id.tv_getcode));
        mBtLogin = ((Button) findViewById(R.id.bt_login));
        mTv_agreement = ((TextView) findViewById(R.id.tv_agreement));
        mTv_question = ((TextView) findViewById(R.id.tv_question));
        mGetVerifyCode.setOnClickListener(this);
        mBtLogin.setOnClickListener(this);
        mClose.setOnClickListener(this);


        mTv_agreement.setOnClickListener(this);
        mTv_question.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mMsgTitle = getString(R.string.message_title);
    }

    @Override
    protected void setViewData() {
    }

    /**
     * Sends the code as form parameters and tags the request with this activity, so OkGo can
     * cancel requests by that tag; the user hears back only on failure, never on a successful
     * send.
     */
    private void sendMsg(String phone, String code) {
        OkGo.<String>post("http://m.5c.com.cn/api/send/index.php")
                .tag(this)
                .params("username", "YOUR_SMS_USERNAME")
                .params("password_md5", "YOUR_SMS_PASSWORD_MD5")
                .params("apikey", "YOUR_SMS_API_KEY")
                .params("mobile", phone)
                .params("content", mMsgTitle + "您的验证码是：" + code)
                .params("encode", "UTF-8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The gateway answers "success:..." once it has taken the message.
                        if (!String.valueOf(response.body()).startsWith("success")) {
                            // Any reply not starting with "success" counts as a failed send,
                            // including a null body, which String.valueOf turns into "null".
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showMyToast(ResetPwdActivity.this, "验证码发送失败，请稍后重试");
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Read before the switch because both the submit branch and the get-code branch need the
        // number.
        String phone = mEtPhoneNum.getText().toString();
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.bt_login:
                long currentTime = System.currentTimeMillis();
                // Throttle example: with a recorded tap at 10,000 ms, a tap at 13,000 ms (gap
                // 3,000) is refused and one at 14,001 ms (gap 4,001) is handled.
                if (currentTime - lastClickTime > 4000) {
                    String pwd = mEtPassword.getText().toString();
                    // This second field holds the SMS code, as its empty-field message shows.
                    String pwd2 = mEtPassword2.getText().toString();

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showMyToast(this, "请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showMyToast(this, "请输入密码");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd2)) {
                        ToastUtils.showMyToast(this, "请输入验证码");
                        return;
                    }
                    // Recorded once every field is filled, so an empty one does not block the retry.
                    lastClickTime = currentTime;
                    // A loose shape check: a leading 1 and at least 11 characters, so longer
                    // strings pass here; the code comparison then requires the exact number the
                    // code went to.
                    if (phone.startsWith("1") && phone.length() >= 11) {
                        // The code counts only for the number it was sent to.
                        if (!pwd2.equals(mCode) || !phone.equals(mValidate)) {
                            ToastUtils.showMyToast(this, "验证码错误，请确认后重新输入");
                            return;
                        }
                        // Applying the new password means storing it in preferences under the keys
                        // "phone" and "pwd" before the login screen opens.
                        RxSPTool.putString(this, "phone", phone);
                        RxSPTool.putString(this, "pwd", pwd);
                        ToastUtils.showMyToast(this, "设置成功");
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showMyToast(this, "账号格式错误,请重新输入手机号");
                    }


                } else {
                    ToastUtils.showMyToast(this, "请勿多次点击");
                }
                break;
            case R.id.tv_getcode:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showMyToast(this, "请输入手机号");
                    return;
                }
                boolean mobile = RxRegTool.isMobile(phone);
                if (!mobile) {
                    ToastUtils.showMyToast(this, "手机号格式有误");
                    return;
                }
                // Counts down 60,000 ms in 1,000 ms ticks on the get-code view, which makes 60
                // ticks per request.
                TimeCountUtil timeCount = new TimeCountUtil(this, 60000, 1000, mGetVerifyCode);
                timeCount.start();
                // A fresh code replaces any earlier one, so only the latest SMS is accepted, and
                // mValidate ties it to this number.
                mCode = CodeUtils.getInstance().createCode();
                mValidate = phone;
                sendMsg(phone, mCode);
                break;
        }
    }

}
