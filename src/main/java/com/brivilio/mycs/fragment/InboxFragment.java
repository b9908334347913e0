/*
 * Shows received messages in a swipe list, paged ten at a time. onRequest sends an InboxRequest
 * built from the page helper and a search bean whose keyword onMessage updates. After every load
 * or error, showEmptyView toggles a no-data text by the adapter's row count. A row tap, or a
 * direct call to openMessage, starts the detail screen for a result, and removeMessage drops a row
 * by id.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.InboxMsgDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SwipeInBoxAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.InboxMessageEntity;
import com.brivilio.mycs.entity.SearchMailBoxEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.InboxRequest;

import java.util.ArrayList;

/**
 * Paged inbox list, 10 items per page, beside the outbox; a row opens the message's detail.
 */
public class InboxFragment extends BaseBoxInFragment {

    public static final String TAG = InboxFragment.class.getSimpleName();

    /**
     * One bean is shared by every InboxRequest, so its keyword stays in force across pages until
     * onMessage changes it.
     */
    private SearchMailBoxEntity searchBean = new SearchMailBoxEntity();
    /**
     * Set only in createAdapter and kept so showEmptyView can read the row count.
     */
    private SwipeInBoxAdapter swipeAdapter;
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be found here, since showEmptyView dereferences it after every load or error.
        emptyView = view.findViewById(R.id.tv_no_data);
        initSwipeListView(view, R.id.message_lv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<InboxMessageEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        new InboxRequest(TAG, getPageHelper(), searchBean).send(callback);
    }

    @Override
    protected ABaseAdapter<InboxMessageEntity> createAdapter() {
        swipeAdapter = new SwipeInBoxAdapter(getActivity());
        return swipeAdapter;
    }

    @Override
    protected void onSwipeItemClick(AdapterView<?> parent, View view, int position, long id) {
        InboxMessageEntity entity = (InboxMessageEntity) parent.getItemAtPosition(position);
        openMessage(entity.getId());
    }

    /** Opens the detail of the received message with this id. */
    public void openMessage(String msgId) {
        Intent intent = new Intent(getActivity(), InboxMsgDetailActivity.class);
        intent.putExtra("msg_id", msgId);
        // Request code 1001 identifies this screen's result when the detail activity finishes.
        startActivityForResult(intent, 1001);
    }

    /** Removes the first row with this message id. */
    public void removeMessage(String id) {
        ABaseAdapter<InboxMessageEntity> adapter = getAdapter();
        // The cast requires the adapter's data list to be an ArrayList.
        ArrayList<InboxMessageEntity> list = (ArrayList<InboxMessageEntity>) adapter.getDataList();
        for (InboxMessageEntity entity : list) {
            // Only the first row with a matching id is removed, and the loop ends right after
            // removeItem.
            if (entity.getId().equals(id)) {
                adapter.removeItem(entity);
                break;
            }
        }
    }

    @Override
    public void onMessage(String query) {
        super.onMessage(query);
        // Only the keyword is stored here; the new query takes effect on the next onRequest.
        searchBean.setKeyWord(query);
    }

    @Override
    protected void handleData(DataList<InboxMessageEntity> dataList) {
        super.handleData(dataList);
        // Checked after super.handleData, so the count reflects whatever the base class did with
        // the page.
        showEmptyView();
    }

    @Override
    protected void handleError(String errorMessage) {
        super.handleError(errorMessage);
        // A failed load also refreshes the no-data text, so an error on an empty list still shows
        // it.
        showEmptyView();
    }

    private void showEmptyView() {
        // Zero rows shows the no-data text, for example after an empty first page; any row hides
        // it.
        emptyView.setVisibility(swipeAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
