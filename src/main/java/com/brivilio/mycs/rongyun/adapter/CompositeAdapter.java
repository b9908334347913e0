/*
 * Flattens a list of partitions into one ListView, where each partition takes getRowCount rows.
 * locate maps a flat position to a partition and an index in it, with -1 meaning the header row,
 * and getView, getItem and getItemViewType all go through it. Header rows are disabled. Subclasses
 * supply group views for headers and child views for items, with newView and bindView as a second
 * step for item rows.
 */
package com.brivilio.mycs.rongyun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter made of sections (partitions): each section shows a header row (group view)
 * above its item rows (child views). Subclasses make and fill the two kinds of rows.
 */
public abstract class CompositeAdapter<T> extends BaseAdapter {
    /**
     * Type numbers must stay within 0..getViewTypeCount()-1 so ListView recycles header and item
     * views separately.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    protected final Context context;
    private final ArrayList<Partition<T>> partitions = new ArrayList<Partition<T>>();

    public CompositeAdapter(Context context) {
        this.context = context;
    }

    /** Adds a section at the end; count is how many sections the caller is adding in all. */
    protected void addPartition(Partition<T> partition, int count) {
        // This only reserves space; a count below the current size has no effect.
        partitions.ensureCapacity(count);
        partitions.add(partition);
    }

    protected void clearPartitions() {
        partitions.clear();
    }

    @SuppressWarnings("unchecked")
    public Partition<T>[] getPartitions() {
        // The array is new, so adding or removing entries in it leaves the adapter unchanged,
        // though the Partition objects are shared.
        return partitions.toArray(new Partition[partitions.size()]);
    }

    @Override
    public int getCount() {
        int count = 0;
        // An empty partition that is not shown adds 0 rows.
        for (Partition<T> p : partitions) {
            count += p.getRowCount();
        }
        return count;
    }

    /** {partition, index in it (-1 = its header)} of a list position; null past the end. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < partitions.size(); i++) {
            Partition<T> p = partitions.get(i);
            int rows = p.getRowCount();
            // Example: two partitions with headers and 3 and 2 items take 4 and 3 rows. Position 5
            // skips the first partition (start becomes 4) and gives offset 1, which is index 0 of
            // the second. Position 4 gives offset 0, which is index -1, its header.
            if (position < start + rows) {
                int offset = position - start;
                return new int[]{i, p.hasHeader() ? offset - 1 : offset};
            }
            start += rows;
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        // Header rows and positions past the end have no item.
        if (at == null || at[1] < 0) {
            return null;
        }
        return partitions.get(at[0]).getList().get(at[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // A position past the end counts as an item.
        return at != null && at[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView only asks for positions below getCount, so locate finds a partition here.
        int[] at = locate(position);
        int partition = at[0];
        List<T> items = partitions.get(partition).getList();
        if (at[1] < 0) {
            // A recycled view is reused as it is; the type split makes sure it came from a header
            // row.
            View view = convertView != null ? convertView : newGroupView(context, partition, items, parent);
            bindGroupView(view, partition, items);
            return view;
        }
        View view = convertView;
        if (view == null) {
            view = newChildView(context, partition, items, at[1], parent);
        }
        if (view == null) {
            view = newView(context, partition, parent);
        }
        // Both binds run on every item row: bindChildView gets the list and index, then bindView
        // gets the item itself.
        bindChildView(view, partition, items, at[1]);
        bindView(view, partition, items.get(at[1]));
        return view;
    }

    protected abstract View newGroupView(Context context, int partition, List items, ViewGroup parent);

    protected abstract void bindGroupView(View view, int partition, List items);

    protected abstract View newChildView(Context context, int partition, List items, int position, ViewGroup parent);

    protected abstract void bindChildView(View view, int partition, List items, int position);

    /** A row view for the partition when newChildView makes none. */
    protected abstract View newView(Context context, int partition, ViewGroup parent);

    protected abstract void bindView(View view, int partition, Object item);
}
