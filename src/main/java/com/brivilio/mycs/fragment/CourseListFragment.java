/*
 * Shows a course's chapters in an expandable list grouped by course, built from the "courses"
 * parcelable list in the fragment arguments. A tapped chapter is played when the canPlay argument
 * is true. Otherwise, when is_need_verify is true, a SopDetailActivity host shows its verification
 * dialog and other hosts do nothing. Without either flag, the notice_pay_for_it_first_please
 * string is shown as a toast.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.adapter.course.CourseAdapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.util.UIUtils;

import java.util.List;

/**
 *
 * 课件页面
 */
public class CourseListFragment extends LoadingFragment {

	private ExpandableListView expandableListView;
	private CourseAdapter courseAdapter;
	private List<CourseEntity> courses;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_course_list, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// The arguments bundle must be set by the creator. Missing boolean keys read as false.
		courses = getArguments().getParcelableArrayList("courses");
		final boolean canPlay = getArguments().getBoolean("canPlay");
		final boolean needVerify = getArguments().getBoolean("is_need_verify");
		expandableListView = (ExpandableListView) view.findViewById(R.id.course_expand_lv);
		// A null indicator removes the default expand arrow from the group rows.
		expandableListView.setGroupIndicator(null);
        courseAdapter = new CourseAdapter<>(getActivity(), courses);
		expandableListView.setAdapter(courseAdapter);
		expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

				if (canPlay) {
					// Looks up the chapter by group and then by child position in the same list
					// given to the adapter, then wraps it as a VideoDetailEntity for playback.
					BaseChapterEntity model = courses.get(groupPosition).getChapters().get(childPosition);
                    VideoDetailEntity videoDetailEntity = new VideoDetailEntity(model);
					UIUtils.playVideo(getActivity(), videoDetailEntity);
				} else if (needVerify) {
					if (getActivity() instanceof SopDetailActivity)
						((SopDetailActivity) getActivity()).showVerificationDialog();
				} else {
					Toast.makeText(getActivity(), getString(R.string.notice_pay_for_it_first_please), Toast.LENGTH_SHORT).show();
				}
				// Returning true marks the click as handled in every branch.
				return true;
			}
		});
	}
}
