/*
 * Shows the members who joined a task as a paged, refreshable list and lets the user message some
 * of them. A radio group sets the passed field of the shared requestFilter and reloads, and
 * onRequest sends that filter with the page helper. The send-message button puts the adapter into
 * select mode and swaps the radio group for a message box. Send joins the selected members' ids
 * and names, opens SendEmailToTaskMemberActivity, and a delayed cancel click then restores list
 * mode. Every listener uses memberAdapter, which is assigned only in createAdapter.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.SendEmailToTaskMemberActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TaskJoinMemberAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MessageSendEntity;
import com.brivilio.mycs.entity.TaskJoinMemberEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.TaskJoinMemberRequest;

/**
 * 任务参加成员
 */
public class TaskJoinMemberFragment extends RefreshListFragment<TaskJoinMemberEntity> {
    private RadioGroup radioGroup;
    private Button sendMsgButton;
    private View messageBox;
    private EditText messageEditText;
    private Button cancelButton;
    private Button sendButton;
    /**
     * Set in createAdapter; select mode and getSelectedMembers both read it, so they need the
     * adapter to exist first.
     */
    private TaskJoinMemberAdapter memberAdapter;


    //region---------------------------代码生成区---------------------------
    protected TaskJoinMemberRequest.RequestFilter requestFilter = new TaskJoinMemberRequest.RequestFilter();

    public TaskJoinMemberRequest.RequestFilter getRequestFilter() {
        return requestFilter;
    }

    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_join_member, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        sendMsgButton = (Button) view.findViewById(R.id.sendMsgBtn);
        messageBox = view.findViewById(R.id.messageBox);
        messageEditText = (EditText) view.findViewById(R.id.messageET);
        cancelButton = (Button) view.findViewById(R.id.cancelBtn);
        sendButton = (Button) view.findViewById(R.id.sendBtn);

        // Runs after every findViewById above, because each listener dereferences these view
        // fields.
        bindListeners();
    }

    //region----------------------Init区---------------------------

    //region ----------界面----------------
    public void setupListView() {
        // getView() is null until onCreateView has returned, so this only works once the view
        // exists.
        initListView(getView(), R.id.listView);

    }

    private void bindListeners() {
        sendMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示消息框
                radioGroup.setVisibility(View.GONE);
                // Hiding the radio group keeps the filter, and so the list, from changing while
                // members are being picked.
                messageBox.setVisibility(View.VISIBLE);
                memberAdapter.setSelectMode(true);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏消息框
                radioGroup.setVisibility(View.VISIBLE);
                messageBox.setVisibility(View.GONE);
                memberAdapter.setSelectMode(false);
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] memberInfo = getSelectedMembers();
                // ids starts empty and grows only for selected rows, so with no selected rows
                // index 0 is "" and only the toast shows.
                if (TextUtils.isEmpty(memberInfo[0])) {
                    Toast.makeText(getActivity(), "请选择员工", Toast.LENGTH_SHORT).show();
                } else {
                    // 发送内部信
                    Intent mIntent = new Intent(getActivity(), SendEmailToTaskMemberActivity.class);
                    MessageSendEntity smsChildEntity = new MessageSendEntity();
                    // Both fields carry comma-joined lists, e.g. "7,9" and "nameA,nameB" for two
                    // selected members.
                    smsChildEntity.setReceiverUid(memberInfo[0]);
                    smsChildEntity.setReceiverName(memberInfo[1]);
                    mIntent.putExtra("sendMessageEntity", smsChildEntity);
                    startActivity(mIntent);
                    //返回列表界面
                    Handler handler = new Handler();
                    // The Handler is created on the click's thread, the main thread, so the
                    // delayed click runs there; 500 ms later the fragment leaves select mode
                    // behind the opened screen.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reuses the cancel listener so the reset of views and select mode
                            // lives in one place.
                            cancelButton.performClick();
                        }
                    }, 500);
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1 clears the filter (null), rb2 asks for passed "1", rb3 for "0"; any other id
                // keeps the old value but still reloads.
                switch (i) {
                    case R.id.rb2:
                        requestFilter.passed = "1";
                        break;
                    case R.id.rb1:
                        requestFilter.passed = null;
                        break;
                    case R.id.rb3:
                        requestFilter.passed = "0";
                        break;
                    default:

                        break;
                }
                refresh(false);
            }
        });
    }
    //endregion
    //endregion

    //region ------------------------------服务器交互区---------------------------------
    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<TaskJoinMemberEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // The base behaviour runs first, then a new join-member request is built from the current
        // page helper and filter and reports to the same callback.
        super.onRequest(callback);
        new TaskJoinMemberRequest("TaskJoinMemberFragment",
                this.getPageHelper(), requestFilter).send(callback);
    }

    /**
     * 获取选择的成员
     *
     * @return 0:id， 1:name
     */
    public String[] getSelectedMembers() {
        // Builds two parallel strings; a comma goes before every selected item except the first,
        // decided by ids still being empty. Example: selected (7, nameA) and (9, nameB) give
        // {"7,9", "nameA,nameB"}.
        String ids = "";
        String names = "";
        // Walks all of the adapter's data, so selected rows outside the visible area are included
        // too.
        for (TaskJoinMemberEntity tbEntity : memberAdapter.getData()) {
            if (tbEntity.isSelected()) {
                if (!ids.equals("")) {
                    ids += ",";
                    names += ",";
                }
                ids += tbEntity.getUser_id();
                names += tbEntity.getRealname();
            }
        }

        return new String[]{ids, names};
    }
    //endregion

    //region-------------------------事件区-----------------------
    @Override
    protected ABaseAdapter<TaskJoinMemberEntity> createAdapter() {
        memberAdapter = new TaskJoinMemberAdapter(getActivity());
        return memberAdapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row clicks only flip the row's toggle button; the row layout must contain toggleBtn or
        // this throws a NullPointerException.
        ToggleButton toggleButton = (ToggleButton) view.findViewById(R.id.toggleBtn);
        toggleButton.toggle();
    }

    //endregion
}
