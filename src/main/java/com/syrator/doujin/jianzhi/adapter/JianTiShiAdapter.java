/*
 * Fills item_sport_pic rows for the tips list, the same layout the news highlights use. Each
 * ListBean's title is the row text, and its image field is the picture address.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.JianTiShiListBean;

import java.util.List;

public class JianTiShiAdapter extends PictureTitleAdapter<JianTiShiListBean.ResultBean.ListBean> {

    public JianTiShiAdapter(Context context, List<JianTiShiListBean.ResultBean.ListBean> items) {
        super(context, items, R.layout.item_sport_pic);
    }

    @Override
    protected String getTitle(JianTiShiListBean.ResultBean.ListBean bean) {
        return bean.title;
    }

    @Override
    protected String getPicture(JianTiShiListBean.ResultBean.ListBean bean) {
        return bean.image;
    }
}
