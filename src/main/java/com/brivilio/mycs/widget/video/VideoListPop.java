/*
 * Popup listing the videos of a course in a ListView, built on PlayerPop. initView creates the
 * adapter around an empty CourseEntity, and setCourse later hands the real course to that adapter,
 * so setCourse, setItemClickListener and setListEnabled depend on initView having run. showPop
 * sizes and places the popup only when anchored to a TrainTopbarView, filling the area right of
 * the topbar's pop-left edge and between the topbar and the media controller.
 */
package com.brivilio.mycs.widget.video;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.VideoListAdapter;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.util.UIUtils;

public class VideoListPop extends PlayerPop {

    private ListView listView;
    private VideoListAdapter adapter;
    private CourseEntity course;

    public VideoListPop(Context context) {
        super(context);
        setFocusable(true);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_player_video_list_pop;
    }

    public void setPopWidth(int width) {
        setWidth(width);
    }

    @Override
    protected int getPopWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getPopHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void showPop(View parent, int[] location) {
        // Any other parent leaves the popup unshown.
        if (parent instanceof TrainTopbarView) {
            TrainTopbarView topbar = (TrainTopbarView) parent;
            int popWidth = (topbar.getPopLeft());
            int topbarHeight = topbar.getHeight();

            int screenWidth = UIUtils.getScreenWidth((Activity)context);
            int screenHeight = UIUtils.getScreenHeight((Activity)context);
            int statusBarHeight = UIUtils.getStatusBarHeight();

            // For a 1920x1080 screen, popLeft 1200, topbar 120, status bar 60 and controller 150,
            // the popup is 720 wide and 750 high, placed at x 1200, y 180.
            setPopSize(screenWidth - popWidth, screenHeight - topbarHeight - statusBarHeight - topbar.getMediaControllerHeight());
            showAtLocation(parent, Gravity.TOP | Gravity.LEFT, popWidth, topbarHeight + statusBarHeight);
        }
    }

    private void setPopSize(int popWidth, int popHeight) {
        setWidth(popWidth);
        setHeight(popHeight);
    }

    @Override
    protected void initView(View parent) {
        initViews(parent);
    }

    private void initViews(View view) {
        listView = (ListView) view.findViewById(R.id.pop_video_list_listview);

        // An empty course lets the list exist before real data arrives through setCourse.
        course = new CourseEntity();

        adapter = new VideoListAdapter(context, course);
        listView.setAdapter(adapter);
    }

    public void setCourse(CourseEntity over) {
        adapter.setCourse(over);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setListEnabled(boolean z) {
        listView.setEnabled(z);
    }
}
