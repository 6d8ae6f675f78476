/*
 * Shows the system settings screen, with a back title, a row that toggles a switch and a row that
 * answers with a success toast. Clicks from the title and both rows all go to onClick, which tells
 * them apart by view id.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private Switch mSwitch1;
    /**
     * Holds the state the row last gave the switch.
     */
    private boolean open = false;
    private RelativeLayout mRLView;
    private RelativeLayout mRLView2;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mSwitch1 = (Switch) findViewById(R.id.switch1);
        mRLView = (RelativeLayout) findViewById(R.id.rl_1);
        mRLView2 = (RelativeLayout) findViewById(R.id.rl_2);
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        // Only the rows and the title get listeners; the switch itself keeps its own built-in
        // toggle on tap.
        mRLView.setOnClickListener(this);
        mRLView2.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("系统设置");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_1:
                // The row turns the switch over from what it shows now.
                open = !mSwitch1.isChecked();
                // Both branches set the switch to the new value, so a checked switch becomes
                // unchecked and the reverse.
                if (open) {
                    mSwitch1.setChecked(true);
                } else {
                    mSwitch1.setChecked(false);
                }
                break;
            case R.id.rl_2:
                // This row answers only with a toast.
                ToastUtils.showMyToast(this, "清除成功！");
                break;
        }
    }
}
