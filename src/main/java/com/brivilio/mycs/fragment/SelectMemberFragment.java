/*
 * Lets the user search members by keyword and hand the checked ones back to the hosting activity.
 * The search button calls refresh(true), and onRequest sends a paged SearchMemberRequest built
 * from the current text of the search box, with pages of 10. The confirm button reads the selected
 * ids and names from the adapter, returns them as the activity result and finishes the activity.
 * The adapter field is shared by createAdapter, the confirm handler and loadSearchResults.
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
import com.brivilio.mycs.adapter.SelectMemberAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchMemberRequest;

public class SelectMemberFragment extends RefreshListFragment<MemberEntity> implements View.OnClickListener {
    private static final String TAG = SelectMemberFragment.class.getSimpleName();
    private EditText searchEdit;
    public static final int MODE_SINGLE = 1, MODE_MULTI = 2;
    private View rootView;
    private Activity activity;
    private ImageButton searchButton;
    private Button confirmButton;
    private RequestQueue requestQueue;
    private SelectMemberAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root view is cached in the field and reused if the view is created again,
        // but initView still runs on every call. The adapter, the request queue and the view
        // lookups are therefore rebuilt each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_member, null);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // The queue is null if the view was never set up, so it is only stopped when it
            // exists.
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    private void initView() {
        activity = getActivity();
        requestQueue = Volley.newRequestQueue(activity);
        // The adapter must be assigned before anything asks for it through createAdapter, which
        // hands back this field unchanged.
        adapter = new SelectMemberAdapter(activity);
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
                // A blank key shows a notice and returns without refreshing the list.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    showToast(R.string.notice_search_key_is_null,false);
                    return;
                }
                refresh(true);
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

                // The result carries the selected ids and names as strings, plus a "pager" value
                // of 4, and goes back with RESULT_OK to whatever started the activity for a
                // result.
                Intent intent = new Intent();
                intent.putExtra("ids", ids);
                intent.putExtra("names", names);
                intent.putExtra("pager",4);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }


    private void search(String key) {
        loadSearchResults(key);
    }

    /**
     * Sends one search request for the key with the shared page helper. On success the adapter
     * contents are replaced, not appended to, so only this response's list stays shown. On failure
     * the loading indicator is hidden and the returned message is shown as a toast.
     */
    private void loadSearchResults(String key) {
        showLoading();
        new SearchMemberRequest(TAG, key, getPageHelper()).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                showResults((DataList<MemberEntity>) data);
            }

            public void showResults(DataList<MemberEntity> dataList) {
                hideLoading();
                adapter.clear();
                adapter.addAll(dataList.getList());
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg, true);
            }
        });
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<MemberEntity>> responseListener) {
        // Returns null, because this fragment sends its requests from onRequest.
        return null;
    }

    @Override
    protected ABaseAdapter<MemberEntity> createAdapter() {
        return adapter;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Uses the box text as it is at the time of the call and passes the caller's callback
        // straight through, so whoever called onRequest gets the result.
        new SearchMemberRequest(TAG, searchEdit.getText().toString(), getPageHelper()).send(callback);
    }

    @Override
    protected int getPageSize() {
        // Page size for this list: 10 members.
        return 10;
    }


    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
