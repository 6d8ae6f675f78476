/*
 * Photo detail screen. initData posts the photo ID from the "ID" intent extra, and the response
 * fills the description, a caption naming the source case, and the image. The response's case
 * detail is kept in mDetailBean, which the caption's click handler uses to open
 * DecoratePlanDetailActivity for that case. The shared dialog is cancelled in both callbacks, and
 * RuntimeExceptions from parsing or binding end in a toast saying requests are too frequent.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.DecoratePhotoDetailBean;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片详情界面
 */
public class DecoratePhotoDetailActivity extends BaseActivity implements View.OnClickListener{

    private ImageView mIv_image;
    private TextView mTv_desc;
    private TextView mTv_from;
    private String mID;
    /**
     * Case detail from the last parsed response, read when the caption is tapped. It stays null
     * until a response is parsed, and is null when the response carries no case detail.
     */
    private DecoratePhotoDetailBean.DesignCaseDetailBean mDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_photo_detail);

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
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        mTv_from = (TextView) findViewById(R.id.tv_from);
        // The caption is the only view wired to onClick on this screen.
        mTv_from.setOnClickListener(this);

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
            // The body carries the photo id, an empty user_id and comment_size "0", all as
            // strings.
            jsonObject.put("id", mID);
            jsonObject.put("user_id", "");
            jsonObject.put("comment_size", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<String>post("http://tuku-wap.m.jia.com/v1.2.4/hybrid/hpi/find/detail")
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
                            DecoratePhotoDetailBean bean = gson.fromJson(response.body(), DecoratePhotoDetailBean.class);
                            mTv_desc.setText(bean.description);
                            // Assigned before the title read below. A missing case detail
                            // therefore stores null, and the read then throws NullPointerException
                            // into the catch, so the description is shown but the image is never
                            // loaded.
                            mDetailBean = bean.design_case_detail;
                            mTv_from.setText("来自作品 --- " + mDetailBean.title);
                            Glide.with(DecoratePhotoDetailActivity.this)
                                    .load(bean.image_url)
                                    .thumbnail(0.3f)
                                    .into(mIv_image);
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(DecoratePhotoDetailActivity.this,"请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(DecoratePhotoDetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }

    /**
     * 给View控件添加数据
     */
    @Override
    protected void setViewData() {

    }

    /**
     * 所有控件的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_from :
                // Before the detail arrives, or when it has no case, there is no plan to open.
                if (mDetailBean == null) {
                    break;
                }
                Intent intent = new Intent(this, DecoratePlanDetailActivity.class);
                // The case id is sent as a String extra under "ID", the same key the designer
                // screen uses when it opens DecoratePlanDetailActivity.
                intent.putExtra("ID", "" + mDetailBean.id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
