/*
 * Shows the user's favourite hospital entries in a grid, with a Session-driven edit mode for
 * selecting and deleting them. The fragment observes the Session singleton only while its view
 * exists. In update, counts 40, 41 and 42 handle edit mode, delete and select-all; edit mode turns
 * on, and delete and select-all run, only when the Integer payload is 2. Fetched data flows
 * through updateList into the adapter, with an empty-state label when nothing is left. Outside
 * edit mode a tap uses the row's group id to pick which home-page activity opens.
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
import com.brivilio.mycs.activity.HomePageDepartActivity;
import com.brivilio.mycs.activity.HomePageEnterPriceActivity;
import com.brivilio.mycs.activity.HomePageHospitalActivity;
import com.brivilio.mycs.activity.HomePageLaboratoryActivity;
import com.brivilio.mycs.adapter.FavoriteHospitalAdapter;
import com.brivilio.mycs.entity.BankHosEntity;
import com.brivilio.mycs.entity.FavoriteHospitalEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteFavoriteRequest;
import com.brivilio.mycs.http.request.FavoriteHospitalRequest;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class StoreBankHospitalFragment extends BaseFragment implements AdapterView.OnItemClickListener, Observer
{
	private static final String requestTag = VideoCenterFragment.class.getSimpleName();

	private boolean loaded = true;
	private FavoriteHospitalAdapter adapter;
	private boolean editMode;
	private View emptyView;

	private PullToRefreshGridView gridView;
	/**
	 * Last successful response, stored before its list is shown.
	 */
	private BankHosEntity hospitalData;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_store_hospital, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		Session.getInstance().addObserver(this);
		initViews(view);
		loadHospitals(true);
	}

	@Override
	public void onDestroyView()
	{
		Session.getInstance().deleteObserver(this);
		super.onDestroyView();
	}

	private void initViews(View view)
	{
		gridView = (PullToRefreshGridView) view.findViewById(R.id.listView);
		gridView.setOnItemClickListener(this);
		adapter = new FavoriteHospitalAdapter(getActivity());
		emptyView = view.findViewById(R.id.tv_no_data);
		gridView.setAdapter(adapter);
	}

	/**
	 * Fetches the favourites; the flag reaches updateList unchanged, true for the first load and
	 * false for the reload after a delete, which puts every returned row into edit mode.
	 */
	private void loadHospitals(final boolean editing)
	{
		new FavoriteHospitalRequest("TAg").send(new BaseDataModel.RequestCallback()
		{
			@Override
			public void onSuccess(Object rs)
			{
				BankHosEntity datalist = (BankHosEntity) rs;
				handleEntity(datalist);
			}

			public void handleEntity(BankHosEntity data)
			{
				hospitalData = data;
				updateList(data.getList(), editing);
			}

			@Override
			public void onFailure(String msg)
			{
				// A failed fetch clears the grid and shows the empty label.
				updateList(null, editing);
			}
		});
	}

	/**
	 * Null clears the adapter; otherwise editing false flags each entity as in edit mode first.
	 * Example: an empty list from the server leaves the count at 0, so the empty label becomes
	 * visible.
	 */
	private void updateList(ArrayList<FavoriteHospitalEntity> entities, boolean editing)
	{
		if (entities != null)
		{
			if (editing)
				adapter.setData(entities);
			else
			{
				for (int i = 0; i < entities.size(); i++)
					entities.get(i).setEditMode(true);
				adapter.setData(entities);
			}
		} else
		{
			adapter.clear();
		}

		if (adapter.getCount() > 0)
			emptyView.setVisibility(View.GONE);
		else
			emptyView.setVisibility(View.VISIBLE);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		FavoriteHospitalEntity item = (FavoriteHospitalEntity) parent.getItemAtPosition(position);
		// In edit mode a tap only flips the row's selection and redraws.
		if (editMode)
		{
			item.setIsSelect(!item.isSelect());
			adapter.notifyDataSetChanged();
		} else
		{

			Intent intent = null;

			// The group id picks the screen: 185, 183 and 187 each have their own activity, while
			// 5 and 2 both open HomePageEnterPriceActivity.
			if (item.getAgroup_id() == 185)
				intent = new Intent(getActivity(), HomePageDepartActivity.class);

			else if (item.getAgroup_id() == 183)
				intent = new Intent(getActivity(), HomePageHospitalActivity.class);

			else if (item.getAgroup_id() == 5 || item.getAgroup_id() == 2)
				intent = new Intent(getActivity(), HomePageEnterPriceActivity.class);

			else if (item.getAgroup_id() == 187)
				intent = new Intent(getActivity(), HomePageLaboratoryActivity.class);

			// other group types have no home page
			if (intent != null)
			{
				// The uid is sent as a string extra named check_uid.
				intent.putExtra("check_uid", item.getUid() + "");
				startActivity(intent);
			}

		}

	}

	@Override
	public void update(Observable observable, Object data)
	{
		final SessionInfo sessionInfo = (SessionInfo) data;
		switch (sessionInfo.getCount())
		{
		case 40: // edit mode changed
			// Must be a non-null Integer, as for counts 41 and 42, or the cast fails.
			int operate = (Integer) sessionInfo.getPayload();
			// This is on only when a count-40 notification targets this tab.
			editMode = operate == 2 && sessionInfo.isChecked();
			// editMode already implies operate is 2; a count-40 with any other payload turns the
			// edit flag off on every row here.
			if (operate == 2 && editMode)
			{
				setEditMode3(true);
			} else
			{
				setEditMode3(false);
			}
			break;
		case 41: // delete selected
			int operate2 = (Integer) sessionInfo.getPayload();

			if (operate2 == 2)
				deleteSelected();
			break;
		case 42: // select all

			int operate3 = (Integer) sessionInfo.getPayload();
			boolean selectAll = sessionInfo.isChecked();
			// Select-all applies only for payload 2; isChecked chooses between selecting and
			// clearing every row.
			if (operate3 == 2)
			{
				if (selectAll)
				{
					selectAll(true);
				} else
					selectAll(false);
			}
			break;
		default:
			break;

		}
	}

	private void selectAll(boolean selectAll)
	{
		if (adapter != null)
		{
			ArrayList<FavoriteHospitalEntity> entities = adapter.getItems();
			for (int i = 0; i < entities.size(); i++)
			{
				entities.get(i).setIsSelect(selectAll);

			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Pushes the flag onto every loaded entity and redraws; rows fetched later get theirs from
	 * updateList.
	 */
	private void setEditMode3(boolean isedit)
	{
		if (adapter != null)
		{
			ArrayList<FavoriteHospitalEntity> entities = adapter.getItems();
			for (int i = 0; i < entities.size(); i++)
			{
				entities.get(i).setEditMode(isedit);
			}
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Builds a comma-separated id string with a trailing comma from the selected rows, e.g. ids 3
	 * and 9 give "3,9,", and sends it with the kind "hospital". Nothing is sent when no row is
	 * selected. Success reloads with editing false; failure only shows a short toast and keeps the
	 * rows.
	 */
	private void deleteSelected()
	{
		if (adapter != null)
		{
			String deletdIds = "";
			ArrayList<FavoriteHospitalEntity> selects = adapter.getItems();
			for (int i = 0; i < selects.size(); i++)
			{
				deletdIds = selects.get(i).isSelect() ? deletdIds + selects.get(i).getId() + ","
						: deletdIds;

			}
			if (!deletdIds.equals(""))
			{
				new DeleteFavoriteRequest(requestTag, "hospital", deletdIds)
				.send(new BaseDataModel.RequestCallback()
				{
					@Override
					public void onSuccess(Object rs)
					{

						loadHospitals(false);
					}

					@Override
					public void onFailure(String msg)
					{
						Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
	}

}
