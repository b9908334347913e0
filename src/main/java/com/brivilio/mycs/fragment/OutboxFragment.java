/*
 * Shows sent messages as a swipeable list loaded 10 at a time, with an optional search keyword.
 * Each page request sends an OutboxRequest with the page helper and searchBean. After data or an
 * error arrives, the empty view is shown or hidden from the adapter count. While its view exists,
 * the fragment observes Session and refreshes when the session info count is 5. Tapping a row, or
 * calling openMessage, opens the message detail with request code 1001.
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
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.OutboxMsgDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SwipeOutAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.OutMessageEntity;
import com.brivilio.mycs.entity.SearchMailBoxEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.OutboxRequest;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class OutboxFragment extends RefreshSwipeListFragment<OutMessageEntity> implements Observer {

    public static final String TAG = OutboxFragment.class.getSimpleName();

    /**
     * Carries the search keyword set by onMessage; every later page request sends it.
     */
    private SearchMailBoxEntity searchBean = new SearchMailBoxEntity();
    /**
     * Created in createAdapter; kept so this class can mark rows read and check the count.
     */
    private SwipeOutAdapter swipeAdapter;
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Added here and removed in onDestroyView, so a view only gets updates while it exists.
        Session.getInstance().addObserver(this);
        return inflater.inflate(R.layout.fragment_message_list,container,false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.tv_no_data);
        initSwipeListView(view, R.id.message_lv);
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }



    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<OutMessageEntity>> listener) {
        // The list is loaded through onRequest, which builds its own OutboxRequest.
        return null;
    }
    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        new OutboxRequest(TAG, getPageHelper(),searchBean).send(callback);
    }

    @Override
    protected ABaseAdapter<OutMessageEntity> createAdapter() {
        swipeAdapter = new SwipeOutAdapter(getActivity());
        return swipeAdapter;
    }

    @Override
    protected void onSwipeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is position - 1, while parent.getItemAtPosition takes the raw list
        // position. The list has one extra row ahead of the adapter's items.
        swipeAdapter.getItem(position -1).setIsRead("1"); // 把状态改为已读
        swipeAdapter.notifyDataSetChanged();
        OutMessageEntity entity = (OutMessageEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), OutboxMsgDetailActivity.class);
        intent.putExtra("msg_id",entity.getId());
        startActivityForResult(intent,1001);
    }

    /** Opens the detail of the sent message with this id. */
    public void openMessage(String msgId) {
        Intent intent = new Intent(getActivity(), OutboxMsgDetailActivity.class);
        intent.putExtra("msg_id", msgId);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument is cast to SessionInfo. A count of 5 reloads the list; 9 and any other
        // count do nothing.
        SessionInfo info = (SessionInfo) arg;
        if (info.getCount() == 5){
            refresh();
        }else if (info.getCount() == 9){
        }
    }
    @Override
    public void onMessage(String query) {
        super.onMessage(query);
        // The keyword only takes effect on the next request.
        searchBean.setKeyWord(query);
    }

    public void removeMessage(String id){
        // 删除
        ABaseAdapter<OutMessageEntity> adapter = getAdapter();
        // The adapter's list must be an ArrayList for this cast. Only the first row with a
        // matching id is removed; the loop stops right after removeItem changes the list.
        ArrayList<OutMessageEntity> list = (ArrayList<OutMessageEntity>) adapter.getDataList();
        for (OutMessageEntity entity : list){
            if (entity.getId().equals(id)) {
                adapter.removeItem(entity);
                break;
            }
        }
    }


    @Override
    protected void handleData(DataList<OutMessageEntity> dataList) {
        super.handleData(dataList);
        showEmptyView();
    }
    /**
     * Shown only when the adapter has no rows; runs after both success and error.
     */
    private void showEmptyView() {
        if (swipeAdapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void handleError(String errorMessage) {
        super.handleError(errorMessage);
        showEmptyView();
    }
}
