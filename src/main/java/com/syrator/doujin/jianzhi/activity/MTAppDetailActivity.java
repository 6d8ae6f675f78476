/*
 * Shows one task's details: logo, name, reward and a web page, all taken from the "logo", "html",
 * "name" and "money" extras that MTGameActivity sends. initView configures the WebView before
 * initData calls loadUrl, so the JavaScript, storage and zoom settings apply to that load. The
 * logo extra is only a file name. Glide loads it from a fixed image base path.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

public class MTAppDetailActivity extends BaseActivity implements View.OnClickListener {
    private WebView mWebview;
    private String mLogo;
    private String mHtml;
    private String mMoney;
    private TextView mTvTitleDesc;
    private ImageView mIv_logo;
    private TextView mTv_1;
    private TextView mTv_2;
    private TextView mTv_Num;
    private TextView mTv_money;
    private TextView mTvTitleLeft;
    private TextView mTv_3;
    private String mName;
    private TextView mTvName;
    /**
     * Kept as a field after initView. Every setting is applied before initData loads the page.
     */
    WebSettings mWebSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt_app_detail);
        mLogo = getIntent().getStringExtra("logo");
        mHtml = getIntent().getStringExtra("html");
        mName = getIntent().getStringExtra("name");
        mMoney = getIntent().getStringExtra("money");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvName = findViewById(R.id.tv_name);
        mIv_logo = findViewById(R.id.iv_logo);
        mTv_Num = findViewById(R.id.tv_num);
        mTv_money = findViewById(R.id.tv_money);
        mTv_1 = findViewById(R.id.tv_1);
        mTv_2 = findViewById(R.id.tv_2);
        mTv_3 = findViewById(R.id.tv_3);
        mTvTitleLeft.setOnClickListener(this);

        mWebview = findViewById(R.id.web);
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // Network images load together with the page rather than being held back.
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        // With overview mode the page first appears zoomed out to fit its width to the screen.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);// 支持缩放
        mWebSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件。
        mWebSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        // NARROW_COLUMNS lets the WebView wrap text columns to the screen width where it can.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 5.0以上允许加载http和https混合的页面
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initData() {
        // The extra is appended to a fixed base path, so it must be a relative file name and not a
        // full URL.
        Glide.with(this).load("https://api.sample-host.example/goldhome/" + mLogo).into(mIv_logo);
        mWebview.loadUrl(mHtml);
        mTv_money.setText(mMoney + "元");
        mTvName.setText(mName);
        // The remaining-count text is fixed and is not taken from the task.
        mTv_Num.setText("剩余100份");
    }

    @Override
    protected void setViewData() {
        // The subtitle is fixed for every task, unlike the per-task fields filled in initData.
        mTvTitleDesc.setText("任务详情");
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
