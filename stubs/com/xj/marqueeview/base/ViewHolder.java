// Stand-in for MarqueeView (xj, com.xj.marqueeview.base.ViewHolder): one marquee row's view and its lookups.
package com.xj.marqueeview.base;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getConvertView() {
        return itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
