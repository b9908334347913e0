/*
 * Shows courses as expandable groups whose children are chapters, with one chapter marked selected
 * across all courses. Child taps go through the registered listener. Approval moves the selection,
 * refreshes the adapter and dismisses; refusal shows a fixed toast and leaves the menu open.
 * showMenuAtBottom expands a chosen course before showing, and selectChapterAt changes the
 * selection from code without the listener.
 */
package com.brivilio.mycs.widget.video.menu;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.course.CourseAdapter;
import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.adapter.course.ICourse;
import com.brivilio.mycs.util.ToastUtils;

import java.util.List;

public class SopDetailsVideoMenu extends BaseVideoMenu
        implements ExpandableListView.OnChildClickListener {

    private final CourseAdapter<? extends ICourse> adapter;

    private ExpandableListView listView;

    private List<? extends ICourse> courses;
    private OnChapterCheckedListener checkedListener;

    public SopDetailsVideoMenu(Context context, List<? extends ICourse> courses, IChapter current) {
        super(context);

        View v = View.inflate(context, R.layout.view_sop_video_list, null);
        listView = (ExpandableListView) v.findViewById(R.id.course_videos_expand_lv);
        listView.setGroupIndicator(null);//去除展开收缩箭头
        listView.setOnChildClickListener(this);//目录点击事件
        this.courses = courses;
        adapter = new CourseAdapter<>(context, courses);

        listView.setAdapter(adapter);
        setContentView(v);

        // current must not be null, because markSelected dereferences it.
        markSelected(current);
    }

    @Override
    public void showMenuAtBottom(View view) {
        // the view's tag holds the group to expand
        int groupPosition = (int) view.getTag();
        // The tag must be a non-null Integer group index, or the cast and unboxing throw;
        // expanding before showing opens the popup with that course's chapters visible.
        listView.expandGroup(groupPosition);
        super.showMenuAtBottom(view);
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view,
                                int groupPosition, int childPosition, long id) {
        IChapter selectedChapter = courses.get(groupPosition).getChapter().get(childPosition);
        if(checkedListener != null) {
            if(checkedListener.onChapterChecked(groupPosition, childPosition, selectedChapter)) {
                markSelected(selectedChapter);
                adapter.notifyDataSetChanged();//刷新ListView
                dismiss();
            } else {
                ToastUtils.show("请先完成前面的考核");
            }
        }
        // This always returns true, marking the click handled whether or not the listener accepted
        // it.
        return true;
    }

    /**
     * Both indices must be valid for courses and for that course's chapter list.
     */
    public void selectChapterAt(int groupPosition, int childPosition) {
        IChapter selectedChapter = courses.get(groupPosition).getChapter().get(childPosition);
        markSelected(selectedChapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every chapter of every course is cleared before one is set, so at most one stays selected
     * even when switching courses.
     */
    private void markSelected(IChapter selectedChapter) {
        for(ICourse course: courses) {
            for(IChapter chapter: course.getChapter()) {
                chapter.setSelected(false);
            }
        }
        selectedChapter.setSelected(true);
    }

    public void setOnChapterCheckedListener(OnChapterCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public static interface OnChapterCheckedListener {
        boolean onChapterChecked(int groupPosition, int childPosition, IChapter selectedChapter);
    }
}
