/*
 * Designer detail screen, keyed by the designer ID passed as the "ID" intent extra. initData fires
 * two independent requests with that ID. A GET fills the profile texts and avatar, and a POST
 * fetches the first page of the designer's cases into a list whose rows open
 * DecoratePlanDetailActivity. When the stored login flag is set, the contact button opens a phone
 * dialog that checks name and phone locally and then closes; otherwise it opens LoginActivity.
 * Both success callbacks catch RuntimeException from parsing or view binding and show a toast
 * saying requests are too frequent.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.DecoratePlanHomeListAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.DecorateDesignerDetailBean;
import com.syrator.doujin.jianzhi.bean.DecoratePlanHomeBean;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;
import com.syrator.doujin.jianzhi.utils.ToastUtils;
import com.syrator.doujin.jianzhi.view.RxDialogPhone;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设计师详情界面
 */
public class DecorateDesignerDetailActivity extends BaseActivity implements View.OnClickListener{


    private TextView mTv_name;
    private TextView mTv_city;
    private ImageView mIv_head;
    private TextView mTv_area;
    private TextView mTv_money;
    private TextView mTv_desc;
    private TextView mTv_contact;
    private ListView mList_view;
    /**
     * Designer ID from the "ID" extra, used raw in the GET query string and as user_id in the POST
     * body; if the extra is absent, string concatenation puts the text "null" into the URL.
     */
    private String mID;
    /**
     * Case rows currently shown. It is replaced wholesale when the case list arrives, and the item
     * click indexes into it by position.
     */
    private List<DecoratePlanHomeBean.RecordsBean> mItems;
    /**
     * Login flag re-read from preferences on each resume; it decides whether a contact tap opens
     * the phone dialog or LoginActivity.
     */
    private boolean mIsLogin;

    @Override
    protected void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_designer_detail);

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
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mTv_city = (TextView) findViewById(R.id.tv_city);
        mIv_head = (ImageView) findViewById(R.id.iv_head);
        mTv_area = (TextView) findViewById(R.id.tv_area);
        mTv_money = (TextView) findViewById(R.id.tv_money);
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        mTv_contact = (TextView) findViewById(R.id.tv_contact);
        mList_view = (ListView) findViewById(R.id.list_view);
        // Keeps the list from taking focus when the screen opens.
        mList_view.setFocusable(false);
        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into mItems because the adapter was built from that
                // same list, and rows exist only after the case response has set both.
                DecoratePlanHomeBean.RecordsBean bean = mItems.get(position);
                Intent intent = new Intent(DecorateDesignerDetailActivity.this, DecoratePlanDetailActivity.class);
                // Prefixing "" turns the case id into a String extra under "ID", whatever its
                // field type.
                intent.putExtra("ID", "" + bean.design_case_id);
                startActivity(intent);
            }
        });
        mTv_contact.setOnClickListener(this);
        findViewById(R.id.tv_title_left).setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The two requests run concurrently and may complete in either order; they write to
        // disjoint views, so no ordering between them is needed.
        getDesignerInfo();
        getPlanInfo();
    }


    private void getDesignerInfo(){
        // The designer ID is appended to the query string without URL encoding.
        OkGo.<String>get("http://tuku-wap.m.jia.com/v1.2.4/hybrid/designer/detail?designerId=" + mID)
                .tag(this)
                .execute(new StringCallback(){

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the case request, this one neither shows the shared loading
                        // dialog nor overrides onError.
                        Gson gson = new Gson();
                        try{
                            // A null body makes Gson return null, so the first field read throws
                            // NullPointerException; a shape mismatch throws JsonSyntaxException.
                            // Both land in the catch, and any text set before the failure stays on
                            // screen.
                            DecorateDesignerDetailBean bean = gson.fromJson(response.body(), DecorateDesignerDetailBean.class);
                            mTv_city.setText("所在城市：" + bean.city);
                            mTv_name.setText(bean.user_name);
                            mTv_area.setText("服务地区：" + bean.serve_city);
                            mTv_money.setText("设计报价：" + bean.design_fee_range);
                            mTv_desc.setText("个人简介：" + bean.description);

                            // The thumbnail(0.3f) call shows a 30%-size version of the avatar
                            // first, while the full image loads.
                            Glide.with(DecorateDesignerDetailActivity.this)
                                    .load(bean.photo)
                                    .thumbnail(0.3f)
                                    .into(mIv_head);
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(DecorateDesignerDetailActivity.this,"请求数据频率过快");
                        }
                    }
                });
    }

    private void getPlanInfo(){
        // The shared dialog is shown here and cancelled in both onSuccess and onError, so any
        // completed request dismisses it.
        mDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body asks for page_index 0 with page_size 10 (the first ten cases) for user_id
            // equal to the designer ID, with an empty visitor_id; every value is sent as a string.
            jsonObject.put("out_of_stock", "1");
            jsonObject.put("user_id", mID);
            jsonObject.put("page_index", "0");
            jsonObject.put("visitor_id", "");
            jsonObject.put("page_size", "10");
            jsonObject.put("status", "1");

        } catch (JSONException e) {
            // put throws JSONException only for a null key or a non-finite number, so these string
            // puts are not expected to reach this catch.
            e.printStackTrace();
        }

        OkGo.<String>post("http://tuku-wap.m.jia.com/v1.2.4/hybrid/designer/design-case/list")
                .tag(this)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so a parse failure still clears
                        // it.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try{
                            DecoratePlanHomeBean bean = gson.fromJson(response.body(), DecoratePlanHomeBean.class);
                            // mItems is assigned before the adapter is built from it, keeping
                            // click positions aligned with the displayed rows.
                            mItems = bean.records;
                            DecoratePlanHomeListAdapter adapter = new DecoratePlanHomeListAdapter(DecorateDesignerDetailActivity.this, mItems);
                            mList_view.setAdapter(adapter);
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(DecorateDesignerDetailActivity.this,"请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(DecorateDesignerDetailActivity.this, "网络请求失败，请稍后重试");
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
            case R.id.tv_title_left :
                finish();
                break;
            case R.id.tv_contact :
                // Uses the flag from the last onResume, so a login done elsewhere takes effect
                // once the user returns to this screen.
                if (mIsLogin) {
                    final RxDialogPhone dialogPhone = new RxDialogPhone(this);
                    dialogPhone.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPhone.cancel();
                        }
                    });

                    dialogPhone.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditText etName = dialogPhone.getEt_name();
                            EditText etPhone = dialogPhone.getEt_phone();
                            // The name is checked first: an empty trimmed name shows a toast and
                            // returns, leaving the dialog open.
                            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                                ToastUtils.showMyToast(DecorateDesignerDetailActivity.this, "请输入姓名");
                                return;
                            }
                            // An empty phone keeps the dialog open. Any non-empty phone, with no
                            // format check, shows the confirmation toast and closes the dialog,
                            // and nothing is sent over the network.
                            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                                ToastUtils.showMyToast(DecorateDesignerDetailActivity.this, "请输入联系方式");
                            } else {
                                ToastUtils.showMyToast(DecorateDesignerDetailActivity.this, "请保持电话畅通，客服会于24小时内与您联系");
                                dialogPhone.cancel();
                            }

                        }
                    });

                    dialogPhone.show();
                }else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }
}
