/*
 * Shows one decoration-plan album read from a bundled JSON file picked by the "type" extra, and
 * opens the detail screen for a tapped case. onCreate reads the extra before calling initView,
 * initData and setViewData, because initData switches on it. initView must run before initData,
 * since initData writes into the title views and sets the adapter on the ListView found there.
 * mItems is filled once in initData and shared with the item-click listener, which uses the tapped
 * position to get back the case shown in that row and passes its id on.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.DecoratePlanListAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.DecoratePlanBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

/**
 * 装修方案
 */

public class DecoratePlanActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * The same list instance is handed to the adapter, so a row position in the click listener
     * indexes straight into it.
     */
    private List<DecoratePlanBean.RelativeDesignCaseListBean> mItems;
    private TextView mTv_title;
    private TextView mTv_desc;
    private String mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_plan);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mListView.setFocusable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DecoratePlanBean.RelativeDesignCaseListBean bean = mItems.get(position);
                Intent intent = new Intent(DecoratePlanActivity.this, DecoratePlanDetailActivity.class);
                // The id goes as a String under "ID" because DecoratePlanDetailActivity reads it
                // with getStringExtra; an int extra would read back as null there.
                intent.putExtra("ID", "" + bean.id);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This default is kept when type matches no case, e.g. "0" or "10"; type must not be null,
        // since a switch on a null String throws.
        String jsonName = "装修方案小资.json";
        switch (mType) {
            case "1":
                jsonName = "装修方案小资.json";
                break;
            case "2":
                jsonName = "装修方案小户型.json";
                break;
            case "3":
                jsonName = "装修方案颜值.json";
                break;
            case "4":
                jsonName = "装修方案原木.json";
                break;
            case "5":
                jsonName = "装修方案安静.json";
                break;
            case "6":
                jsonName = "装修方案格调.json";
                break;
            case "7":
                jsonName = "装修方案太美.json";
                break;
            case "8":
                jsonName = "装修方案轻奢.json";
                break;
            case "9":
                jsonName = "装修方案中国风.json";
                break;
        }
        // For type "3" this loads 装修方案颜值.json; the parsed bean supplies both header texts and the
        // case list, so a missing file or a failed parse leaves bean unusable for every line that
        // follows.
        String json = LocalJsonUtils.getJson(this, jsonName);
        DecoratePlanBean bean = LocalJsonUtils.JsonToObject(json, DecoratePlanBean.class);
        mTv_title.setText(bean.label_name);
        mTv_desc.setText(bean.subtitle);
        mItems = bean.relative_design_case_list;
        DecoratePlanListAdapter adapter = new DecoratePlanListAdapter(this, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("方案专辑");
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
