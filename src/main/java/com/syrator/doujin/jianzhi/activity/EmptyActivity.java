/*
 * Shows an empty record page whose title depends on the string extra type: 1 for withdrawals, 2
 * for tasks, 3 for apprentices. The extra is read before the views are built so that setViewData
 * can pick the title, and the back control in the title bar closes the screen.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

/**
 * 提现记录、任务记录、收徒记录的空记录界面
 */
public class EmptyActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // Any other string leaves the title as the layout sets it; for example, type 4 matches no
        // case.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("提现记录");
                break;
            case "2":
                mTvTitleDesc.setText("任务记录");
                break;
            case "3":
                mTvTitleDesc.setText("收徒记录");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
