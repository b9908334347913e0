package com.brivilio.mycs.rongyun.adapter;

import java.util.List;

/**
 * One section of a CompositeAdapter: its items, whether a header row stands above them, and
 * whether the section shows when it has no items.
 */
public class Partition<T> {
    private final boolean showIfEmpty;
    private final boolean hasHeader;
    private final List<T> list;

    public Partition(boolean showIfEmpty, boolean hasHeader, List<T> list) {
        this.showIfEmpty = showIfEmpty;
        this.hasHeader = hasHeader;
        this.list = list;
    }

    public boolean isShowIfEmpty() {
        return showIfEmpty;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public List<T> getList() {
        return list;
    }

    /** Rows this section takes in the list: its header (if shown) and its items. */
    public int getRowCount() {
        int size = list == null ? 0 : list.size();
        if (size == 0 && !showIfEmpty) {
            return 0;
        }
        return size + (hasHeader ? 1 : 0);
    }
}
