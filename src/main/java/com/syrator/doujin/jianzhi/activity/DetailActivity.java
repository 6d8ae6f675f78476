/*
 * Lists the records fetched for the "value" extra under a title taken from the "name" extra, or
 * shows a no-data panel when the reply has no records. onCreate reads both extras before initView,
 * initData and setViewData, because getInfo builds its URL from mValue and setViewData titles the
 * screen with mName. The request callback closes the base class's mDialog first, then parses the
 * body with Gson and either binds the adapter or reveals the panel.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.AllDetailAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.AllInfoBean;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import java.util.List;

public class DetailActivity extends BaseActivity {

    private String mName;
    /**
     * Used both in the request path and passed to AllDetailAdapter together with the data.
     */
    private String mValue;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        mName = getIntent().getStringExtra("name");
        mValue = getIntent().getStringExtra("value");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
        mListView = (ListView) findViewById(R.id.list_view);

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

    /**
     * 网络请求
     */
    private void getInfo() {
        mDialog.show();
        // The path is mValue followed by "-20.json"; a value "abc" requests abc-20.json at this
        // host, and a null value becomes "null-20.json".
        OkGo.<String>get("http://f.apiplus.net/" + mValue + "-20.json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try {
                            AllInfoBean allInfoBean = gson.fromJson(response.body(), AllInfoBean.class);
                            List<AllInfoBean.DataBean> data = allInfoBean.data;
                            // A null data field throws here and goes to the catch; an empty list
                            // shows rl_no_info with a message and leaves the list without an
                            // adapter.
                            if (data.size() > 0) {
                                AllDetailAdapter adapter = new AllDetailAdapter(DetailActivity.this, data, mValue);
                                mListView.setAdapter(adapter);
                            } else {
                                mRlNoInfo.setVisibility(View.VISIBLE);
                                mTvNoInfo.setText("暂时没有数据哦~~");
                            }
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(DetailActivity.this, "请求数据频率过快");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                        ToastUtils.showMyToast(DetailActivity.this, "网络请求失败，请稍后重试");
                    }
                });
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);
    }
}
