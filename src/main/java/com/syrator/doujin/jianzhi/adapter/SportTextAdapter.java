/*
 * List rows for the replies of a sport topic. Each row shows one ItemsBean's username and content
 * in two TextViews from item_sport_text. Rows use the view-holder pattern: a fresh row is inflated
 * and its views are looked up once. The holder is then kept in the view's tag, so recycled rows
 * skip findViewById.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.SportTopicListBean;

import java.util.List;

public class SportTextAdapter extends BaseListAdapter<SportTopicListBean.DataBean.ItemsBean> {

    public SportTextAdapter(Context context, List<SportTopicListBean.DataBean.ItemsBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no row to recycle, so a new one is inflated and
        // gets its holder.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sport_text, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            // Every row this adapter inflates gets a ViewHolder as its tag before it is returned,
            // so a recycled row's tag casts back.
            holder = (ViewHolder) convertView.getTag();
        }
        // position indexes the items list directly, so it must lie within the list's size.
        SportTopicListBean.DataBean.ItemsBean bean = items.get(position);
        holder.tv_name.setText(bean.username);
        holder.tv_content.setText(bean.content);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_content;
    }
}
