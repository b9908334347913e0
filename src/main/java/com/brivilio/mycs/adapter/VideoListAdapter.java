/*
 * Fills the player's chapter list from a course. The constructor loads the course at once, and
 * each row shows a chapter's name in the platform single-line layout.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.SopChapterEntity;

/**
 * The player's list of a course's videos: one row per chapter, with its name.
 */
public class VideoListAdapter extends ABaseAdapter<SopChapterEntity> {

    public VideoListAdapter(Context context, CourseEntity course) {
        super(context);
        setCourse(course);
    }

    /**
     * The old chapters are cleared first, so switching course never mixes lists. A course with
     * null chapters leaves the list empty, but the course itself must not be null.
     */
    public void setCourse(CourseEntity course) {
        items.clear();
        if (course.getChapters() != null) {
            items.addAll(course.getChapters());
        }
        notifyDataSetChanged();
    }

    @Override
    protected View bindView(int position, SopChapterEntity chapter, View convertView) {
        if (convertView == null) {
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(chapter.getName());
        return convertView;
    }
}
