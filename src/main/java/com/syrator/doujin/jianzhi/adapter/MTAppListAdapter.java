/*
 * Lists task apps, each row from item_mt_app showing a logo, a name and a reward amount. Rows are
 * recycled through the ViewHolder stored as each row's tag.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.MTAppListBean;

import java.util.List;

public class MTAppListAdapter extends BaseListAdapter<MTAppListBean.ObjBean.TasklistBean> {

    public MTAppListAdapter(Context context, List<MTAppListBean.ObjBean.TasklistBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_mt_app, null);
            holder = new ViewHolder();
            holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MTAppListBean.ObjBean.TasklistBean bean = items.get(position);
        holder.tv_name.setText(bean.taskname);
        // The reward is framed with a plus sign and the 元 unit, so a showMoney of 1.5 reads +1.5元.
        holder.tv_money.setText("+" + bean.showMoney + "元");
        // The logo address is a fixed remote base path followed by logoName. The task_logo
        // placeholder shows while the load runs, including when a recycled row is waiting for its
        // new logo.
        Glide.with(mContext).load("https://api.sample-host.example/goldhome/" + bean.logoName)
                .placeholder(R.mipmap.task_logo).into(holder.iv_logo);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_logo;
        private TextView tv_name;
        private TextView tv_money;
    }
}
