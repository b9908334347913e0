/*
 * Generic RecyclerView adapter base that owns a mutable data list and offers add and reset
 * helpers, leaving holder creation and binding to subclasses. Each helper edits mDataList in place
 * and, while autoFresh is true, calls notifyDataSetChanged so the whole list redraws. With
 * autoFresh off, several edits can be made before the caller notifies the adapter itself.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseHolder> {
    Context mContext;
    List<T> mDataList;//数据源
    ItemClickListener itemClickListener;
    boolean autoFresh = true;

    public BaseAdapter(Context mContext, List<T> dataList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.mDataList = dataList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Leaves itemClickListener null.
     */
    public BaseAdapter(Context mContext, List<T> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
    }

    /**
     * 动态在某个位置添加
     */
    public void addItemData(T object, int position) {
        if (object != null) {
            // Any index outside 0 to size-1 appends instead of throwing. With 3 items, position 5
            // or -1 both land at index 3.
            if (position < 0 || position >= mDataList.size()) {
                mDataList.add(object);
            } else {
                mDataList.add(position, object);
            }
        }
        // Notification runs even when object is null and nothing was added.
        if (autoFresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * 动态添加某项
     */
    public void addItemData(T object) {
        if (object != null) {
            mDataList.add(object);
        }
        if (autoFresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * 动态添加多项
     */
    public void addItemData(List<T> list) {
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
        }
        if (autoFresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * 重置adapter数据
     */
    public void resetDataList(List<T> list) {
        // list must not be null, because addAll throws NullPointerException on a null argument.
        this.mDataList.clear();
        this.mDataList.addAll(list);
        if (autoFresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public boolean isAutoFresh() {
        return autoFresh;
    }

    public void setAutoFresh(boolean autoFresh) {
        this.autoFresh = autoFresh;
    }

    interface ItemClickListener {
        void onItemClick(Object object, int position);

        void onLongClick(Object object, int position);
    }
}
