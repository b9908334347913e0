/*
 * Shows the user's favourite doctors in a grid and lets Session notifications put it into an edit
 * mode for selecting and deleting entries. The fragment observes the Session singleton only while
 * its view exists. In update, counts 40, 41 and 42 handle edit mode, delete and select-all; edit
 * mode turns on, and delete and select-all run, only when the Integer payload is 1. Both the first
 * fetch and the reload after a delete go through updateList, which fills the adapter and toggles
 * the empty-state label.
 */
package com.brivilio.mycs.fragment;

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
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.FavoriteDoctorAdapter;
import com.brivilio.mycs.entity.BankDoctorEntity;
import com.brivilio.mycs.entity.FavoriteDoctorEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteFavoriteRequest;
import com.brivilio.mycs.http.request.FavoriteDoctorRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

public class StoreBankDoctorFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, Observer {
	private static final String requestTag = VideoCenterFragment.class
			.getSimpleName();

	private boolean loaded = true;
	private FavoriteDoctorAdapter mAdapter;
	/**
	 * Read by onItemClick to decide whether a tap toggles the row's selection or opens the
	 * doctor's home page.
	 */
	private boolean isedit;
	private View emptyView;

	private PullToRefreshGridView pullToRefresh;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_store_doctor, container,
				false);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Undone in onDestroyView, so update, which touches the adapter and views, is only called
		// while the view exists.
		Session.getInstance().addObserver(this);
		initViews(view);
		loadDoctors(true);
	}

	@Override
	public void onDestroyView() {
		Session.getInstance().deleteObserver(this);
		super.onDestroyView();
	}

	/**
	 * Fetches the favourites and passes the flag straight to updateList. The first load passes
	 * true; the reload after a delete passes false, so every returned row comes back already in
	 * edit mode.
	 */
	private void loadDoctors(final boolean editing) {
		new FavoriteDoctorRequest("TAg").send(new BaseDataModel.RequestCallback() {

			@Override
			public void onSuccess(Object rs) {
				BankDoctorEntity datalist = (BankDoctorEntity) rs;
				handleEntity(datalist);
			}

			public void handleEntity(BankDoctorEntity data) {
				MycsLog.debug("===size:" + data.getList().size());
				updateList(data.getList(), editing);
			}

			@Override
			public void onFailure(String msg) {
				// A failed fetch empties the list rather than keeping the old rows.
				updateList(null, editing);
			}
		});
	}

	/**
	 * With editing false every entity is flagged as in edit mode before it reaches the adapter; a
	 * null list clears the adapter instead. Example: deleting 2 of 5 rows reloads 3 entities, all
	 * in edit mode, and the empty label stays hidden.
	 */
	private void updateList(ArrayList<FavoriteDoctorEntity> entities,
			boolean editing) {
		if (entities != null) {
			if(editing)
				mAdapter.setData(entities);
			else 
			{
				for(int i=0;i<entities.size();i++)
					entities.get(i).setEditMode(true);
				mAdapter.setData(entities);
			}
		} else {
			mAdapter.clear();
		}
		
		if (mAdapter.getCount() > 0)
			emptyView.setVisibility(View.GONE);
		else
			emptyView.setVisibility(View.VISIBLE);
	}

	private void initViews(View view) {
		pullToRefresh = (PullToRefreshGridView) view.findViewById(R.id.listView);
		pullToRefresh.setOnItemClickListener(this);
		mAdapter = new FavoriteDoctorAdapter(getActivity());
		emptyView=view.findViewById(R.id.tv_no_data);
		pullToRefresh.setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FavoriteDoctorEntity item = (FavoriteDoctorEntity) parent
				.getItemAtPosition(position);
		if(isedit)
		{
			item.setIsSelect(!item.isSelect());
			mAdapter.notifyDataSetChanged();
		}
		else
			PageSwitch.openHomePageDoctor(getActivity(), "" + item.getUid());
	}

	@Override
	public void update(Observable observable, Object data) {
		final SessionInfo sessionInfo = (SessionInfo) data;
		switch (sessionInfo.getCount()) {
		case 40: // edit mode changed
			// This flag follows every count-40 notification; one aimed at another tab clears it, so
			// tap behaviour matches the rows' edit mode.
			isedit=sessionInfo.isChecked();
			// The payload must be a non-null Integer, here and for counts 41 and 42, or this cast
			// fails.
			int operate = (Integer) sessionInfo.getPayload();
			if (operate != 1)
				isedit = false;
			// isedit is already false unless operate is 1, so every row's edit flag simply follows
			// isedit.
			if (operate == 1&&isedit) {
				setEditMode2(true);
			} else {
				setEditMode2(false);
			}
			break;
		case 41: // delete selected
			int operate2 = (Integer) sessionInfo.getPayload();
			
			if(operate2==1)
				deleteSelected();
			break;
		case 42: // select all
			int operate3 = (Integer) sessionInfo.getPayload();
			boolean selectAll = sessionInfo.isChecked();
			if (operate3 == 1) {
				if (selectAll) {
					selectAll(true);
				}
				else
					selectAll(false);
			}
			break;
		default:
			break;
		}
	}

	private void selectAll(boolean selectAll) {
		if (mAdapter != null) {
			ArrayList<FavoriteDoctorEntity> entities = mAdapter
					.getItems();
			for (int i = 0; i < entities.size(); i++) {
				entities.get(i).setIsSelect(selectAll);
			}
			mAdapter.notifyDataSetChanged();
		}
	}

	private void setEditMode2(boolean isedit) {
		if (mAdapter != null) {
			ArrayList<FavoriteDoctorEntity> entities = mAdapter
					.getItems();
			for (int i = 0; i < entities.size(); i++) {
				entities.get(i).setEditMode(isedit);
			}
			mAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Joins the ids of selected rows into one comma-separated string with a trailing comma, e.g.
	 * selected ids 7 and 12 give "7,12,". An empty string means nothing was selected and no
	 * request is sent. On success the list is reloaded with editing false; on failure a short
	 * toast is shown and the rows are left as they were.
	 */
	private void deleteSelected() {
		if (mAdapter != null) {
			String deletdIds = "";
			ArrayList<FavoriteDoctorEntity> selects = mAdapter
					.getItems();
			for (int i = 0; i < selects.size(); i++) {
				deletdIds = selects.get(i).isSelect() ? deletdIds
						+ selects.get(i).getId() + "," : deletdIds;
			}
			// deleted ids
			MycsLog.info("删除的id为" + deletdIds);
			if (!deletdIds.equals("")) {
				new DeleteFavoriteRequest(requestTag, "doctor", deletdIds)
						.send(new BaseDataModel.RequestCallback() {

							@Override
							public void onSuccess(Object rs) {
								loadDoctors(false);
							}

							@Override
							public void onFailure(String msg) {
								MycsLog.debug("==========msg:" + msg);
								Toast.makeText(getActivity(), "删除失败",
										Toast.LENGTH_SHORT).show();
							}
						});
			}
		}
	}

	/**
	 * Removes selected entities from the given list in place through its iterator, then hands what
	 * is left to the adapter.
	 */
	private void removeSelected(
			ArrayList<FavoriteDoctorEntity> selects) {
		for(Iterator<FavoriteDoctorEntity> it=selects.iterator();it.hasNext();)
		{
			if(it.next().isSelect())
				it.remove();
			
		}
		mAdapter.setData(selects);
	}
}
