package com.brivilio.mycs.rongyun.entity;

import android.widget.SectionIndexer;

import com.brivilio.mycs.rongyun.adapter.Partition;

import java.util.ArrayList;

/**
 * The sections of the friend list: one per partition, named by its friends' sort letter; a
 * section starts at its partition's header row.
 */
public class FriendSectionIndexer implements SectionIndexer {
    private final String[] sections;
    private final int[] positions;

    public FriendSectionIndexer(Partition[] partitions) {
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<Integer> starts = new ArrayList<Integer>();
        int position = 0;
        for (Partition partition : partitions) {
            int rows = partition.getRowCount();
            if (rows > 0) {
                Object first = partition.getList().isEmpty() ? null : partition.getList().get(0);
                names.add(first instanceof FriendEntity ? String.valueOf(((FriendEntity) first).getSort()) : "");
                starts.add(position);
            }
            position += rows;
        }
        sections = names.toArray(new String[names.size()]);
        positions = new int[starts.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = starts.get(i);
        }
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /** The first row of the section; -1 when there is no such section. */
    @Override
    public int getPositionForSection(int section) {
        return section >= 0 && section < positions.length ? positions[section] : -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        for (int i = positions.length - 1; i >= 0; i--) {
            if (position >= positions[i]) {
                return i;
            }
        }
        return -1;
    }
}
