/*
 * Collects feedback text. The submit control checks that the text box holds something other than
 * whitespace; if it does not, a toast asks for input, and otherwise a toast thanks the user and
 * the screen closes. The back control in the title bar closes the screen without any check.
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

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_content;
    private TextView mTv_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEt_content = (EditText) findViewById(R.id.et_content);
        mTv_submit = (TextView) findViewById(R.id.tv_submit);
        mTvTitleLeft.setOnClickListener(this);
        mTv_submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("意见反馈");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_submit:
                // Trimming first means input made only of spaces, such as three blanks, counts as
                // empty and keeps the screen open.
                if (TextUtils.isEmpty(mEt_content.getText().toString().trim())) {
                    ToastUtils.showMyToast(this, "请输入您的意见或建议");
                } else {
                    ToastUtils.showMyToast(this, "感谢您的反馈");
                    // Closing only on this branch keeps the typed text in place when the check
                    // fails.
                    finish();
                }
                break;
        }
    }
}
