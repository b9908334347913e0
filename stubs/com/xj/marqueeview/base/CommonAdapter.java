// Stand-in for MarqueeView (xj, com.xj.marqueeview.base.CommonAdapter): inflates one row per item from the given
// layout and lets the subclass fill it in convert.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> {

    protected final Context mContext;
    protected final int mLayoutId;
    protected final List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent, int position) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        convert(holder, mDatas.get(position), position);
        return holder;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
