/*
 * Shows one course chapter as a row by inflating course_chapter_item and putting the chapter's
 * name into its label. It keeps the chapter object so code holding the row can read it back with
 * getChapter.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CourseChapter;

public class CourseChapterItem extends FrameLayout {
	private TextView labelView;
	private CourseChapter chapter;

	public CourseChapterItem(Context context) {
		this(context, null);
	}

	public CourseChapterItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.course_chapter_item, this);
		labelView = (TextView) root.findViewById(R.id.chapterLabel);
	}

	public CourseChapter getChapter() {
		return chapter;
	}

	public void setChapter(CourseChapter chapter) {
		this.chapter = chapter;
		// Calls getName on the argument, so a null chapter throws here.
		labelView.setText(chapter.getName());
	}

}
