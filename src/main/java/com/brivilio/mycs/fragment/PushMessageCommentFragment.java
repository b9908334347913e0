/*
 * Lists the comments the user has sent for one target type, twelve per page. It reuses
 * PullMessageCommentAdapter in "send" mode, sets no reply callback, and ignores item taps.
 * targetType comes from the arguments in onCreateView, before the adapter and the requests are
 * built.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.PullMessageCommentAdapter;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MessageCommentRequest;

/**
 * 我所发送的评论
 */
public class PushMessageCommentFragment extends RefreshListFragment<CommunicateEntity> {

    //消息类型
    private String targetType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push_message_comment, container, false);
        // Requires an arguments bundle. Without target_type the value is null and is passed on as
        // null.
        targetType = getArguments().getString("target_type");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init listview
        initListView(view, R.id.comment_lv);

    }

    @Override
    protected int getPageSize() {
        return 12;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CommunicateEntity>> iResponseListener) {
        // No request object is built here; pages are requested in onRequest.
        return null;
    }

    @Override
    protected ABaseAdapter<CommunicateEntity> createAdapter() {
        return new PullMessageCommentAdapter(getActivity(), "send", targetType);
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The "send" flag selects the user's own comments and matches the adapter's mode. The page
        // helper supplies the paging.
        new MessageCommentRequest("TAG", getPageHelper(), "send", targetType).send(callback);
    }

}
