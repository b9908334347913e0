/*
 * Lets the user search department staff by keyword and hand the chosen people back to the hosting
 * activity. The search button calls search, which resets the page helper and sends one
 * SearchDepartmentStaffRequest whose results replace the adapter contents. onRequest sends the
 * same request type with the page helper and the current box text, in pages of 10. The confirm
 * button returns the selected ids, names and user names as the activity result and then finishes
 * the activity.
 */
package com.brivilio.mycs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SelectPersonAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PersonEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchDepartmentStaffRequest;

public class SelectPersonFragment extends RefreshListFragment<PersonEntity> implements View.OnClickListener {
    private static final String TAG = SelectPersonFragment.class.getSimpleName();
    private EditText searchEdit;
    public static final int MODE_SINGLE = 1, MODE_MULTI = 2;
    private View rootView;
    private Activity activity;
    private ImageButton searchButton;
    private Button confirmButton;
    private RequestQueue requestQueue;
    private SelectPersonAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached and reused, but initView still runs on every call, so the
        // adapter and the request queue are rebuilt each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_member, null);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // The queue is stopped only if initView created one.
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    private void initView() {
        activity = getActivity();
        requestQueue = Volley.newRequestQueue(activity);
        // Assigned before anything asks for it through createAdapter, which returns this field
        // unchanged.
        adapter = new SelectPersonAdapter(activity);
        searchEdit = (EditText) rootView.findViewById(R.id.search_content_edt);
        initListView(rootView, R.id.search_result_lv);
        confirmButton = (Button) rootView.findViewById(R.id.confirmBtn);
        searchButton = (ImageButton) rootView.findViewById(R.id.search_imbtn);
        confirmButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_imbtn:
                String key = searchEdit.getText().toString();
                // A blank key shows a notice and sends nothing. A non-blank key goes straight to
                // search(key), not through refresh.
                if (TextUtils.isEmpty(key)) {
                    showToast(R.string.notice_search_key_is_null,false);
                    return;
                }

                search(key);
                break;
            case R.id.confirmBtn:
                String ids = adapter.getSelectedIds();
                // With nothing selected the id string is empty, so the user gets a notice and the
                // activity stays open.
                if (TextUtils.isEmpty(ids)) {
                    showToast(R.string.notice_please_select_member, false);
                    return;
                }
                String names = adapter.getSelectedNames();
                String userNames = adapter.getSelectedUserNames();

                // The result carries three selection strings (ids, names and user names), plus a
                // "pager" value of 2, back to the caller with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("ids", ids);
                intent.putExtra("names", names);
                intent.putExtra("userNames", userNames);
                intent.putExtra("pager",2);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }


    private void search(String key) {


        showLoading();
        // The shared page helper is reset before a new keyword is searched, while this request
        // itself is sent without the helper.
        getPageHelper().reset();
        new SearchDepartmentStaffRequest(TAG, key).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                showResults((DataList<PersonEntity>) data);
            }

            public void showResults(DataList<PersonEntity> dataList) {
                hideLoading();
                adapter.clear();
                // Success replaces the adapter contents rather than appending, so rows from an
                // earlier keyword disappear.
                adapter.addAll(dataList.getList());
            }

            @Override
            public void onFailure(String msg) {
                // On failure the loading indicator is hidden and the returned message is shown as
                // a toast. The list keeps its previous rows.
                hideLoading();
                showToast(msg, true);
            }
        });
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<PersonEntity>> responseListener) {
        // Returns null, because this fragment sends its requests from onRequest and search.
        return null;
    }

    @Override
    protected ABaseAdapter<PersonEntity> createAdapter() {
        return adapter;
    }


    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Reads the box text at call time, so text typed but not yet searched is what gets sent.
        new SearchDepartmentStaffRequest(TAG, searchEdit.getText().toString(), getPageHelper()).send(callback);
    }

    @Override
    protected int getPageSize() {
        // Page size for this list: 10 people.
        return 10;
    }


    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
