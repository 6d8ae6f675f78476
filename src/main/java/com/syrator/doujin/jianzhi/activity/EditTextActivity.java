/*
 * One text-entry screen serves two modes chosen by the "type" extra: "1" edits the nickname and
 * "2" takes a numeric invite code. setViewData sets the title and the input type for each mode,
 * and the save handler checks the trimmed text and then acts according to the mode. mType must be
 * non-null, since both methods switch on it. Any other value leaves the layout's default title,
 * and save then does nothing.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

/**
 * 设置昵称、拜师父的界面
 */

public class EditTextActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mType;
    private EditText mEt_name;
    private TextView mTv_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edittext);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mEt_name = (EditText) findViewById(R.id.et_name);
        mTv_save = (TextView) findViewById(R.id.tv_save);
        mTvTitleLeft.setOnClickListener(this);
        mTv_save.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("设置昵称");
                break;
            case "2":
                mTvTitleDesc.setText("拜师父");
                // The number input type brings up a digits keyboard for the invite code.
                mEt_name.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                String str = mEt_name.getText().toString().trim();
                // Input made only of whitespace counts as empty after trim and gets that mode's
                // prompt.
                if (TextUtils.isEmpty(str)) {
                    switch (mType) {
                        case "1":
                            ToastUtils.showMyToast(EditTextActivity.this, "请输入昵称");
                            break;
                        case "2":
                            ToastUtils.showMyToast(EditTextActivity.this, "请输入邀请码");
                            break;
                    }
                } else {
                    switch (mType) {
                        case "1":
                            // Stores the nickname under the "name" preference key, replacing any
                            // earlier value, and closes the screen.
                            RxSPTool.putString(EditTextActivity.this, "name", str);
                            finish();
                            break;
                        case "2":
                            // Mode 2 stores nothing: any non-empty input gets this toast and the
                            // screen stays open.
                            ToastUtils.showMyToast(EditTextActivity.this, "您输入的邀请码无效，请确认后重新输入");
                            break;
                    }

                }
                break;
        }
    }
}
