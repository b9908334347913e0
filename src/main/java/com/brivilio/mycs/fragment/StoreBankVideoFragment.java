/*
 * Shows the user's favourite videos and course packs in a grid, with a Session-driven edit mode
 * for selecting and deleting them. The fragment observes the Session singleton only while its view
 * exists. Edit mode turns on, and delete and select-all run, only when the Integer payload of
 * counts 40, 41 and 42 is 0. Each fetch is wrapped in showLoading and hideLoading and fills the
 * adapter through updateList. Outside edit mode a tap opens either a course pack's page or the
 * video detail screen.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.FavoriteVideoAdapter;
import com.brivilio.mycs.entity.BankVideoEntity;
import com.brivilio.mycs.entity.FavoriteVideoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteFavoriteRequest;
import com.brivilio.mycs.http.request.FavoriteVideoRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class StoreBankVideoFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, Observer {
	private static final String requestTag = VideoCenterFragment.class
			.getSimpleName();

	private FavoriteVideoAdapter mAdapter;
	private boolean loaded = true;
	private String videoUrl = "";
	private View emptyView;
	private boolean isedit;

	private PullToRefreshGridView gridView;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_store_video, container,
				false);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Session.getInstance().addObserver(this);
		initViews(view);
		loadVideos(true);
	}

	@Override
	public void onDestroyView() {
		Session.getInstance().deleteObserver(this);
		super.onDestroyView();
	}

	/**
	 * Shows the loading indicator and hides it on both outcomes. The flag reaches updateList
	 * unchanged: true for the first load, false for the reload after a delete, which puts every
	 * returned row into edit mode.
	 */
	private void loadVideos(final boolean isedit) {
		showLoading();
		new FavoriteVideoRequest("TAg").send(new BaseDataModel.RequestCallback() {

			@Override
			public void onSuccess(Object rs) {
				BankVideoEntity datalist = (BankVideoEntity) rs;
				handleEntity(datalist);
			}

			public void handleEntity(BankVideoEntity data) {
				updateList(data.getList(), isedit);
				hideLoading();

			}

			@Override
			public void onFailure(String msg) {
				hideLoading();
				updateList(null, isedit);
			}
		});
	}

	private void updateList(ArrayList<FavoriteVideoEntity> datalist,
			boolean isedit) {

		// Null clears the adapter; otherwise editing false flags each entity as in edit mode
		// first. The empty label is then toggled from the adapter's count.
		if (datalist != null) {

			if (isedit)
				mAdapter.setData(datalist);
			else {
				for (int i = 0; i < datalist.size(); i++)
					datalist.get(i).setEditMode(true);
				mAdapter.setData(datalist);
			}
		} else
			mAdapter.clear();

		if (mAdapter.getCount() > 0)
			emptyView.setVisibility(View.GONE);
		else
			emptyView.setVisibility(View.VISIBLE);
	}

	private void initViews(View view) {
		gridView = (PullToRefreshGridView) view.findViewById(R.id.listView);
		gridView.setOnItemClickListener(this);
		mAdapter = new FavoriteVideoAdapter(getActivity());
		emptyView = view.findViewById(R.id.tv_no_data);
		gridView.setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FavoriteVideoEntity item = (FavoriteVideoEntity) parent
				.getItemAtPosition(position);
		// In edit mode a tap becomes a selection toggle with a redraw.
		if (isedit) {
			item.setIsSelect(!item.isSelect());
			mAdapter.notifyDataSetChanged();
		} else {// 跳转
			// Rows typed CoursePack open their course URL through PageSwitch; every other type
			// opens VideoDetailActivity with the row's video id.
			if ("CoursePack".equals(item.getType()))
				PageSwitch.openH5CourseDetail(getActivity(),
						item.getCoursePackUrl());
			else {
				Intent intent = new Intent(getActivity(),
						VideoDetailActivity.class);
				intent.putExtra("video_id", item.getVideoId());
				startActivity(intent);
			}

		}
	}

	@Override
	public void update(Observable observable, Object data) {
		final SessionInfo sessionInfo = (SessionInfo) data;
		switch (sessionInfo.getCount()) {
		case 40: // edit mode changed
			int operate = (Integer) sessionInfo.getPayload();
			// True only for payload 0 with isChecked set; a count-40 for any other payload
			// switches edit mode off here. The payload must be a non-null Integer for all three
			// counts.
			isedit = operate == 0 && sessionInfo.isChecked();

			if (operate == 0 && isedit) {
				setEditMode4(true);
			} else {
				setEditMode4(false);
			}
			break;
		case 41: // delete selected
			int operate2 = (Integer) sessionInfo.getPayload();
			if (operate2 == 0)
				deleteSelected();
			break;
		case 42: // select all

			int operate3 = (Integer) sessionInfo.getPayload();
			boolean selectAll = sessionInfo.isChecked();
			if (operate3 == 0) {
				if (selectAll) {
					selectAll(true);
				} else
					selectAll(false);
			}
			break;
		default:
			break;

		}
	}

	private void selectAll(boolean selectAll) {
		if (mAdapter != null) {
			ArrayList<FavoriteVideoEntity> entities = mAdapter
					.getItems();
			for (int i = 0; i < entities.size(); i++) {
				entities.get(i).setIsSelect(selectAll);

			}
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Pushes the flag onto every loaded entity and redraws.
	 */
	private void setEditMode4(boolean isedit) {
		if (mAdapter != null) {
			ArrayList<FavoriteVideoEntity> entities = mAdapter
					.getItems();
			for (int i = 0; i < entities.size(); i++) {
				entities.get(i).setEditMode(isedit);
			}
			mAdapter.notifyDataSetChanged();
		} else
			mAdapter.clear();

	}

	/**
	 * Joins the selected rows' ids into a comma-separated string with a trailing comma, e.g. ids 4
	 * and 11 give "4,11,", and sends it with the kind "video"; nothing is sent when none is
	 * selected. Success reloads with editing false. Failure shows a short toast and then clears
	 * the adapter, so the empty label appears until the next load.
	 */
	private void deleteSelected() {

		if (mAdapter != null) {
			String deletdIds = "";
			ArrayList<FavoriteVideoEntity> selects = mAdapter
					.getItems();
			for (int i = 0; i < selects.size(); i++) {
				deletdIds = selects.get(i).isSelect() ? deletdIds
						+ selects.get(i).getId() + "," : deletdIds;
			}

			// deleted ids
			MycsLog.info("删除的id为" + deletdIds);
			if (!deletdIds.equals("")) {
				new DeleteFavoriteRequest(requestTag, "video", deletdIds)
						.send(new BaseDataModel.RequestCallback() {

							@Override
							public void onSuccess(Object rs) {
								loadVideos(false);

							}

							@Override
							public void onFailure(String msg) {
								Toast.makeText(getActivity(), "删除失败",
										Toast.LENGTH_SHORT).show();
								updateList(null, false);
							}
						});

			}
		}
	}

}
