/*
 * Supplies a RecyclerView with items from a list: subclasses create the view holders, and each
 * bind gives the holder the current click listener and then the item at that position through
 * build.
 */
package com.norsarix.simgalibrary.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MutiRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mData;
    protected OnItemListener itemListener;

    public MutiRecyclerAdapter(List<T> data) {
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    /**
     * The listener is only applied during onBindViewHolder, so holders that are already bound keep
     * the old listener until they are bound again.
     */
    public void setOnItemClickListener(OnItemListener listener) {
        itemListener = listener;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setOnItemClickListener(itemListener);
        holder.build(mData.get(position), position);
    }

}
