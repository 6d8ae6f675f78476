/*
 * Fills item_sport_pic rows for videos, using each ItemsBean's name as the row text in
 * PictureTitleAdapter's default tv_title view and its image field as the thumbnail address.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.JianVideoBean;

import java.util.List;

public class JianVideoAdapter extends PictureTitleAdapter<JianVideoBean.ItemsBean> {

    public JianVideoAdapter(Context context, List<JianVideoBean.ItemsBean> items) {
        super(context, items, R.layout.item_sport_pic);
    }

    @Override
    protected String getTitle(JianVideoBean.ItemsBean bean) {
        return bean.name;
    }

    @Override
    protected String getPicture(JianVideoBean.ItemsBean bean) {
        return bean.image;
    }
}
