/*
 * Shows the check records for one participant of a task. onCreate sets the layout, and initView
 * reads the participant, task id and task type from the intent before loadDetails sends
 * CheckDetailsRequest for that participant's user id. On success showDetails writes the
 * participant's name into the header and fills the list from the returned entries; on failure only
 * a toast appears. The loading dialog is shown before the request and dismissed in both callbacks.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.CheckDetailsAdapter;
import com.brivilio.mycs.entity.CheckDetailsEntity;
import com.brivilio.mycs.entity.JoinMember;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.CheckDetailsRequest;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CheckDetailsActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener{

    private MyListView listView;
    private TopNavigationBar topNavigationBar;
    private TextView joinMemberText;
    private static final String TAG = CheckDetailsActivity.class.getSimpleName();


    /**
     * The participant is passed as the serializable "obj" extra. loadDetails uses its user id and
     * showDetails its real name, so it must not be null.
     */
    private JoinMember joinMember;
    /**
     * Both default to "" when the extras lack them, and are sent unchanged in the request.
     */
    private String taskId, taskType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_details);
        initView();
    }

    /**
     * Reads the extras and binds the views. Both must be done before loadDetails starts the
     * request. getIntent().getExtras() must be non-null here.
     */
    private void initView() {
        joinMember = (JoinMember)getIntent().getSerializableExtra("obj");
        taskId = getIntent().getExtras().getString("taskId", "");
        taskType= getIntent().getExtras().getString("taskType","");

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);

        joinMemberText=(TextView)findViewById(R.id.tv_join_member);

        listView=(MyListView)findViewById(R.id.lv_checks);
        loadDetails();
    }

    private void loadDetails() {
        showLoadingDialog();
        // The request is keyed by task id, task type and the participant's user id.
        CheckDetailsRequest checkDetailsRequest=new CheckDetailsRequest(TAG,taskId,taskType,joinMember.getUser_id());

        checkDetailsRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object baseData) {
                handleDetails((CheckDetailsEntity) baseData);
            }

            public void handleDetails(CheckDetailsEntity checkDetailsEntity) {
                 dismissLoadingDialog();
                showDetails(checkDetailsEntity);
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showToast(msg, false);
            }
        });
    }

    /**
     * Builds a new adapter on every call, replacing whatever the list showed before; the header
     * text is a fixed label followed by the real name.
     */
    private void showDetails(CheckDetailsEntity checkDetailsEntity){
        joinMemberText.setText("参加人员："+ joinMember.getRealname());
        CheckDetailsAdapter checkDetailsAdapter=new CheckDetailsAdapter(context,checkDetailsEntity.getList());
        listView.setAdapter(checkDetailsAdapter);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
