/*
 * A search list for picking members or departments, with the kind of search set by the
 * "typeMember" argument. The search button stores the trimmed keyword and calls refresh(true),
 * which leads the base class to createRequest; that builds the nested Request, whose URL, action
 * and JSON field names all depend on the same type value. The confirm button collects the entries
 * the adapter marks as selected. It calls the registered callback only when at least one entry is
 * selected, and otherwise shows a toast that matches the type.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TaskSelectMemberAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskSelectObjectByMemberFragment extends
		RefreshListMemberFragment<MemberEntity> {

	private Button confirmButton;
	private Button searchButton;
	private EditText searchEditText;
	private String keyword = "";
	private TaskSelectMemberAdapter memberAdapter;
	private InputMethodManager inputMethodManager;
	private boolean publishMember;
	private static final int TYPE_DEPARTMENT = 0;
	private static final int TYPE_MEMBER = 1;
	private int memberType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getArguments() must be non-null here. A typeMember of 0 means departments and 1 means
		// members, matching TYPE_DEPARTMENT and TYPE_MEMBER.
		memberType = this.getArguments().getInt("typeMember");
		publishMember = this.getArguments().getBoolean("publishMember", false);
		this.appendMode = true;
		// The view is inflated with no parent, so layout params from a container are not applied
		// to its root.
		return inflater.inflate(R.layout.fragment_task_select_member, null,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The list is set up before the buttons are bound, because both rely on the inflated view.
		initListView(view, R.id.listView);
		bindViews(view);
	}

	@Override
	protected PostRequest createRequest(
			BaseRequest.IResponseListener<DataList<MemberEntity>> listener) {
		// With publishMember set, no request is built while keyword still holds its initial empty
		// literal, so nothing loads until a search runs.
		if (keyword == "" && publishMember) {
			return null;
		}
		// The keyword is passed as the single extra parameter and becomes params[0] in
		// Request.getMapParams.
		return new Request(getActivity(), memberType,"TaskSelectObjectByMemberFragment")
				.postRequest(listener, keyword);
	}

	@Override
	protected ABaseAdapter<MemberEntity> createAdapter() {
		// Kept in a field so that getSelectedMembers can read the loaded items.
		this.memberAdapter = new TaskSelectMemberAdapter(getActivity());
		return this.memberAdapter;
	}

	/**
	 * Item clicks are not handled here; selection is read from each entity's isSelected flag.
	 */
	@Override
	protected void onListItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}

	public void resetSelection() {
		this.clearSelection();
	}

	private void bindViews(View view) {
		searchEditText = (EditText) view.findViewById(R.id.searchET);
		searchButton = (Button) view.findViewById(R.id.searchBtn);
		confirmButton = (Button) view.findViewById(R.id.confirmBtn);
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This local keyword shadows the field; the field only changes through search().
				String keyword = searchEditText.getText().toString().trim();
				if (keyword == null || keyword.equals("")) {
					showToast("搜索内容不能为空!", false);
				} else {
					search(keyword);
				}
			}
		});
		confirmButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (confirmCallBack != null) {
					// With nothing selected, the toast depends on memberType. A type other than 0
					// or 1 shows no message and does not confirm.
					if(getSelectedMembers().size() == 0){
						if(memberType == TYPE_MEMBER){
							showToast(R.string.notice_please_select_member, false);
						} else if(memberType == TYPE_DEPARTMENT){
							showToast(R.string.notice_please_select_train_member, false);
						}
					} else {
						confirmCallBack.onConfirm();
					}
				}
			}
		});
	}

	private void hideSoftInput(View view) {
	}

	/**
	 * The field must be set before refresh(true), because createRequest reads it when the request
	 * is built.
	 */
	public void search(String keyword) {
		this.keyword = keyword;
		this.refresh(true);
	}

	private void stopRefresh() {
	}

	private void clearSelection() {
	}

	/**
	 * Scans every loaded item in adapter order. The result is empty when nothing is selected, so
	 * confirm uses its size as the guard.
	 */
	public List<MemberEntity> getSelectedMembers() {
		List<MemberEntity> memberEntityList = memberAdapter.getDataList();
		List<MemberEntity> selectedList = new ArrayList<MemberEntity>();
		for (MemberEntity memberEntity : memberEntityList) {
			if (memberEntity.isSelected()) {
				selectedList.add(memberEntity);
			}
		}
		return selectedList;
	}

	public interface OnMemberConfirmCallBack {
		public void onConfirm();
	}

	private OnMemberConfirmCallBack confirmCallBack;

	public void setConfirmCallBack(OnMemberConfirmCallBack confirmCallBack) {
		this.confirmCallBack = confirmCallBack;
	}

	@Override
	protected int getPageSize() {
		// Pages of up to 100 entries per request.
		return 100;
	}

	@Override
	public void onStop() {
		super.onStop();
		stopRefresh();
		MycsLog.debug("onStop()");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		MycsLog.debug("onDetach()");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hideSoftInput(searchEditText);
		MycsLog.debug("onDestroy()");
	}
	/**
	 * 接口的参数对象 http地址动态切换 数据的parser也不同
	 */
	public static class Request extends BaseRequest {
		/**
		 * These carry the same values as the fragment's private constants, so the memberType
		 * passed in picks the matching branch.
		 */
		public static int TYPE_DEPARTMENT = 0;
		public static int TYPE_MEMBER = 1;
		private int type = 0;

		public Request(Context context, int type,String tag) {
			super(context,tag);
			this.type = type;
		}

		@Override
		protected String getHttpUrl() {
			// Any type other than 0 falls to the member endpoint.
			if (type == TYPE_DEPARTMENT) {
				return "http://api.courseapp.example/android/app/android/department.php";
			} else {
				return "http://api.courseapp.example/android/app/android/member.php";
			}
		}

		@Override
		protected Map<String, String> getMapParams(Object... params) {
			Map<String, String> map = new HashMap<String, String>();
			// Needs a current user in App, since getUser() is dereferenced directly.
			map.put("userId", App.getInstance().getUserId());
			map.put("userType",App.getInstance().getUser().getType());
			if (type == TYPE_DEPARTMENT) {
				map.put("action", "searchStaff");
			} else {
				map.put("action", "searchMember");
			}
			// params[0] must be a String, here the keyword from createRequest.
			map.put("keyword", (String) params[0]);
			return map;
		}

		@Override
		protected Object parse(JSONObject json) {
			return parseMembers(json);
		}

		protected DataList<MemberEntity> parseMembers(JSONObject json) {
			DataList<MemberEntity> memberList = new DataList<MemberEntity>();
			try {
				// The total is stored as a string, with "0" passed as the fallback.
				memberList.setCount(HttpUtil.getString(json, "total", "0"));
				// Without a "list" array, an empty DataList is returned that still carries the
				// count.
				if (json.has("list")) {
					JSONArray jsonArray = json.getJSONArray("list");
					int len = jsonArray.length();
					for (int i = 0; i < len; i++) {
						JSONObject obj = jsonArray.getJSONObject(i);
						MemberEntity m = new MemberEntity();
						// Department rows use "uid"/"realname" while member rows use "id"/"name",
						// so the type must match the endpoint that answered.
						if (type == TYPE_DEPARTMENT) {
							m.setId(obj.getString("uid"));
							m.setName(obj.getString("realname"));
						} else {
							m.setId(obj.getString("id"));
							m.setName(obj.getString("name"));
						}
						memberList.addItem(m);
					}
				}
			} catch (JSONException e) {
				MycsLog.e(e.getMessage());
			}
			return memberList;
		}
	}
}
