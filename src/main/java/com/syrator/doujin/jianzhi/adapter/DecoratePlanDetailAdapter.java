/*
 * Shows a plan's effect images as rows of the item_decorate_image layout. Each entry's description
 * goes into the tv_content view rather than tv_title, and its image_url is handed to
 * PictureTitleAdapter, which loads it into iv_image.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.DecoratePlanDetailBean;

import java.util.List;

public class DecoratePlanDetailAdapter extends PictureTitleAdapter<DecoratePlanDetailBean.EffectImageInfoListBean> {

    public DecoratePlanDetailAdapter(Context context, List<DecoratePlanDetailBean.EffectImageInfoListBean> items) {
        super(context, items, R.layout.item_decorate_image, R.id.tv_content);
    }

    @Override
    protected String getTitle(DecoratePlanDetailBean.EffectImageInfoListBean bean) {
        return bean.description;
    }

    @Override
    protected String getPicture(DecoratePlanDetailBean.EffectImageInfoListBean bean) {
        return bean.image_url;
    }
}
