/*
 * Shows one course detail screen filled from a bundled JSON file chosen by the "type" extra.
 * onCreate reads the extra before initView, initData and setViewData, because initData switches on
 * it to pick the file name. The parsed lesson fills the header image, title, description and
 * participant count. Its sub-lessons back a list whose item taps open VideoPlayActivity with that
 * entry's video URL.
 */
package com.syrator.doujin.jianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.JianKeDetailAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.JianKeDetailBean;
import com.syrator.doujin.jianzhi.utils.LocalJsonUtils;

import java.util.List;

public class JianKeDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    /**
     * Set from the intent in onCreate before initData runs; the strings "1" to "10" each select a
     * numbered plan file.
     */
    private String mType;
    private ImageView mIv_image;
    private TextView mTv_title;
    private TextView mTv_desc;
    private TextView mTv_num;
    private ListView mList_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jianke_detail);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {

        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);

        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mIv_image = (ImageView) findViewById(R.id.iv_image);

        mTv_title = (TextView) findViewById(R.id.tv_title);

        mTv_desc = (TextView) findViewById(R.id.tv_desc);

        mTv_num = (TextView) findViewById(R.id.tv_num);

        mList_view = (ListView) findViewById(R.id.list_view);
        mList_view.setFocusable(false);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Default used when mType matches no case: for example "3" picks the third plan file,
        // while "11" keeps this default.
        String jsonName = "运动推荐.json";
        switch (mType) {
            case "1":
                jsonName = "减肥计划1.json";
                break;
            case "2":
                jsonName = "减肥计划2.json";
                break;
            case "3":
                jsonName = "减肥计划3.json";
                break;
            case "4":
                jsonName = "减肥计划4.json";
                break;
            case "5":
                jsonName = "减肥计划5.json";
                break;
            case "6":
                jsonName = "减肥计划6.json";
                break;
            case "7":
                jsonName = "减肥计划7.json";
                break;
            case "8":
                jsonName = "减肥计划8.json";
                break;
            case "9":
                jsonName = "减肥计划9.json";
                break;
            case "10":
                jsonName = "减肥计划10.json";
                break;
        }

        // Reads the asset text, then maps it into the bean in a second step; every field shown
        // below comes from its lesson object.
        String json = LocalJsonUtils.getJson(this, jsonName);
        JianKeDetailBean bean = LocalJsonUtils.JsonToObject(json, JianKeDetailBean.class);
        JianKeDetailBean.LessonBean lesson = bean.lesson;
        // Glide loads the big image URL asynchronously into the header view, tied to this
        // activity's lifecycle.
        Glide.with(this).load(lesson.lesson_big_url).into(mIv_image);
        mTv_title.setText(lesson.lesson_name);
        mTv_desc.setText(lesson.lesson_share_intro);
        // The number is concatenated before a fixed suffix label, so an amount of 120 shows as
        // "120" followed by that label.
        mTv_num.setText(lesson.lesson_participate_amount + "人参加");
        // Final so the click listener below can index the same list the adapter shows; a row
        // position maps directly to a blessons entry.
        final List<JianKeDetailBean.LessonBean.BlessonsBean> blessons = lesson.blessons;
        JianKeDetailAdapter adapter = new JianKeDetailAdapter(this, blessons);
        mList_view.setAdapter(adapter);

        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped entry's video URL is passed on, under the "url" extra that
                // VideoPlayActivity receives.
                String url = blessons.get(position).lesson_share_vedio_url;
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("url", url);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("课程详情");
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
