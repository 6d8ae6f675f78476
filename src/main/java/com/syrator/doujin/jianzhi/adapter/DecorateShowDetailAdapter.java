/*
 * Lists the comments on a decoration show, each row giving the sender's nickname, the comment text
 * and an avatar, using item_decorate_comment. A new row is inflated only when no view is offered
 * for reuse; otherwise the ViewHolder stored as the row's tag supplies the three views. Every call
 * rebinds all three views, so a recycled row keeps no content from its earlier item.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.DecorateShowDetailBean;

import java.util.List;

public class DecorateShowDetailAdapter extends BaseListAdapter<DecorateShowDetailBean.ShowHomeBean.CommentListBean> {

    public DecorateShowDetailAdapter(Context context, List<DecorateShowDetailBean.ShowHomeBean.CommentListBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_decorate_comment, null);
            holder = new ViewHolder();
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DecorateShowDetailBean.ShowHomeBean.CommentListBean bean = items.get(position);
        holder.tv_name.setText(bean.sender_nick_name);
        holder.tv_content.setText(bean.content);
        // Glide first shows a copy at 0.3 of full size while the avatar loads. Because the request
        // is bound to the ImageView, Glide cancels the earlier load when the row is recycled.
        Glide.with(mContext).load(bean.sender_photo_url).thumbnail(0.3f).into(holder.iv_head);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_content;
    }
}
