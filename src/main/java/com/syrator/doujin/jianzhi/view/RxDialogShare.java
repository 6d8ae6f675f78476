/*
 * Titleless dialog over dialog_share whose two options take click handlers from the caller. The
 * dialog does no sharing itself and does not close on a click.
 */
package com.syrator.doujin.jianzhi.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;

/**
 * Share dialog with two choices, WeChat and QQ.
 */
public class RxDialogShare extends Dialog {

    private TextView mTvWx;
    private TextView mTvQq;

    public RxDialogShare(Context context) {
        super(context);
        // Requested before setContentView, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        mTvWx = findViewById(R.id.tv_wx);
        mTvQq = findViewById(R.id.tv_qq);
    }

    /**
     * One listener per option: a second call replaces the first.
     */
    public void setWXListener(View.OnClickListener listener) {
        mTvWx.setOnClickListener(listener);
    }

    public void setQQListener(View.OnClickListener listener) {
        mTvQq.setOnClickListener(listener);
    }
}
