/*
 * Adapter for lists whose rows all inflate the one layout resource given to the constructor.
 * onCreateViewHolder inflates that layout, asks the subclass's holder method for a holder, and
 * gives the holder the context and the same list. onBindViewHolder then passes on the click
 * listener and builds the holder with its item, skipping null items.
 */
package com.norsarix.simgalibrary.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mData;
    private int resource;
    protected Context mContext;
    protected OnItemListener mItemListener;

    public RecyclerAdapter(List<T> data, int resource) {
        this.mData = data;
        this.resource = resource;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemListener listener) {
        mItemListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setOnItemClickListener(mItemListener);
        // A null item is not built, so the recycled holder keeps whatever it showed before,
        // although it still gets the listener.
        if(mData.get(position)!=null){
            holder.build(mData.get(position), position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The context is taken from the parent when the first holder is created, so mContext stays
        // null until then.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        BaseViewHolder holder =holder(v, type);
        holder.mContext =mContext;
        holder.mData =mData;
        return holder;
    }
    public abstract BaseViewHolder holder(View v, int type);

}
