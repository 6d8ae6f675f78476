/*
 * Shows the about screen: the body shows the installed version name read from the package manager,
 * and the back control in the title bar closes the screen. onCreate binds the views, reads the
 * version into mVersion, then writes it into the view, so these three steps must stay in that
 * order.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_version;
    private String mVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_version = (TextView) findViewById(R.id.tv_version);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // Looks up this app's own package with no flags; a versionName such as 1.0 later shows
            // as 版本 1.0.
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves the label showing only the 版本 prefix.
            mVersion = "";
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("关于我们");
        mTv_version.setText("版本 " + mVersion);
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
