package com.brivilio.mycs.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that loads more rows when its last row shows — once the page around it has been
 * scrolled to its bottom (setBottomFlag(true)); loadComplete() ends the load.
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener {
    public interface OnLoadListener {
        void onLoad(CustomListView listView);
    }

    private OnLoadListener onLoadListener;
    private boolean bottomFlag;
    private boolean loading;

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /** Whether the page around the list has been scrolled to its bottom, so the list may load more. */
    public void setBottomFlag(boolean bottomFlag) {
        this.bottomFlag = bottomFlag;
    }

    public void loadComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onLoadListener != null && bottomFlag && !loading && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            onLoadListener.onLoad(this);
        }
    }
}
