package com.syrator.doujin.jianzhi.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;

/**
 * Count-down on a get-code button: disabled and showing the seconds left while counting, enabled
 * again with a get-code-again text at the end.
 */
public class TimeCountUtil extends CountDownTimer {

    private Activity mActivity;
    private TextView mTextView;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // The division truncates, e.g. 59,800 ms left shows as 59. utils_code_wait takes this
        // number as its format argument.
        mTextView.setText(mActivity.getString(R.string.utils_code_wait, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(mActivity.getString(R.string.utils_code_again));
    }
}
