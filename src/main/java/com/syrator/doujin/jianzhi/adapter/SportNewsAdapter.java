/*
 * Adapter for sport news items that hands PictureTitleAdapter the item_sport_pic layout, plus each
 * DataBean's title as the row title and its img as the row picture.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.SportNewsListBean;

import java.util.List;

public class SportNewsAdapter extends PictureTitleAdapter<SportNewsListBean.DataBean> {

    public SportNewsAdapter(Context context, List<SportNewsListBean.DataBean> items) {
        super(context, items, R.layout.item_sport_pic);
    }

    @Override
    protected String getTitle(SportNewsListBean.DataBean bean) {
        return bean.title;
    }

    @Override
    protected String getPicture(SportNewsListBean.DataBean bean) {
        return bean.img;
    }
}
