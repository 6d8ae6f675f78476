/*
 * Lists draw results, one row for each AllInfoBean.DataBean, showing its issue number, opened code
 * and open time. A row is inflated from item_all_detail only when the list has no view to recycle.
 * The ViewHolder stored in the row's tag keeps the three text views, so recycled rows skip
 * findViewById.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.AllInfoBean;

import java.util.List;

public class AllDetailAdapter extends BaseListAdapter<AllInfoBean.DataBean> {

    public AllDetailAdapter(Context context, List<AllInfoBean.DataBean> items, String value) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_all_detail, null);
            holder = new ViewHolder();
            holder.tv_expect = (TextView) convertView.findViewById(R.id.tv_expect);
            holder.tv_opencode = (TextView) convertView.findViewById(R.id.tv_opencode);
            holder.tv_opentime = (TextView) convertView.findViewById(R.id.tv_opentime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllInfoBean.DataBean bean = items.get(position);
        // The issue number is wrapped as 第…期, so expect 123 shows as 第123期.
        holder.tv_expect.setText("第" + bean.expect + "期");
        holder.tv_opencode.setText(bean.opencode);
        holder.tv_opentime.setText(bean.opentime);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_expect;
        private TextView tv_opencode;
        private TextView tv_opentime;
    }
}
