/*
 * Titleless dialog over dialog_phone. Callers read the typed name and phone through the EditText
 * getters and attach their own handlers to the two buttons. Neither button closes the dialog
 * unless its listener does so.
 */
package com.syrator.doujin.jianzhi.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;

/**
 * Asks for a name and a phone number, with 确定 and 取消 buttons.
 */
public class RxDialogPhone extends Dialog {

    private EditText mEtName;
    private EditText mEtPhone;
    private TextView mTvSure;
    private TextView mTvCancel;

    public RxDialogPhone(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_phone);
        // Each lookup returns null if dialog_phone lacks the id, and a later call on that view
        // then fails.
        mEtName = findViewById(R.id.et_name);
        mEtPhone = findViewById(R.id.et_phone);
        mTvSure = findViewById(R.id.tv_sure);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    public EditText getEt_name() {
        return mEtName;
    }

    public EditText getEt_phone() {
        return mEtPhone;
    }

    /**
     * Replaces any earlier listener on the button, since a view holds one click listener.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
