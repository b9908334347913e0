/*
 * Lists departments in a paged list built on RefreshListFragment and opens a department's home
 * page when one is tapped. onViewCreated reads the check_uid argument before initListView sets up
 * the list. That uid is sent with every DepartRequest, together with the page helper from the base
 * class, at ten items per page. createAdapter supplies an adapter that shows each department's
 * division name. onListItemClick passes the tapped department's uid on as check_uid.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.HomePageDepartActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.DepartRequest;

/**
 * 科室列表页面
 */
public class DepartmentFragment extends RefreshListFragment<DepartEntity> {
	public static final String TAG = DepartmentFragment.class.getSimpleName();

	/**
	 * 科室列表的adapter
	 */
	private DepartmentAdapter departmentAdapter;

	// 上一个页面的UID
	private String checkUid = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_professors, container, false);
	}

	/**
	 * 读取传递参数
	 * 
	 * @param view
	 *            当前view
	 */
	private void readArguments(View view) {
		// An absent key gives an empty uid, but the arguments bundle itself must be present.
		checkUid = getArguments().getString("check_uid", "");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		readArguments(view);
		initListView(view, R.id.professor_lv);
	}

	@Override
	protected int getPageSize() {
		// Ten departments per page, which the base class reads through this override.
		return 10;
	}

	@Override
	protected PostRequest createRequest(
			BaseRequest.IResponseListener<DataList<DepartEntity>> callback) {
		return null;
	}

	@Override
	protected void onRequest(BaseDataModel.RequestCallback callback) {
		// Calls the base first, then sends its own DepartRequest with the same callback, so the
		// response reaches whatever callback the base class passed in.
		super.onRequest(callback);
		DepartRequest request = new DepartRequest(TAG, getPageHelper(), checkUid);
		request.send(callback);
	}

	/**
	 * 创建一个科室列表的adapter
	 */
	@Override
	protected ABaseAdapter<DepartEntity> createAdapter() {
		// Keeps a reference in departmentAdapter as well as handing the adapter to the base class.
		departmentAdapter = new DepartmentAdapter(getActivity());
		return departmentAdapter;
	}

	/**
	 * 列表项点击事件
	 */
	@Override
	protected void onListItemClick(AdapterView<?> parent, View view,
								   int position, long id) {
		DepartEntity departEntity = (DepartEntity) parent
				.getItemAtPosition(position);
		// 跳转到科室的详情页面
		Intent intent = new Intent(getActivity(), HomePageDepartActivity.class);
		intent.putExtra("check_uid", departEntity.getUid());
		startActivity(intent);
	}

	/**
	 * 科室列表的adapter
	 */
	private class DepartmentAdapter extends ABaseAdapter<DepartEntity> {

		public DepartmentAdapter(Context context) {
			super(context);
		}

		@Override
		protected View getView(int position, DepartEntity info, View convertView) {
			// Standard holder reuse: a new row is inflated and tagged with its holder, and a
			// recycled row returns the holder from its tag.
			ViewHolder holder = null;
			if (convertView == null) {
				// 创建view
				convertView = View.inflate(getContext(), R.layout.item_depart_leader,
						null);
				holder = new ViewHolder();
				// 科室名称
				holder.nameView = (TextView) convertView
						.findViewById(R.id.tv_depart_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Set on every call, because a recycled row still shows the previous department's
			// name.
			holder.nameView.setText(info.getDivisionName());
			return convertView;
		}

		private class ViewHolder {
			TextView nameView;
		}
	}

}
