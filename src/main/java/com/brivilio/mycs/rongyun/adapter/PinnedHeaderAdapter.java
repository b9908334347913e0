/*
 * Base adapter for lists split into partitions, each section having a header that can stay pinned
 * while scrolling. Subclasses supply a SectionIndexer through createSectionIndexer. Both notify
 * methods rebuild it before passing the notification on. The indexer is held in a static field, so
 * every instance shares the one most recently rebuilt. getPinnedState uses it to tell an ordinary
 * row from the last row of a section. onScrollPinned forwards the first visible position to a
 * PinnedHeaderListView.
 */
package com.brivilio.mycs.rongyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.SectionIndexer;

import com.brivilio.mycs.rongyun.widge.PinnedHeaderListView;

import java.util.Collection;
import java.util.List;

public abstract class PinnedHeaderAdapter<T> extends CompositeAdapter<T>{
    public static final int STATE_NONE = 0;
    public static final int STATE_PINNED = 1;
    public static final int STATE_PINNED_BOTTOM = 2;

    /**
     * Stays null until the first notifyDataSetChanged or notifyDataSetInvalidated; until then
     * sectionOf and positionOfSection throw a NullPointerException.
     */
    private static SectionIndexer sectionIndexer;

    public static void getPinnedStateAt(int position) {
        getPinnedState(position);
    }

    public PinnedHeaderAdapter(Context aContext) {
        super(aContext);
    }

    public PinnedHeaderAdapter(Context aContext, Collection<List<T>> partitions) {
        super(aContext);
        addPartitions(partitions);
    }

    private void addPartitions(Collection<List<T>> partitions) {
        int position = partitions.size();

        for (List<T> partition : partitions) {
            addPartition(new Partition<T>(false, true, partition), position);
        }
    }

    /**
     * Does not rebuild the section indexer; the caller must notify afterwards for sectionOf to
     * reflect the new partitions.
     */
    public void resetPartitions(Collection<List<T>> partitions) {
        clearPartitions();
        addPartitions(partitions);
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScrollPinned(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    /**
     * For example, with sections starting at 0 and 3: position 2 is in section 0 and the next
     * section starts at 3, so 2 == 3 - 1 gives PINNED_BOTTOM. Position 1 gives PINNED. A
     * next-section result of -1 also gives PINNED. A negative position, or no indexer yet, gives
     * NONE.
     */
    public static int getPinnedState(int position) {
        int state = PinnedHeaderAdapter.STATE_NONE;
        if (sectionIndexer != null && position >= 0) {
            int section = sectionIndexer.getSectionForPosition(position);

            int nextSecPosition = sectionIndexer.getPositionForSection(section + 1);
            if (nextSecPosition != -1 && position == nextSecPosition - 1) {
                state = PinnedHeaderAdapter.STATE_PINNED_BOTTOM;
            } else {
                state = PinnedHeaderAdapter.STATE_PINNED;
            }
        }
        return state;
    }

    public int sectionOf(int position) {
        return sectionIndexer.getSectionForPosition(position);
    }

    public int positionOfSection(int section) {
        return sectionIndexer.getPositionForSection(section);
    }


    /**
     * 设置PinnedHeader状态
     */
    public abstract void configurePinnedHeader(View header, int position, int alpha);

    protected abstract SectionIndexer createSectionIndexer(Partition<T>[] partitions);

    @Override
    public void notifyDataSetChanged() {
        Partition<T>[] partitions = getPartitions();

        if (partitions != null) {
            // The indexer is rebuilt before calling super, so observers that redraw during the
            // notification see the new sections.
            sectionIndexer = createSectionIndexer(partitions);
        }

        super.notifyDataSetChanged();
    }

    public SectionIndexer getSectionIndexer() {
        return sectionIndexer;
    }

    @Override
    public void notifyDataSetInvalidated() {
        Partition<T>[] partitions = getPartitions();

        if (partitions != null) {
            sectionIndexer = createSectionIndexer(partitions);
        }

        super.notifyDataSetInvalidated();
    }
}
