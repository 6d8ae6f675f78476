/*
 * List rows for news entries built with the view-holder pattern. Each row shows one
 * WzNewsBean.DataBean's title, poster name and comment count in three TextViews from item_wz_news.
 * Views are looked up once per inflated row and reused through the view's tag.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.WzNewsBean;

import java.util.List;

public class WzNewsAdapter4 extends BaseListAdapter<WzNewsBean.DataBean> {

    public WzNewsAdapter4(Context context, List<WzNewsBean.DataBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the three findViewById calls happen only for new rows. Recycled rows reach
        // the else branch and reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_wz_news, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WzNewsBean.DataBean bean = items.get(position);
        holder.tv_title.setText(bean.title);
        holder.tv_name.setText(bean.posterScreenName);
        // commentCount is an int, so concatenation turns a count of 12 into the text 12评论.
        holder.tv_num.setText(bean.commentCount + "评论");
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_num;
    }
}
