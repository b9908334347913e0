package com.brivilio.mycs.doula.listener;

/**
 * A tap on a row of the short-video list, by adapter position.
 */
public interface OnRecyclerViewItemClickListener {

    void onItemClick(int position);
}
