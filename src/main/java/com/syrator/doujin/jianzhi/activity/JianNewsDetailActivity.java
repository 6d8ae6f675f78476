/*
 * Fetches one post by the "ID" extra over HTTP and renders its HTML content in a WebView. onCreate
 * stores the ID, then initData calls getInfo, which requests the post with OkGo tagged by this
 * activity. On success Gson parses the body, and when a result is present SetWebViewInfo
 * configures the WebView and loads the HTML string directly. A missing result or a network error
 * only shows a toast and leaves the page blank.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.JianNewsDetailBean;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

public class JianNewsDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;

    /**
     * Package-private; mWebSettings is assigned only when content arrives, inside SetWebViewInfo.
     */
    WebView mWebview;
    WebSettings mWebSettings;

    /**
     * Read from the intent in onCreate and appended as it is to the request URL as the post id.
     */
    private String mID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_news_detail);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }


    @Override
    protected void initView() {

        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);

        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mWebview = (WebView) findViewById(R.id.web);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        getInfo();

    }

    private void getInfo() {
        // Shown for the request and cancelled in onSuccess before the body is parsed, or in onError.
        mDialog.show();
        // The id is concatenated without encoding, so an ID of 123 yields a query ending in
        // postId=123.
        String url = "https://o2o.dailyyoga.com.cn/620/yogacircle/getPostDetail?postId=" + mID;

        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Gson maps JSON keys onto the bean's field names, so the body's "result"
                        // object becomes allInfoBean.result.
                        JianNewsDetailBean allInfoBean = gson.fromJson(response.body(), JianNewsDetailBean.class);
                        JianNewsDetailBean.ResultBean bean = allInfoBean.result;
                        // The service's error answer carries no result.
                        if (bean == null) {
                            ToastUtils.showMyToast(JianNewsDetailActivity.this, "请求数据频率过快");
                            return;
                        }
                        String web_content = bean.web_content;
                        // Only the web_content HTML string of the result is used; every other
                        // field of the post is ignored.
                        SetWebViewInfo(web_content);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(JianNewsDetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }

    private void SetWebViewInfo(String mContent) {
        // A wide viewport with overview mode fits the page to the screen width, and the
        // single-column layout reflows the text to that width.
        mWebSettings = mWebview.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Turns on JavaScript for the loaded post HTML.
        mWebSettings.setJavaScriptEnabled(true);
        // downloads from the page are handed to an external viewer
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // Any other scheme, or a URL with no scheme, is ignored rather than launched.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector keeps the intent implicit, so only the URI
                // and the browsable category decide which app opens it.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            }
        });
        // Loads the HTML string itself as UTF-8 text/html with no base URL and no history URL,
        // rather than fetching a page.
        mWebview.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
        mWebview.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public void onProgressChanged(WebView view, int progress) {
                                        }

                                        @Override
                                        public void onReceivedTitle(WebView view, String title) {
                                            if (title.contains("404")) {
                                            }
                                        }
                                    }
        );
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("详情");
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
