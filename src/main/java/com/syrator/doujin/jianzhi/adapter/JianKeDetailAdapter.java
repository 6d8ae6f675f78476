package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.JianKeDetailBean;

import java.util.List;

public class JianKeDetailAdapter extends BaseAdapter {

    private List<JianKeDetailBean.LessonBean.BlessonsBean> items;
    private Context mContext;

    public JianKeDetailAdapter(Context context, List<JianKeDetailBean.LessonBean.BlessonsBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sport_text, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JianKeDetailBean.LessonBean.BlessonsBean bean = items.get(position);
        holder.tv_name.setText(bean.lesson_name);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
    }
}
