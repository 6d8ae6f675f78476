/*
 * Titleless confirm dialog over dialog_sure_cancel. The caller sets the message with setContent
 * and supplies both button handlers, which must dismiss the dialog themselves if it is to close.
 */
package com.syrator.doujin.jianzhi.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;

/**
 * A message with 确定 and 取消 buttons.
 */
public class RxDialogSureCancel extends Dialog {

    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancel);
        mTvContent = findViewById(R.id.tv_content);
        mTvSure = findViewById(R.id.tv_sure);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    /**
     * Can be called before or after show, since the TextView exists from construction.
     */
    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Each setter replaces the button's previous listener rather than adding another.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
