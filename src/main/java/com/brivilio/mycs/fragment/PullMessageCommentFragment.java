/*
 * Lists the comments and messages the user has received ("accept") for the target type given in
 * the arguments, twelve per page, and lets the user reply inline. targetType is read in
 * onCreateView, before onViewCreated, so both the adapter and every MessageCommentRequest use it.
 * The adapter's reply callback sends a ReplayCommentRequest. On success, it tells the optional
 * replayListener that the comment count went up by one.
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
import com.brivilio.mycs.http.request.ReplayCommentRequest;
import com.brivilio.mycs.util.MycsLog;

/**
 * 所接收的消息,评论列表
 */
public class PullMessageCommentFragment extends RefreshListFragment<CommunicateEntity> {

    /**
     * Null if the arguments lack target_type. Changing it later through setTargetType affects only
     * requests and adapters built afterwards, because the adapter was handed the old String.
     */
    private String targetType;
    private PullMessageCommentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_message_coment, container, false);
        // getArguments() must be non-null here; a missing key leaves targetType null.
        targetType = getArguments().getString("target_type");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init listview
        initListView(view, R.id.comment_lv);
        // When no adapter exists yet, one is built with the same arguments as createAdapter, so
        // the reply callback below always has an adapter to attach to.
        if (adapter == null) {
            adapter = new PullMessageCommentAdapter(getActivity(), "accept", targetType);

        }
        adapter.setReplyCallBack(new PullMessageCommentAdapter.MyReplayCallBack() {
            @Override
            public void onReply(CommunicateEntity entity, String txt) {
                MycsLog.debug("回调了--------------" + entity);

                // The reply text and the entity being answered go in one request. A failure is
                // only logged, and the count listener is not called.
                new ReplayCommentRequest("TAG", txt, entity).send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The success payload is cast to String; any other type would throw
                        // ClassCastException here.
                        onAddSucceed((String) o);
                    }

                    public void onAddSucceed(String s) {
                        MycsLog.debug("添加评论成功" + s);
                        if (replayListener != null) {
                            // Reports +1 so a host screen can update its comment count. Nothing is
                            // reported when no listener is set.
                            replayListener.onCommentCountChanged(1);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        MycsLog.debug("添加评论失败" + s);
                    }
                });
            }
        });


    }

    @Override
    protected int getPageSize() {
        return 12;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CommunicateEntity>> iResponseListener) {
        return null;
    }

    @Override
    protected ABaseAdapter<CommunicateEntity> createAdapter() {
        // Assigns the field as well as returning it. If this runs before onViewCreated's null
        // check, the reply callback lands on this adapter.
        adapter = new PullMessageCommentAdapter(getActivity(), "accept", targetType);
        // Only this adapter gets the fragment manager; the fallback adapter built in onViewCreated
        // does not.
        adapter.setFragmentManager(getFragmentManager());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Asks for the received ("accept") side filtered by targetType, with paging from the
        // shared page helper.
        new MessageCommentRequest("TAG", getPageHelper(), "accept", targetType).send(callback);
    }


    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public MyReplayClickListener getReplayListener() {
        return replayListener;
    }

    public void setReplayListener(MyReplayClickListener replayListener) {
        this.replayListener = replayListener;
    }

    /**
     * Optional. While it is null, successful replies are only logged.
     */
    private MyReplayClickListener replayListener;

    public interface MyReplayClickListener {

        void onCommentCountChanged(int countChanged);
    }

}
