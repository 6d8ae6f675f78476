/*
 * onCreate stores the activity itself as mContext and builds a ProgressDialog with a loading
 * message, which subclasses can show and hide. Subclasses get an empty click handler to override.
 */
package com.syrator.doujin.jianzhi.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 所有Activity的基类: mContext, 加载框 mDialog, 三个初始化方法由子类在 onCreate 中自行调用
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected Context mContext;
    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses that call super.onCreate first have mContext and mDialog set before their own
        // init methods run.
        super.onCreate(savedInstanceState);
        mContext = this;
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中...");
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * 状态栏, 需要的子类覆盖
     */
    protected void setStatusBar() {
    }

    /**
     * This empty body means subclasses override onClick only when they register themselves as a
     * click listener.
     */
    @Override
    public void onClick(View v) {
    }
}
