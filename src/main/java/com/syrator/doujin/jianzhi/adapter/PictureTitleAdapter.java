package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;

import java.util.List;

/**
 * 图片加标题的列表行 (iv_image, tv_title); 子类给出行布局、标题和图片地址
 */
public abstract class PictureTitleAdapter<T> extends BaseListAdapter<T> {

    private int mLayoutId;

    public PictureTitleAdapter(Context context, List<T> items, int layoutId) {
        super(context, items);
        this.mLayoutId = layoutId;
    }

    protected abstract String getTitle(T bean);

    protected abstract String getPicture(T bean);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, mLayoutId, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T bean = items.get(position);
        holder.tv_title.setText(getTitle(bean));
        Glide.with(mContext).load(getPicture(bean)).thumbnail(0.3f).into(holder.iv_image);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_image;
        private TextView tv_title;
    }
}
