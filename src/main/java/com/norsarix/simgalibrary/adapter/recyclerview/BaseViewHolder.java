package com.norsarix.simgalibrary.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row holder of RecyclerAdapter/MutiRecyclerAdapter: the adapter hands it the context and its data
 * list, then calls build for each bound row. A set item listener gets taps on the whole row.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public Context mContext;
    public List<T> mData;
    protected OnItemListener mItemListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnItemClickListener(OnItemListener listener) {
        mItemListener = listener;
        if (listener == null) {
            return;
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    mItemListener.onItem(v, getLayoutPosition());
                }
            }
        });
    }

    public abstract void build(T data, int position);
}
