/*
 * Feeds a list of sport-topic entries to an Android list view as rows. getCount and getItem read
 * the list that was passed in. getView inflates item_sport_topic only when no recycled row is
 * given, keeps its eight child views in a ViewHolder stored as the row's tag, then fills the name,
 * date, optional title, text, up to three pictures and an avatar. Every picture loads through
 * Glide, which first shows a thumbnail at 0.3 of full size.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.bean.SportTopicListBean;

import java.util.List;

public class SportTopicAdapter extends BaseAdapter {

    /**
     * The constructor stores the list reference it receives, so each later call reads the list's
     * current contents.
     */
    private List<SportTopicListBean.DataBean> items;
    private Context mContext;

    public SportTopicAdapter(Context context, List<SportTopicListBean.DataBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list shows nothing instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not check the list for null, so callers must keep position
        // within 0 to getCount()-1.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when there is no row to reuse; otherwise the holder from that
        // earlier inflate is taken from the tag and the view lookups are skipped.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sport_topic, null);
            holder = new ViewHolder();
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);
            holder.iv_2 = (ImageView) convertView.findViewById(R.id.iv_2);
            holder.iv_3 = (ImageView) convertView.findViewById(R.id.iv_3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SportTopicListBean.DataBean dataBean = items.get(position);
        holder.tv_name.setText(dataBean.username);
        // Only the first ten characters of createtime are shown, so a null or shorter string makes
        // this line throw.
        holder.tv_time.setText(dataBean.createtime.substring(0, 10));
        // TextUtils.isEmpty treats null and "" alike, and GONE also removes the space the title
        // would take.
        if (TextUtils.isEmpty(dataBean.title)) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a reused row may still be GONE from an entry without a
            // title.
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(dataBean.title);
        }
        holder.tv_content.setText(dataBean.content);

        // No picture leaves the three slots empty, one picture fills iv_1 only, and two fill iv_1
        // and iv_2. Three or more fill all three slots from entries 0, 1 and 2, and pictures after
        // the third are not shown.
        List<String> pic = dataBean.pic;
        // size() is called on pic directly, so every entry needs a non-null list, even an empty
        // one.
        int size = pic.size();
        switch (size) {
            case 0:
                // Clears the picture a recycled row may still show or be loading for iv_1.
                Glide.clear(holder.iv_1);
                holder.iv_2.setVisibility(View.INVISIBLE);
                holder.iv_3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                Glide.with(mContext).load(dataBean.pic.get(0)).thumbnail(0.3f).into(holder.iv_1);
                holder.iv_2.setVisibility(View.INVISIBLE);
                holder.iv_3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                Glide.with(mContext).load(dataBean.pic.get(0)).thumbnail(0.3f).into(holder.iv_1);
                Glide.with(mContext).load(dataBean.pic.get(1)).thumbnail(0.3f).into(holder.iv_2);
                // iv_2 is made visible again because a reused row may have hidden it for an entry
                // with fewer pictures.
                holder.iv_2.setVisibility(View.VISIBLE);
                holder.iv_3.setVisibility(View.INVISIBLE);
                break;
            default:
                Glide.with(mContext).load(dataBean.pic.get(0)).thumbnail(0.3f).into(holder.iv_1);
                Glide.with(mContext).load(dataBean.pic.get(1)).thumbnail(0.3f).into(holder.iv_2);
                Glide.with(mContext).load(dataBean.pic.get(2)).thumbnail(0.3f).into(holder.iv_3);
                holder.iv_2.setVisibility(View.VISIBLE);
                holder.iv_3.setVisibility(View.VISIBLE);
                break;
        }

        // The avatar loads for every entry, whatever its picture count.
        Glide.with(mContext).load(dataBean.userpic).thumbnail(0.3f).into(holder.iv_head);
        return convertView;
    }

    /**
     * The views are found once at inflate time and kept as the row's tag, so later binds of that
     * row skip findViewById.
     */
    static class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_content;
        private ImageView iv_1;
        private ImageView iv_2;
        private ImageView iv_3;
    }
}
