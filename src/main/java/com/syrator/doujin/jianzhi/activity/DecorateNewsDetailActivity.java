/*
 * News article detail screen. The article ID arrives as the "ID" intent extra, and initData posts
 * it once to the article-detail endpoint. The response fills the title and header image, and its
 * record_list backs a ListView through DecorateNewsDetailAdapter. The shared dialog is shown
 * before the request and cancelled in both callbacks. Parse or binding failures caught as
 * RuntimeException show a toast saying requests are too frequent.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.DecorateNewsDetailAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.DecorateNewsDetailBean;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详情界面
 */
public class DecorateNewsDetailActivity extends BaseActivity implements View.OnClickListener{

    private ListView mListView;
    private ImageView mIv_image;
    private TextView mTv_title;
    /**
     * Article ID from the "ID" extra, sent in the request body as article_id.
     */
    private String mID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_news_detail);

        mID = getIntent().getStringExtra("ID");
        setStatusBar();
        initView();
        initData();
        setViewData();
    }

    /**
     * 初始化沉浸式
     * Init immersive status bar
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        mIv_image = (ImageView) findViewById(R.id.iv_image);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mListView = (ListView) findViewById(R.id.list_view);
        // Keeps the list from taking focus when the screen opens.
        mListView.setFocusable(false);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        getInfo();
    }

    private void getInfo(){
        mDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Apart from article_id, the body is fixed: an empty user_id plus constant device and
            // version strings.
            jsonObject.put("user_id", "");
            jsonObject.put("article_id", mID);
            jsonObject.put("device_id", "6f80f61575248232");
            jsonObject.put("app_version", "3.1.6");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<String>post("http://tuku-wap.m.jia.com/v1.2.4/hybrid/article/detail")
                .tag(this)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is cancelled before parsing, so a parse failure still clears
                        // it.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try{
                            // A null or mismatched body throws into the catch. If the image object
                            // is missing, bean.image.url throws NullPointerException after the
                            // title is already set, so the list is left without an adapter.
                            DecorateNewsDetailBean bean = gson.fromJson(response.body(), DecorateNewsDetailBean.class);
                            mTv_title.setText(bean.title);
                            Glide.with(DecorateNewsDetailActivity.this)
                                    .load(bean.image.url)
                                    .thumbnail(0.3f)
                                    .into(mIv_image);

                            List<DecorateNewsDetailBean.RecordListBean> items = bean.record_list;
                            // The adapter receives record_list exactly as parsed, which is null
                            // when the response lacks that field.
                            DecorateNewsDetailAdapter adapter = new DecorateNewsDetailAdapter(DecorateNewsDetailActivity.this, items);
                            mListView.setAdapter(adapter);
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(DecorateNewsDetailActivity.this,"请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(DecorateNewsDetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }

    /**
     * 给View控件添加数据
     */
    @Override
    protected void setViewData() {

    }
}
