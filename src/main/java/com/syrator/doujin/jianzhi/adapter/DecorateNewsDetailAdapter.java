/*
 * Shows decoration news records as image rows using the item_decorate_image layout. Each record's
 * main_body text goes into the tv_content view instead of the default title view, and its picture
 * address is taken from the nested image object's url.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.DecorateNewsDetailBean;

import java.util.List;

public class DecorateNewsDetailAdapter extends PictureTitleAdapter<DecorateNewsDetailBean.RecordListBean> {

    public DecorateNewsDetailAdapter(Context context, List<DecorateNewsDetailBean.RecordListBean> items) {
        super(context, items, R.layout.item_decorate_image, R.id.tv_content);
    }

    @Override
    protected String getTitle(DecorateNewsDetailBean.RecordListBean bean) {
        return bean.main_body;
    }

    @Override
    protected String getPicture(DecorateNewsDetailBean.RecordListBean bean) {
        return bean.image.url;
    }
}
