package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.MailBoxActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.UnReadMsgListAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.NewMsgEntity;
import com.brivilio.mycs.entity.UnreadMsgEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.GetUnreadMsgListRequest;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.util.Observable;
import java.util.Observer;

/**
 * 消息中心
 */
public class MessageCenterFragment extends BaseFragment implements Observer {
    private View                      remindView;
    private PullToRefreshListView     unreadListView;
    private UnReadMsgListAdapter      unreadAdapter;
    private RelativeLayout            mailBoxView;
    private RequestQueue              requestQueue;

    /**
     * Tag given to each unread-message request made by this fragment.
     */
    private final String              tag = MessageCenterFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view exists, but update() uses remindView, which is only set in
        // initViews().
        Session.getInstance().addObserver(this);
        return inflater.inflate(R.layout.fragment_message_center, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestQueue = Volley.newRequestQueue(getActivity());

        // Must come before loadUnreadMessages(), because its callbacks use unreadListView and
        // unreadAdapter.
        initViews(view);

        loadUnreadMessages();
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both broadcasts reload the unread list, so a new message or a fresh login refreshes it.
        registerReceiver2("local.RECEIVE_NEW_MSG_ACTION");
        registerReceiver2("local.LOGIN_SUCCESS");
    }

    /**
     * 请求未读消息
     */
    private void loadUnreadMessages() {
        // Each call builds a new request. Pull-to-refresh, broadcasts and the first load can
        // therefore overlap, and the last reply to arrive decides the list.
        GetUnreadMsgListRequest request = new GetUnreadMsgListRequest(tag);

        request.send(new BaseDataModel.RequestCallback() {


            @Override
            public void onSuccess(Object data) {
                DataList<UnreadMsgEntity> unreadEntity = (DataList)data;
                // Called on both success and failure so the pull-to-refresh header always resets.
                unreadListView.onRefreshComplete();
                unreadAdapter.replaceItems(unreadEntity.getList());
            }

            @Override
            public void onFailure(String msg) {
                unreadListView.onRefreshComplete();
            }
        });
       
    }

    /**
     * 初始化View组件
     * 
     * @param view
     *            Fragment视图
     */
    private void initViews(View view) {
        remindView = view.findViewById(R.id.remind_view);
        mailBoxView = (RelativeLayout) view.findViewById(R.id.mail_box_rl);
        unreadListView = (PullToRefreshListView) view.findViewById(R.id.unread_msg_list_lv);
        unreadListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadUnreadMessages();
            }
        });
        unreadAdapter = new UnReadMsgListAdapter(getActivity());
        unreadListView.setAdapter(unreadAdapter);
        unreadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表带有下拉刷新头部，位置需减一
                UnreadMsgEntity entity = unreadAdapter.getEntity(position - 1);
                // Only "msg" opens a message; every other type is treated as a task.
                String type = entity.getType();
                if ("msg".equals(type)) {
                    PageSwitch.openInboxMsgDetail(getActivity(), "" + entity.getId());
                } else {
                    // An empty course id becomes 0. A non-numeric one makes Integer.valueOf throw
                    // NumberFormatException.
                    int courseId = TextUtils.isEmpty(entity.getCourseId()) ? 0 : Integer.valueOf(entity.getCourseId());
                    // The SOP course id copies the course id only for "taskSop". For example, "12"
                    // on a "taskSop" item gives 12 and 12, while the same id on another type gives
                    // 12 and 0.
                    int sopCourseId = "taskSop".equals(type) ? (TextUtils.isEmpty(entity.getCourseId()) ? 0 : Integer.valueOf(entity.getCourseId())) : 0;
                    int taskId = entity.getTaskId();
                    PageSwitch.openPlayTask(getActivity(), taskId, courseId, sopCourseId, false);
                }

                // The opened item leaves the unread list, using the same header offset as above.
                unreadAdapter.removeItem(position - 1);
            }
        });
        mailBoxView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), MailBoxActivity.class));
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo info = (SessionInfo) data;
        // 4: 红点数量更新
        if (info.getCount() == 4) {
            NewMsgEntity newMsgEntity = (NewMsgEntity) info.getPayload();
            // A null payload leaves the red dot as it was; any non-zero count shows it.
            if (newMsgEntity != null) {
                if (newMsgEntity.getMsgCount() != 0) {
                    remindView.setVisibility(View.VISIBLE);
                } else {
                    remindView.setVisibility(View.GONE);
                }
            } 
        } 
    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);

        String action = intent.getAction();
        if ("local.RECEIVE_NEW_MSG_ACTION".equals(action)) {
            loadUnreadMessages();
        } else if ("local.LOGIN_SUCCESS".equals(action)) {
            loadUnreadMessages();
        }
    }
}
