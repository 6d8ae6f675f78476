/*
 * Fills item_decorate_plan rows for home-page decoration plans. Through the three-argument
 * PictureTitleAdapter constructor, each record's title goes into the layout's tv_title view, and
 * cover_image_url is loaded into iv_image.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.DecoratePlanHomeBean;

import java.util.List;

public class DecoratePlanHomeListAdapter extends PictureTitleAdapter<DecoratePlanHomeBean.RecordsBean> {

    public DecoratePlanHomeListAdapter(Context context, List<DecoratePlanHomeBean.RecordsBean> items) {
        super(context, items, R.layout.item_decorate_plan);
    }

    @Override
    protected String getTitle(DecoratePlanHomeBean.RecordsBean bean) {
        return bean.title;
    }

    @Override
    protected String getPicture(DecoratePlanHomeBean.RecordsBean bean) {
        return bean.cover_image_url;
    }
}
