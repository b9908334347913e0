/*
 * setSopEntity rebuilds a vertical list: a title TextView for each course, then one indented
 * TextView per chapter of that course. Each chapter's listener keeps the entity and its own
 * indexes and reports them through OnSopPlay when tapped.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.entity.SopEntity;

/**
 * The courses of a standard flow (SOP), each followed by its chapters; tapping a chapter reports the
 * flow id and the course and chapter positions.
 */
public class SopCourseView extends FrameLayout {
    private final LinearLayout contentLayout;
    /**
     * Read at tap time, so it may be set before or after setSopEntity; with none set, taps do
     * nothing.
     */
    private OnSopPlay onSopPlay;

    public SopCourseView(Context context) {
        this(context, null);
    }

    public SopCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSopEntity(final SopEntity entity) {
        // Old rows are removed first, so repeated calls replace the list instead of adding to it;
        // a null entity leaves it empty.
        contentLayout.removeAllViews();
        if (entity == null) {
            return;
        }
        for (int i = 0; i < entity.courseList.size(); i++) {
            SopEntity.SopCourse course = entity.courseList.get(i);
            TextView courseText = new TextView(getContext());
            courseText.setText(course.name);
            courseText.setTextSize(16);
            // These paddings are raw pixels, not dp.
            courseText.setPadding(20, 20, 20, 10);
            contentLayout.addView(courseText);
            for (int j = 0; j < course.chapterList.size(); j++) {
                TextView chapterText = new TextView(getContext());
                chapterText.setText(course.chapterList.get(j).name);
                chapterText.setPadding(40, 10, 20, 10);
                // Final copies so each listener reports its own course and chapter: the third
                // chapter of the first course reports 0 and 2.
                final int courseIndex = i;
                final int chapterIndex = j;
                chapterText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSopPlay != null) {
                            onSopPlay.onSopPlay(entity.sopId, courseIndex, chapterIndex);
                        }
                    }
                });
                contentLayout.addView(chapterText);
            }
        }
    }

    public void setOnSopPlay(OnSopPlay listener) {
        this.onSopPlay = listener;
    }

    /** A chapter was tapped: the flow's id, the course's position and the chapter's position in it. */
    public interface OnSopPlay {
        void onSopPlay(String sopId, int courseIndex, int chapterIndex);
    }
}
