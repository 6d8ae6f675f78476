/*
 * Lists the lesson names of a course as plain text rows, reusing the item_sport_text layout but
 * filling only its tv_name view. A recycled row is bound through the ViewHolder in its tag, and
 * each call writes lesson_name from the BlessonsBean at that position.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.JianKeDetailBean;

import java.util.List;

public class JianKeDetailAdapter extends BaseListAdapter<JianKeDetailBean.LessonBean.BlessonsBean> {

    public JianKeDetailAdapter(Context context, List<JianKeDetailBean.LessonBean.BlessonsBean> items) {
        super(context, items);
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
        // Only the name is written; the other text in the shared layout keeps what the layout
        // gives it.
        holder.tv_name.setText(bean.lesson_name);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
    }
}
