/*
 * Binds any list of beans to rows that hold an image and one text view. Subclasses choose the row
 * layout and supply the title and picture address for each bean, while getView handles inflating,
 * recycling and image loading. The text view defaults to tv_title; the second constructor names
 * another id, such as tv_content for the decoration detail lists.
 */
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
 * 图片加标题的列表行 (iv_image 和 tv_title, 或给出的文字控件); 子类给出行布局、标题和图片地址
 */
public abstract class PictureTitleAdapter<T> extends BaseListAdapter<T> {

    private int mLayoutId;
    /**
     * This id is looked up once for each inflated row, so the chosen layout must contain both this
     * id and iv_image.
     */
    private int mTextId;

    public PictureTitleAdapter(Context context, List<T> items, int layoutId) {
        this(context, items, layoutId, R.id.tv_title);
    }

    public PictureTitleAdapter(Context context, List<T> items, int layoutId, int textId) {
        super(context, items);
        this.mLayoutId = layoutId;
        this.mTextId = textId;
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
            holder.tv_title = (TextView) convertView.findViewById(mTextId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T bean = items.get(position);
        holder.tv_title.setText(getTitle(bean));
        // Glide loads a copy at 0.3 of full size first, then the full picture, into the row's
        // image view.
        Glide.with(mContext).load(getPicture(bean)).thumbnail(0.3f).into(holder.iv_image);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_image;
        private TextView tv_title;
    }
}
