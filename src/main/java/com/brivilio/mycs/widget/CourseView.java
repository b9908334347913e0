/*
 * setEntity rebuilds the chapter rows. It clears the old ones and adds one CourseChapterItem per
 * chapter, each with a 20 px top margin. A click on a row reports that row's zero-based position
 * to the listener given to setOnChapterClick. The listener is read at click time, so it can be set
 * before or after setEntity.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CourseChapter;
import com.brivilio.mycs.entity.CourseEntity;

/**
 * 
 * 课程界面,目录项，正式显示课程目录的view，用于记录选择了那一项
 * 
 */
public class CourseView extends FrameLayout {
    private CourseEntity entity;
    private LinearLayout contentLayout;
    private int chapterIndex = 0;
    private OnChapterClick chapterClickListener;

    public CourseView(Context context) {
        this(context, null);
    }

    public CourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.course_view, this);
        contentLayout = (LinearLayout) root.findViewById(R.id.courseContent);
    }

    public CourseEntity getEntity() {
        return entity;
    }

    public void setEntity(CourseEntity entity) {
        this.entity = entity;
        // Reset so positions restart at 0 for each entity. After the loop it equals the number of
        // chapters added.
        chapterIndex = 0;
        contentLayout.removeAllViews();
        // A null entity or a null chapter list leaves the layout empty.
        if (entity != null && entity.getCourseChapters() != null) {
            for (CourseChapter chapter : entity.getCourseChapters()) {
                CourseChapterItem item = new CourseChapterItem(getContext());
                item.setChapter(chapter);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = 20;
                contentLayout.addView(item, params);
                // A fixed copy for the click handler, because chapterIndex keeps growing; the
                // third row reports 2.
                final int index = chapterIndex;
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chapterClickListener != null) {
                            chapterClickListener.onClick(index);
                        }
                    }
                });
                chapterIndex++;
            }
        }
    }

    /**
     * 目录项选择时的回调，回调的参数为第几个目录
     *
     * @param listener
     */
    public void setOnChapterClick(OnChapterClick listener) {
        this.chapterClickListener = listener;
    }

    /**
     * 目录选择回调接口，index代表第几个目录
     */
    public interface OnChapterClick {
        void onClick(int index);
    }
}
