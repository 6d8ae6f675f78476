package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.DecorateNewsDetailBean;

import java.util.List;

public class DecorateNewsDetailAdapter extends BaseListAdapter<DecorateNewsDetailBean.RecordListBean> {

    public DecorateNewsDetailAdapter(Context context, List<DecorateNewsDetailBean.RecordListBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_decorate_image, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DecorateNewsDetailBean.RecordListBean bean = items.get(position);
        holder.tv_content.setText(bean.main_body);
        Glide.with(mContext).load(bean.image.url).thumbnail(0.3f).into(holder.iv_image);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_image;
        private TextView tv_content;
    }
}
