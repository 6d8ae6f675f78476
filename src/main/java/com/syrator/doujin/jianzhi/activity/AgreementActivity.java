/*
 * Shows the user registration agreement. onCreate inflates a generic text layout and binds its
 * views in initView. initData then fills the content view from the agreement string resource, and
 * setViewData sets the title. The views must be bound before those two steps, which the call order
 * in onCreate ensures. The left title text closes the screen.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

/**
 *===========================================================
 * 类的概要:用户注册协议界面
 *
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview);

        initView();
        initData();
        setViewData();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_content = (TextView) findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Loads the text by resource id, so the agreement wording is edited in the string
        // resources, not in this class.
        mTv_content.setText(R.string.agreement);
    }

    /**
     * 给View控件添加数据
     */
    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("用户注册协议");

    }

    /**
     * 所有控件的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left :
                finish();
                break;
            default:
                break;
        }
    }
}
