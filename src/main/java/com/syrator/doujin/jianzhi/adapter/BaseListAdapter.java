/*
 * Supplies BaseAdapter's count, item and id lookups from a list whose reference is stored as
 * given, along with the context that subclasses use to inflate rows and load images.
 */
package com.syrator.doujin.jianzhi.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器的公共部分: 数据和 Context; 子类只写 getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected Context mContext;

    public BaseListAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view never asks getItem or getView for a
        // position.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }
}
