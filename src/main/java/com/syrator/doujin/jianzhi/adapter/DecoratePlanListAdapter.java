/*
 * Fills item_decorate_plan rows for related design cases. It uses the same layout and default
 * tv_title view as the home plan list, but reads title and img_url from RelativeDesignCaseListBean
 * instead.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.DecoratePlanBean;

import java.util.List;

public class DecoratePlanListAdapter extends PictureTitleAdapter<DecoratePlanBean.RelativeDesignCaseListBean> {

    public DecoratePlanListAdapter(Context context, List<DecoratePlanBean.RelativeDesignCaseListBean> items) {
        super(context, items, R.layout.item_decorate_plan);
    }

    @Override
    protected String getTitle(DecoratePlanBean.RelativeDesignCaseListBean bean) {
        return bean.title;
    }

    @Override
    protected String getPicture(DecoratePlanBean.RelativeDesignCaseListBean bean) {
        return bean.img_url;
    }
}
