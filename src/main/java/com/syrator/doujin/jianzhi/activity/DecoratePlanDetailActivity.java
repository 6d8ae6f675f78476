/*
 * Fetches one design case by the "ID" extra with a JSON POST and fills the header, the three label
 * rows, the description and the effect-image list from the reply. getInfo runs from initData after
 * initView, because its callback writes to the views found there. The base class's mDialog is
 * shown before the request and cancelled first thing in both callbacks, so it closes on success
 * and on failure. Parsing and binding share one try block, so a runtime failure stops binding at
 * that point and shows a toast, leaving the views already set in place.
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
import com.syrator.doujin.jianzhi.adapter.DecoratePlanDetailAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.DecoratePlanDetailBean;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装修方案的详情
 */

public class DecoratePlanDetailActivity extends BaseActivity {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mID;
    private TextView mTv_title;
    private ImageView mIv_image;
    private TextView mTv_huxing;
    private TextView mTv_area;
    private TextView mTv_style;
    private TextView mTv_money;
    private TextView mTv_desc;
    private ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_plan_detail);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mIv_image = (ImageView) findViewById(R.id.iv_image);
        mTv_huxing = (TextView) findViewById(R.id.tv_huxing);
        mTv_area = (TextView) findViewById(R.id.tv_area);
        mTv_style = (TextView) findViewById(R.id.tv_style);
        mTv_money = (TextView) findViewById(R.id.tv_money);
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mListView.setFocusable(false);

        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("方案介绍");
    }

    private void getInfo() {
        mDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // If the extra was missing mID is null, and JSONObject.put with a null value removes
            // the key instead of storing it, so the body is then sent without design_case_id.
            jsonObject.put("design_case_id", mID);
            jsonObject.put("user_id", "");
            jsonObject.put("device_id", "6f80f61575248232");
            jsonObject.put("app_version", "3.1.6");
            jsonObject.put("city", "上海");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // upJson sends the object as the JSON request body; tag(this) links the request to this
        // activity so it can be found or cancelled by that tag.
        OkGo.<String>post("http://tuku-wap.m.jia.com/v1.2.4/hybrid/design-case/find")
                .tag(this)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try {
                            DecoratePlanDetailBean bean = gson.fromJson(response.body(), DecoratePlanDetailBean.class);
                            mTv_title.setText(bean.title);
                            // Only the first house image is shown; an empty or null list throws
                            // here and lands in the catch below.
                            Glide.with(DecoratePlanDetailActivity.this).load(bean.house_image_info_list.get(0).image_url).into(mIv_image);
                            List<DecoratePlanDetailBean.LabelInfoListObjBean> labelInfo = bean.label_info_list_obj;
                            // Label rows read fixed positions 0, 1 and 2 as "category：label"; with
                            // fewer than three entries an IndexOutOfBoundsException reaches the
                            // catch, and the rows set before it stay filled.
                            mTv_huxing.setText(labelInfo.get(0).category_name + "：" + labelInfo.get(0).label_name);
                            mTv_area.setText(labelInfo.get(1).category_name + "：" + labelInfo.get(1).label_name);
                            mTv_style.setText(labelInfo.get(2).category_name + "：" + labelInfo.get(2).label_name);
                            // The budget text is fixed and is not read from the reply.
                            mTv_money.setText("预算：未填");
                            mTv_desc.setText(bean.description);
                            List<DecoratePlanDetailBean.EffectImageInfoListBean> items = bean.effect_image_info_list;
                            DecoratePlanDetailAdapter adapter = new DecoratePlanDetailAdapter(DecoratePlanDetailActivity.this, items);
                            mListView.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(DecoratePlanDetailActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP failure the dialog closes and a retry toast
                        // appears; the views keep their layout defaults.
                        mDialog.cancel();
                        ToastUtils.showMyToast(DecoratePlanDetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }
}
