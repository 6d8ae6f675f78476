/*
 * Fills item_sport_pic rows with sports news highlights. Each highlight's title goes to
 * PictureTitleAdapter for the tv_title view, and its image field is the picture address loaded
 * into iv_image.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.JianNewsListBean;

import java.util.List;

public class JianNewsAdapter extends PictureTitleAdapter<JianNewsListBean.ResultBean.HighlightsBean> {

    public JianNewsAdapter(Context context, List<JianNewsListBean.ResultBean.HighlightsBean> items) {
        super(context, items, R.layout.item_sport_pic);
    }

    @Override
    protected String getTitle(JianNewsListBean.ResultBean.HighlightsBean bean) {
        return bean.title;
    }

    @Override
    protected String getPicture(JianNewsListBean.ResultBean.HighlightsBean bean) {
        return bean.image;
    }
}
