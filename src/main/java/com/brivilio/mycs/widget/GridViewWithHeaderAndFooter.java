/*
 * Wraps whatever adapter is set in a HeaderAdapter that puts the stored header views in front of
 * the items, one full row per header: the first cell of each header row holds the header inside a
 * FullWidthLayout, and the other cells of that row hold blank views. Headers can be added before
 * or after the adapter; adding one once an adapter is set wraps it again. Every call into the
 * wrapped adapter shifts the position back by the number of header cells.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header rows above its items: each header takes a whole row (it is as wide as the
 * grid; the row's other cells stay empty). Positions given to item listeners count the header
 * cells, as in a ListView with headers.
 */
public class GridViewWithHeaderAndFooter extends GridView {
    /**
     * Header views in display order; a header's index is its row, counted from the top.
     */
    private final ArrayList<View> headers = new ArrayList<View>();
    /**
     * The adapter as the caller gave it, kept so addHeaderView can wrap it again; null until
     * setAdapter is called.
     */
    private ListAdapter userAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // Before any adapter is set the header is only stored, and setAdapter wraps it in later.
        if (userAdapter != null) {
            super.setAdapter(new HeaderAdapter(userAdapter));
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        userAdapter = adapter;
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    /**
     * Column count used for header rows; any value not above zero, as before the grid has worked
     * out its columns, counts as one, so the header arithmetic never divides by zero.
     */
    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /** Holds a header and measures it to the grid's full width. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Uses the grid's inner width, not the cell width offered in widthMeasureSpec, so the
            // header spans the whole row; clamped at zero for a grid not yet measured.
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class HeaderAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Cells taken by headers: with 2 headers and 3 columns this is 6, so adapter item 0 sits
         * at position 6.
         */
        private int headerCells() {
            return headers.size() * columns();
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int cells = headerCells();
            // Header cells have no item; other positions map back, e.g. position 7 with 6 header
            // cells is adapter item 1.
            return position < cells ? null : adapter.getItem(position - cells);
        }

        @Override
        public long getItemId(int position) {
            int cells = headerCells();
            return position < cells ? -1 : adapter.getItemId(position - cells);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cells = headerCells();
            if (position >= cells) {
                return adapter.getView(position - cells, convertView, parent);
            }
            // Row of the header: position 4 with 3 columns is header 1, and since 4 % 3 is 1 that
            // cell gets a blank instead.
            View header = headers.get(position / columns());
            if (position % columns() != 0) {
                View blank = new View(parent.getContext());
                // The blank copies the header's current height so its cell does not make the row
                // shorter.
                blank.setMinimumHeight(header.getHeight());
                return blank;
            }
            // A view may have only one parent, and a header shown again is still in its previous
            // holder, so it is detached first.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            FullWidthLayout holder = new FullWidthLayout(parent.getContext());
            holder.addView(header);
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            // Header cells use IGNORE_ITEM_VIEW_TYPE so the grid does not recycle them as
            // convertViews for the wrapped adapter.
            return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return getCount() == 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header cells are never enabled, as isEnabled shows.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && adapter.isEnabled(position - headerCells());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the wrapped adapter, so its data changes refresh the grid.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
