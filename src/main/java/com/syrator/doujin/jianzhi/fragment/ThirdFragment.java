/*
 * Shows three rows that each open MTPaiHangActivity with a different String "type" extra: "1", "2"
 * or "3". initView makes the status bar transparent and sends the rows' clicks to onClick;
 * initData and setViewData do nothing here.
 */
package com.syrator.doujin.jianzhi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.activity.MTPaiHangActivity;
import com.syrator.doujin.jianzhi.base.BaseFragment;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;

/**
 * Describe: 排行
 */

public class ThirdFragment extends BaseFragment {

    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        setStatusBar();
        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
    }


    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View v) {
        // The Intent is built before the switch so that all rows share one startActivity call; a
        // view id without a case would still start the activity, only without a type extra.
        Intent intent = new Intent(mActivity, MTPaiHangActivity.class);
        switch (v.getId()) {
            case R.id.ll_home_1:
                intent.putExtra("type", "1");
                break;
            case R.id.ll_home_2:
                intent.putExtra("type", "2");
                break;
            case R.id.ll_home_3:
                intent.putExtra("type", "3");
                break;
        }
        startActivity(intent);

    }
}
