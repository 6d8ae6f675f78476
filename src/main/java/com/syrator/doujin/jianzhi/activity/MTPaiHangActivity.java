/*
 * Shows a ranking list whose rows and title come from the string extra type: 2 selects the income
 * board, 3 the task board, and any other string the apprentice board. initData maps the type to a
 * string array resource and shows it with the platform's single-line list row, while setViewData
 * maps the same type to the title. Both switches must be kept in step when a board is added.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;

/**
 * 排行榜, String extra "type": "1" 收徒, "2" 收入, "3" 任务
 */
public class MTPaiHangActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt_paihang);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        int arrayId;
        // Example: type 3 selects paihang_3 and, in setViewData, the title 任务排行榜; type 1 and type
        // 5 both reach the default.
        switch (mType) {
            case "2":
                arrayId = R.array.paihang_2;
                break;
            case "3":
                arrayId = R.array.paihang_3;
                break;
            default:
                arrayId = R.array.paihang_1;
                break;
        }
        // simple_list_item_1 has a single text view, so each array string fills one row; the list
        // is fixed once the adapter is set.
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(arrayId)));
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "2":
                mTvTitleDesc.setText("收入排行榜");
                break;
            case "3":
                mTvTitleDesc.setText("任务排行榜");
                break;
            default:
                mTvTitleDesc.setText("收徒排行榜");
                break;
        }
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
