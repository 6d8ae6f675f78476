/*
 * Turns a step count from the "num" intent extra into a progress ring value, distance, time,
 * calories and a completion percentage against 8000 steps. initData derives all of these from the
 * count, and the title is fixed.
 */
package com.syrator.doujin.jianzhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.utils.diaprogress.CircleProgress;

import java.util.Locale;

public class StepInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private CircleProgress mProgress;
    private int mNum;
    private TextView mTv_1;
    private TextView mTv_long;//路程
    private TextView mTv_time;
    private TextView mTv_kaluli;
    /**
     * Half the step count, stored as a float but computed with integer division.
     */
    private float mStepLong = 0;  //步程

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_info);
        // Defaults to 0 when the extra is absent, which shows zero values and "完成0%".
        mNum = getIntent().getIntExtra("num", 0);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mProgress = findViewById(R.id.circle_progress_bar);
        mTv_1 = findViewById(R.id.tv_1);
        mTv_long = findViewById(R.id.tv_long);
        mTv_time = findViewById(R.id.tv_time);
        mTv_kaluli = findViewById(R.id.tv_kaluli);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The ring receives the raw step count, not the percentage.
        mProgress.setValue(mNum);

        //步程按步数的一半计算
        mStepLong = mNum / 2;
        // For 1234 steps mStepLong is 617, so distance is 617 / 1000, shown as "0.62". An odd
        // count such as 1235 also gives 617, because integer division drops the half.
        String format = String.format("%.2f", mStepLong / 1000);
        mTv_long.setText(format);

        //时间
        String time = String.format("%.0f", mStepLong / 60);
        // With 617 the time is 617 / 60 = 10.28, which %.0f shows as "10"; calories for 1234 steps
        // are 49.36, shown as "49".
        mTv_time.setText(time);

        //卡路里 每步约消耗0.04千卡
        mTv_kaluli.setText(String.format("%.0f", mNum * 0.04f));

        // The percentage is measured against 8000 steps and rounded to two decimals before being
        // multiplied by 100. For example, 1234 steps gives "0.15", shown as 15%. The decimals are
        // written with a dot in every locale, so they parse back. Zero or negative counts show 0%.
        if (mNum > 0) {
            String ratio = String.format(Locale.US, "%.2f", mNum / 8000f);
            mTv_1.setText("完成" + Math.round(Float.valueOf(ratio) * 100) + "%");
        } else {
            mTv_1.setText("完成0%");
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("步数记录");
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
