/*
 * Lists the tasks of one category and opens MTAppDetailActivity with the tapped task's page URL,
 * logo name, task name and reward. The tasks come from a bundled JSON asset chosen by the String
 * "type" extra, "1" to "11". The asset text is read with LocalJsonUtils but parsed with
 * LocalFastJsonUtils into MTAppListBean, whose obj.tasklist feeds both the adapter and mItems.
 * onCreate runs initView, initData and setViewData in that order: initData needs the list view,
 * and the click listener needs mItems.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.MTAppListAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.MTAppListBean;
import com.syrator.doujin.jianzhi.utils.LocalFastJsonUtils;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class MTGameActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Cast to ListView from the view with id grid_view, so the layout must declare a ListView
     * under that id.
     */
    private ListView mGridView;
    /**
     * Category code from the "type" extra, compared as a String in both switches.
     */
    private String mType;
    /**
     * The same list the adapter shows, so a clicked position indexes it directly.
     */
    private List<MTAppListBean.ObjBean.TasklistBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt_game);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mGridView = (ListView) findViewById(R.id.grid_view);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added, so position needs no offset.
                MTAppListBean.ObjBean.TasklistBean tasklistBean = mItems.get(position);
                Intent intent = new Intent(MTGameActivity.this, MTAppDetailActivity.class);
                // These four keys are exactly the ones MTAppDetailActivity reads in onCreate.
                // Renaming one on only one side leaves that detail field without a value.
                intent.putExtra("html", tasklistBean.pageurl);
                intent.putExtra("logo", tasklistBean.logoName);
                intent.putExtra("name", tasklistBean.taskname);
                intent.putExtra("money", tasklistBean.showMoney);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Stays empty when mType matches none of "1" to "11".
        String fileName = "";
        // Each code from "1" to "11" picks one asset. setViewData picks the subtitle from the same
        // codes, so the two switches must be changed together.
        switch (mType) {
            case "1":
                fileName = "红包下载.json";
                break;
            case "2":
                fileName = "红包关注.json";
                break;
            case "3":
                fileName = "红包好评.json";
                break;
            case "4":
                fileName = "红包投票.json";
                break;
            case "5":
                fileName = "红包充值.json";
                break;
            case "6":
                fileName = "红包秒审.json";
                break;
            case "7":
                fileName = "红包认证.json";
                break;
            case "8":
                fileName = "红包收徒.json";
                break;
            case "9":
                fileName = "红包新手.json";
                break;
            case "10":
                fileName = "红包大额.json";
                break;
            case "11":
                fileName = "红包最新.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, fileName);
        // The list is taken as obj.tasklist with no null check, so each asset must contain an obj
        // holding a tasklist.
        MTAppListBean ethBonusBSportBean = LocalFastJsonUtils.JsonToObject(json, MTAppListBean.class);
        mItems = ethBonusBSportBean.obj.tasklist;
        // The adapter is given the list that mItems holds, so rows and click lookups stay aligned.
        MTAppListAdapter meiTianAdapter = new MTAppListAdapter(this, mItems);
        mGridView.setAdapter(meiTianAdapter);

    }

    @Override
    protected void setViewData() {
        // Titles follow the same codes as initData. A code with no match leaves the subtitle the
        // layout defines.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("下载任务");
                break;
            case "2":
                mTvTitleDesc.setText("关注任务");
                break;
            case "3":
                mTvTitleDesc.setText("好评任务");
                break;
            case "4":
                mTvTitleDesc.setText("投票任务");
                break;
            case "5":
                mTvTitleDesc.setText("充值任务");
                break;
            case "6":
                mTvTitleDesc.setText("秒审任务");
                break;
            case "7":
                mTvTitleDesc.setText("认证任务");
                break;
            case "8":
                mTvTitleDesc.setText("收徒任务");
                break;
            case "9":
                mTvTitleDesc.setText("新手任务");
                break;
            case "10":
                mTvTitleDesc.setText("每日推荐");
                break;
            case "11":
                mTvTitleDesc.setText("最新任务");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener. Tapping it closes the list.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

        }
    }

}
