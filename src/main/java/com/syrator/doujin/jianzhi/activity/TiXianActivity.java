/*
 * Withdrawal form with an account field and a real-name field; the send button only checks them
 * and shows toasts. The account is checked first, so when both are empty only the account prompt
 * appears. When both are filled, the same balance-too-low toast always shows; no amount is read
 * and nothing is sent. The back button closes the screen.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

public class TiXianActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_name;
    /**
     * Holds the account text; its empty check shows the account prompt.
     */
    private EditText mEt_phone;
    private TextView mTv_send;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mEt_name = findViewById(R.id.et_name);
        mEt_phone = findViewById(R.id.et_phone);
        mTv_send = findViewById(R.id.tv_send);

        // Send has its own anonymous listener, so the activity's onClick handles only the back
        // button.
        mTv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提现功能页面
                String trim = mEt_phone.getText().toString().trim();
                String name = mEt_name.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    ToastUtils.showMyToast(TiXianActivity.this,"请输入支付宝账户");
                }else if (TextUtils.isEmpty(name)){
                    ToastUtils.showMyToast(TiXianActivity.this,"请输入真实姓名");
                }else {
                    ToastUtils.showMyToast(TiXianActivity.this,"余额不足，无法提现");
                }

            }
        });



        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("用户提现");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }


}
