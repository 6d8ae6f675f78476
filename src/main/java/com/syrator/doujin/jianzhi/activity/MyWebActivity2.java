/*
 * Shows a web page in a WebView under the fixed title 资讯详情. The url string extra is read in
 * onCreate before initData loads it. JavaScript is turned on in initView, before the load, so
 * scripts on the page run. The back control in the title bar closes the screen.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

public class MyWebActivity2 extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private WebView mWebview;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web2);
        mUrl = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mWebview = findViewById(R.id.web);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mWebview.loadUrl(mUrl);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("资讯详情");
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
