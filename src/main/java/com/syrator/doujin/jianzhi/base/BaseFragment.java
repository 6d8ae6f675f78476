/*
 * The layout comes from getLayoutId and is inflated in onCreateView. The three init hooks run from
 * onViewCreated, once the view exists. mActivity is set on attach, and findView searches the
 * fragment's own view.
 */
package com.syrator.doujin.jianzhi.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 所有Fragment的基类: 视图创建后依次调用 initView, initData, setViewData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context passed on attach must be an Activity, or this cast throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order lets initData use views found in initView, and lets setViewData use both.
        initView();
        initData();
        setViewData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // getView returns null before onCreateView returns and after the view is destroyed, so
        // findView works only between those points. A wrong T throws ClassCastException at the
        // caller's assignment.
        return (T) getView().findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
