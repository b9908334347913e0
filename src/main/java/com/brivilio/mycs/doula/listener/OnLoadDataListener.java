package com.brivilio.mycs.doula.listener;

/**
 * Pull-to-refresh and load-more of a video list.
 */
public interface OnLoadDataListener {

    void onRefresh();

    void onLoadMore();
}
