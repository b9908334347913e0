/*
 * Supplies chapter names to a wheel widget through the WheelAdapter interface, reading straight
 * from the list given to the constructor, so later changes to that list show through.
 */
package com.brivilio.mycs.adapter;

import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.widget.wheelview.WheelAdapter;

import java.util.ArrayList;

public class ChapterWheelAdapter implements WheelAdapter {

    private final ArrayList<? extends BaseChapterEntity> chapters;

    public final int visibleItems = 5;

    public ChapterWheelAdapter(ArrayList<? extends BaseChapterEntity> entities) {
        chapters = entities;
    }

    @Override
    public int getItemsCount() {
        return chapters.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside 0..size-1 returns null rather than throwing.
        if (index >= 0 && index < chapters.size()) {
            BaseChapterEntity chapterEntity = chapters.get(index);
            return chapterEntity.getName();
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        // Length of the longest chapter name.
        int maxLength = 0;
        for (BaseChapterEntity chapterEntity : chapters) {
            String name = chapterEntity.getName();
            // Null names are skipped, so an empty list or one with only null names gives 0.
            if (name != null && name.length() > maxLength) {
                maxLength = name.length();
            }
        }
        return maxLength;
    }
}
