/*
 * Shows one category of weight-loss poses as a list read from a bundled JSON asset, and opens
 * JianTiShiDetailActivity for the tapped row. The integer "type" extra defaults to 1 and picks
 * both the asset file in initData and the subtitle in setViewData, so the two switches must stay
 * in step when a category is added. onCreate calls initView, initData and setViewData in that
 * order. initData sets the adapter on the ListView that initView looks up, and the click listener
 * reads mItems, which initData fills.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.JianTiShiAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.JianTiShiListBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class JianTiShiListActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * Category code taken from the "type" extra. Codes 1 to 15 each have a file and a subtitle,
     * and 1 is used when the extra is absent.
     */
    private int mType;
    /**
     * Rows parsed from the asset. The adapter is built on this same list, so a clicked position
     * indexes it directly.
     */
    private List<JianTiShiListBean.ResultBean.ListBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        mType = getIntent().getIntExtra("type", 1);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added to the ListView, so position is a direct index into
                // mItems.
                JianTiShiListBean.ResultBean.ListBean listBean = mItems.get(position);
                Intent intent = new Intent(JianTiShiListActivity.this, JianTiShiDetailActivity.class);
                // The id is turned into a String by concatenation, so the detail screen has to
                // read "ID" as a String extra, not as an int.
                intent.putExtra("ID", listBean.id + "");
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This value stays only when mType is outside 1–15.
        String fileName = "减肥1级.json";
        // Cases 1 to 5 pick the numbered level files and 6 to 15 pick themed files. Each code must
        // match the subtitle chosen for it in setViewData.
        switch (mType) {
            case 1:
                fileName = "减肥1级.json";
                break;
            case 2:
                fileName = "减肥2级.json";
                break;
            case 3:
                fileName = "减肥3级.json";
                break;
            case 4:
                fileName = "减肥4级.json";
                break;
            case 5:
                fileName = "减肥5级.json";
                break;
            case 6:
                fileName = "减肥体式伸展.json";
                break;
            case 7:
                fileName = "减肥体式柔韧.json";
                break;
            case 8:
                fileName = "减肥体式力量.json";
                break;
            case 9:
                fileName = "减肥体式平衡.json";
                break;
            case 10:
                fileName = "减肥体式舒缓.json";
                break;
            case 11:
                fileName = "减肥站姿.json";
                break;
            case 12:
                fileName = "减肥坐姿.json";
                break;
            case 13:
                fileName = "减肥卧姿.json";
                break;
            case 14:
                fileName = "减肥跪姿.json";
                break;
            case 15:
                fileName = "减肥支撑.json";
                break;
        }
        // getJson loads the chosen asset as text, and JsonToObject maps it onto JianTiShiListBean.
        // Its result.list becomes the rows.
        String json = LocalJsonUtils.getJson(this, fileName);
        JianTiShiListBean jianTiShiListBean = LocalJsonUtils.JsonToObject(json, JianTiShiListBean.class);
        mItems = jianTiShiListBean.result.list;
        // The adapter receives the list that mItems holds, so clicks and displayed rows refer to
        // the same elements.
        JianTiShiAdapter jianTiShiAdapter = new JianTiShiAdapter(this, mItems);
        mListView.setAdapter(jianTiShiAdapter);
    }

    @Override
    protected void setViewData() {
        // Uses the same codes as initData. Codes 4 and 5 show the same subtitle, and a code
        // outside 1 to 15 leaves the subtitle as the layout defines it.
        switch (mType) {
            case 1:
                mTvTitleDesc.setText("零基础");
                break;
            case 2:
                mTvTitleDesc.setText("入门");
                break;
            case 3:
                mTvTitleDesc.setText("进阶");
                break;
            case 4:
                mTvTitleDesc.setText("精进");
                break;
            case 5:
                mTvTitleDesc.setText("精进");
                break;
            case 6:
                mTvTitleDesc.setText("伸展");
                break;
            case 7:
                mTvTitleDesc.setText("柔韧");
                break;
            case 8:
                mTvTitleDesc.setText("力量");
                break;
            case 9:
                mTvTitleDesc.setText("平衡");
                break;
            case 10:
                mTvTitleDesc.setText("舒缓");
                break;
            case 11:
                mTvTitleDesc.setText("站姿");
                break;
            case 12:
                mTvTitleDesc.setText("坐姿");
                break;
            case 13:
                mTvTitleDesc.setText("卧姿");
                break;
            case 14:
                mTvTitleDesc.setText("跪姿");
                break;
            case 15:
                mTvTitleDesc.setText("支撑");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener, in initView. Tapping it
        // closes the screen.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
