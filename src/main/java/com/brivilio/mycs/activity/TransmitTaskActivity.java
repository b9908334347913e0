/*
 * Shows one task's details and lets the user pick departments and members to pass it on to, then
 * publishes it to them. onCreate registers the activity with the shared Session observable and
 * creates a Volley queue. loadTaskInfo reads task_id and sop_id from the intent and requests the
 * task; only when that response arrives does bindTaskInfo look up the views, attach click
 * listeners, start the optional SOP course request and build the two grid adapters. The picker
 * screen returns departments and members through onActivityResult, which merges them into
 * selectedDepartments and selectedMembers, while grid removals and Session updates shrink those
 * lists. publishTask joins both lists into comma-separated ids, posts them, notifies Session on
 * success and closes the screen.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.GridMemberAdapter;
import com.brivilio.mycs.adapter.GridOrganizeAdapter;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.entity.SelectTreeEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.GetSopVideoRequest;
import com.brivilio.mycs.http.request.PublishMemberTaskRequest;
import com.brivilio.mycs.http.request.TaskInfoRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyGridView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens in three roles: onClick handles the publish button and the target picker box,
 * onLeftBtnClicked handles the navigation bar's left button, and update receives Session
 * notifications.
 */
public class TransmitTaskActivity extends BaseActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener, Observer {

    /**
     * Tags the picker launch so onActivityResult can ignore results that come from any other
     * request.
     */
    private static final int REQUEST_CODE = 10;

    private static final String TAG = TransmitTaskActivity.class.getSimpleName();
    /**
     * The labels above the two grids show a count such as 共选择了3个部门, or empty text once their list
     * is empty.
     */
    private TextView departmentLabel, memberLabel;
    private GridOrganizeAdapter departmentAdapter;
    private GridMemberAdapter memberAdapter;

    /**
     * The SOP preview has three fixed course slots plus a "more" box that is shown only when the
     * list holds more than three courses.
     */
    private View sopVideosBox;
    private View sopVideoBox1;
    private TextView sopVideoLabel1;
    private TextView sopVideoRateLabel1;
    private View sopVideoBox2;
    private TextView sopVideoLabel2;
    private TextView sopVideoRateLabel2;
    private View sopVideoBox3;
    private TextView sopVideoLabel3;
    private TextView sopVideoRateLabel3;
    private View sopVideoBoxMore;

    /**
     * Created here and never reassigned, so every add and remove below works on this same list,
     * which is also the one handed to the member adapter.
     */
    private ArrayList<MemberEntity> selectedMembers = new ArrayList<MemberEntity>();
    /**
     * Duplicates are detected by matching level, name and id rather than by equals, in both
     * addDepartments and update.
     */
    private ArrayList<DepartmentEntity> selectedDepartments = new ArrayList<DepartmentEntity>();

    private InputMethodManager inputMethodManager;
    private MyGridView departmentGrid, memberGrid;

    /**
     * Owned by this activity and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    private String taskId;
    private String sopId;
    /**
     * True when a non-empty sop_id extra was passed; it selects sort "sop" over "common" when
     * publishing and the notify code 1 over 2 after success.
     */
    private boolean isSop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmit_task);

        // Session keeps a reference to every observer it holds, so this registration must be
        // undone by deleteObserver in onDestroy.
        Session.getInstance().addObserver(this);
        requestQueue = Volley.newRequestQueue(this);

        loadTaskInfo();
    }

    private void loadTaskInfo() {
        showLoadingDialog();

        // 获取任务ID
        taskId = getIntent().getStringExtra("task_id");
        sopId = getIntent().getStringExtra("sop_id");
        isSop = !TextUtils.isEmpty(sopId);

        // The request is posted with both ids; the listener below hides the loading dialog on
        // success and on failure, and on failure nothing is bound, so the publish and picker
        // buttons get no listeners.
        TaskInfoRequest request = new TaskInfoRequest(this, TAG);
        PostRequest jsonObjectPostRequest = request
                .postRequest(new BaseRequest.IResponseListener() {

                    @Override
                    public void onSucceed(Object obj) {
                        JSONObject response = (JSONObject) obj;
                        handleResponse(response);
                    }

                    @Override
                    public void onFailed(String errmsg) {
                        dismissLoadingDialog();
                    }

                    /**
                     * 处理数据
                     *
                     * @param response
                     */
                    public void handleResponse(JSONObject response) {
                        // The dialog is hidden before parsing so that a JSON error cannot leave it
                        // on screen.
                        dismissLoadingDialog();
                        try {
                            // A missing required key throws JSONException, which is only logged;
                            // bindTaskInfo then stops at that key and the steps after it, such as
                            // the grid adapters, are not set up.
                            bindTaskInfo(response);
                        } catch (JSONException e) {
                            MycsLog.e("task info request parse json error:"
                                    + e.getMessage());
                        }
                    }

                }, taskId, sopId);
        requestQueue.add(jsonObjectPostRequest);
    }

    /**
     * 绑定任务信息
     *
     * @param response
     */
    private void bindTaskInfo(JSONObject response) throws JSONException {
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);

        TextView taskCatalogLabel = (TextView) findViewById(R.id.title_text);
        TextView taskNameLabel = (TextView) findViewById(R.id.video_title_text);

        this.sopVideosBox = findViewById(R.id.sopVideosBox);
        this.sopVideoBox1 = findViewById(R.id.sopVideoBox1);
        this.sopVideoLabel1 = (TextView) findViewById(R.id.sopVideoLabel1);
        this.sopVideoRateLabel1 = (TextView) findViewById(R.id.sopVideoRateLabel1);
        this.sopVideoBox2 = findViewById(R.id.sopVideoBox2);
        this.sopVideoLabel2 = (TextView) findViewById(R.id.sopVideoLabel2);
        this.sopVideoRateLabel2 = (TextView) findViewById(R.id.sopVideoRateLabel2);
        this.sopVideoBox3 = findViewById(R.id.sopVideoBox3);
        this.sopVideoLabel3 = (TextView) findViewById(R.id.sopVideoLabel3);
        this.sopVideoRateLabel3 = (TextView) findViewById(R.id.sopVideoRateLabel3);
        this.sopVideoBoxMore = findViewById(R.id.sopVideoBoxMore);

        departmentLabel = (TextView) findViewById(R.id.tv_lable1);
        memberLabel = (TextView) findViewById(R.id.tv_lable2);

        departmentGrid = (MyGridView) findViewById(R.id.grid_depart);
        memberGrid = (MyGridView) findViewById(R.id.grid_member);

        TextView beginTimeLabel = (TextView) findViewById(R.id.beginTime_text);
        TextView endTimeLabel = (TextView) findViewById(R.id.endTime_text);
        TextView taskDescLabel = (TextView) findViewById(R.id.task_intro_text);

        taskCatalogLabel.setText(response.getString("taskName"));
        taskNameLabel.setText(response.getString("name"));
        // issueTime is required and read as a long, then formatted as yyyy/MM/dd; endTime is
        // optional, and without it the label keeps its layout text.
        beginTimeLabel.setText(TimeUtil.formatTime(response.getLong("issueTime"), "yyyy/MM/dd"));
        if (response.has("endTime")) {
            endTimeLabel.setText(TimeUtil.formatTime(response.getLong("endTime"), "yyyy/MM/dd"));
        }
        taskDescLabel.setText(response.getString("note"));

        // Listeners are attached only after the task fields have been bound.
        findViewById(R.id.publishBtn).setOnClickListener(this);
        findViewById(R.id.HuiYuanObjBox).setOnClickListener(this);

        // The course request runs only for SOP tasks and shows its own loading dialog while it is
        // pending.
        if (!TextUtils.isEmpty(sopId)) {
            loadSopVideos(sopId);
        }

        // These adapters must exist before any picker result arrives, since addDepartments,
        // addMembers and update call them directly.
        initDepartmentGrid();
        initMemberGrid();
    }

    /**
     * Fills up to three course slots from the response's "list" array, each with courseName as
     * text, courseId as the tag and pass_rate followed by %.
     */
    private void loadSopVideos(String sopId) {
        showLoadingDialog();

        GetSopVideoRequest getSopVideoRequest = new GetSopVideoRequest(this, TAG);
        PostRequest jsonObjectPostRequest = getSopVideoRequest
                .postRequest(new BaseRequest.IResponseListener() {

                    @Override
                    public void onSucceed(Object obj) {
                        JSONObject response = (JSONObject) obj;
                        handleResponse(response);
                    }

                    @Override
                    public void onFailed(String errmsg) {
                        dismissLoadingDialog();
                    }

                    /**
                     * 处理数据
                     *
                     * @param response
                     */
                    public void handleResponse(JSONObject response) {
                        dismissLoadingDialog();
                        try {
                            // Without a "list" key no visibility changes are made and the SOP
                            // views keep their layout state.
                            if (response.has("list")) {
                                JSONArray sopVideos = response.getJSONArray("list");
                                int count = sopVideos.length();
                                // For example, a count of 2 shows the box and slots 1 and 2 and
                                // hides slot 3 and "more"; a count of 5 shows all three slots and
                                // "more"; a count of 0 hides everything.
                                if (count > 0) {
                                    TransmitTaskActivity.this.sopVideosBox.setVisibility(View.VISIBLE);
                                    TransmitTaskActivity.this.sopVideoBox1.setVisibility(View.VISIBLE);
                                    JSONObject v1 = sopVideos.getJSONObject(0);
                                    TransmitTaskActivity.this.sopVideoLabel1.setText(v1.getString("courseName"));
                                    // The label's tag keeps the course id next to the displayed
                                    // name.
                                    TransmitTaskActivity.this.sopVideoLabel1.setTag(v1.getString("courseId"));
                                    TransmitTaskActivity.this.sopVideoRateLabel1.setText(v1.getString("pass_rate") + "%");
                                    TransmitTaskActivity.this.sopVideoRateLabel1.setTag(v1.getString("pass_rate"));
                                    if (count > 1) {
                                        TransmitTaskActivity.this.sopVideoBox2.setVisibility(View.VISIBLE);
                                        JSONObject v2 = sopVideos.getJSONObject(1);
                                        TransmitTaskActivity.this.sopVideoLabel2.setText(v2.getString("courseName"));
                                        TransmitTaskActivity.this.sopVideoLabel2.setTag(v2.getString("courseId"));
                                        TransmitTaskActivity.this.sopVideoRateLabel2.setText(v2.getString("pass_rate") + "%");
                                        if (count > 2) {
                                            TransmitTaskActivity.this.sopVideoBox3.setVisibility(View.VISIBLE);
                                            JSONObject v3 = sopVideos.getJSONObject(2);
                                            TransmitTaskActivity.this.sopVideoLabel3.setText(v3.getString("courseName"));
                                            TransmitTaskActivity.this.sopVideoLabel3.setTag(v3.getString("courseId"));
                                            TransmitTaskActivity.this.sopVideoRateLabel3.setText(v3.getString("pass_rate") + "%");
                                            if (count > 3) {
                                                TransmitTaskActivity.this.sopVideoBoxMore.setVisibility(View.VISIBLE);
                                            } else {
                                                TransmitTaskActivity.this.sopVideoBoxMore.setVisibility(View.GONE);
                                            }
                                        } else {
                                            TransmitTaskActivity.this.sopVideoBox3.setVisibility(View.GONE);
                                            TransmitTaskActivity.this.sopVideoBoxMore.setVisibility(View.GONE);
                                        }
                                    } else {
                                        TransmitTaskActivity.this.sopVideoBox2.setVisibility(View.GONE);
                                        TransmitTaskActivity.this.sopVideoBox3.setVisibility(View.GONE);
                                        TransmitTaskActivity.this.sopVideoBoxMore.setVisibility(View.GONE);
                                    }
                                } else {
                                    TransmitTaskActivity.this.sopVideosBox.setVisibility(View.GONE);
                                    TransmitTaskActivity.this.sopVideoBox1.setVisibility(View.GONE);
                                    TransmitTaskActivity.this.sopVideoBox2.setVisibility(View.GONE);
                                    TransmitTaskActivity.this.sopVideoBox3.setVisibility(View.GONE);
                                    TransmitTaskActivity.this.sopVideoBoxMore.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            MycsLog.e("get sop video request parse json error:"
                                    + e.getMessage());
                        }
                    }
                }, sopId);
        requestQueue.add(jsonObjectPostRequest);
    }

    @Override
    public void onLeftBtnClicked() {
        // Leaves without publishing; selections are not saved.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onCreate before the activity is torn down.
        Session.getInstance().deleteObserver(this);
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // 发布任务
            case R.id.publishBtn:
                // Publishing goes through publishTask, which first checks that something is
                // selected.
                publishTask();
                break;
            // 选择部门和人员
            case R.id.HuiYuanObjBox:
                // The picker receives the current department list and a flag marking it as a
                // transmit-task selection; its answer comes back in onActivityResult under
                // REQUEST_CODE.
                Intent selectIntent = new Intent(TransmitTaskActivity.this, SelectTrainTaskObjectActivity.class);
                selectIntent.putExtra("is_select_transmit_task_obj", true);
                selectIntent.putExtra("deps", selectedDepartments);
                selectIntent.putParcelableArrayListExtra("department_data", selectedDepartments);
                startActivityForResult(selectIntent, REQUEST_CODE);
                break;

        }
    }

    /**
     * Refuses to send when both lists are empty. Otherwise it builds the form: for example,
     * departments with ids 3 and 7 and one member with id u1 give deptId "3,7" and staffUid "u1",
     * and an empty list gives an empty string.
     */
    private void publishTask() {

        if ((selectedDepartments != null && selectedDepartments.size() != 0)
                || (selectedMembers != null && selectedMembers.size() != 0)) {

            Map<String, String> map = new HashMap<String, String>();

            String sort = isSop ? "sop" : "common";
            map.put("sort", sort);
            String deptIds = "";
            if (selectedDepartments != null) {
                for (DepartmentEntity department : selectedDepartments) {
                    // A comma is added before every id except the first, which is detected by the
                    // string still being empty.
                    if (!deptIds.equals("")) {
                        deptIds += ",";
                    }
                    deptIds += department.getDeptId();
                }
            }
            map.put("deptId", deptIds);

            String staffUids = "";
            if (selectedMembers != null) {
                for (MemberEntity member : selectedMembers) {
                    if (!staffUids.equals("")) {
                        staffUids += ",";
                    }
                    staffUids += member.getId();
                }
            }
            map.put("staffUid", staffUids);
            // memberTaskId is the task_id extra read in loadTaskInfo.
            map.put("memberTaskId", taskId);

            showLoadingDialog();

            PublishMemberTaskRequest request = new PublishMemberTaskRequest(TAG, map);
            request.send(new BaseDataModel.RequestCallback() {

                @Override
                public void onSuccess(Object data) {
                    dismissLoadingDialog();
                    Toast.makeText(TransmitTaskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    // Every observer registered with Session is notified before the screen closes;
                    // failure instead leaves the screen open and shows the server message.
                    if (isSop) {
                        Session.getInstance().notifyChange(1);
                    } else {
                        Session.getInstance().notifyChange(2);
                    }
                    finish();
                }

                @Override
                public void onFailure(String message) {
                    dismissLoadingDialog();
                    showToast(message, false);
                }
            });

            // 如果没有选择作为学习对象的部门或者人员
        } else {

            // Shown when neither a department nor a member has been chosen.
            showToast(getString(R.string.notice_please_select_department_or_person), false);
        }
    }

    /**
     * 用来显示已经选择要作为学习任务对象的部门
     */
    private void initDepartmentGrid() {
        // Makes the grid and its label visible and routes the adapter's per-item remove button to
        // removeDepartment by position.
        UIUtils.showView(departmentGrid);
        UIUtils.showView((View) departmentLabel);
        departmentAdapter = new GridOrganizeAdapter(context);

        departmentAdapter
                .setRemoveCallback(new GridOrganizeAdapter.removeCurrentItemCallBack() {

                    @Override
                    public void onItemRemoved(int position) {
                        removeDepartment(position);
                    }
                });
        departmentGrid.setAdapter(departmentAdapter);
    }

    /**
     * 用来显示已经选择要作为学习任务对象的人员
     */
    private void initMemberGrid() {
        // Same setup as the department grid, with removals routed to removeMember.
        UIUtils.showView(memberGrid);
        UIUtils.showView((View) memberLabel);
        memberAdapter = new GridMemberAdapter(context);
        memberAdapter.setRemoveCallback(new GridMemberAdapter.removeCurrentItemCallBack() {

            @Override
            public void onItemRemoved(int position) {
                removeMember(position);
            }
        });
        memberGrid.setAdapter(memberAdapter);
    }

    /**
     * 处理已经选择作为训练任务对象的部门
     */
    private void removeDepartment(int position) {
        // Removes by index and recounts: with 3 departments selected, removing position 1 sets the
        // label to 共选择了2个部门, and removing the last one clears it.
        selectedDepartments.remove(position);

        if (selectedDepartments == null || selectedDepartments.size() == 0) {
            departmentLabel.setText("");
        } else {
            departmentLabel.setText("共选择了" + selectedDepartments.size()
                    + "个部门");
        }
    }

    /**
     * 处理已经选择作为训练任务对象的人员
     */
    private void removeMember(int position) {
        // Same recount as removeDepartment, using the member list and label.
        selectedMembers.remove(position);

        if (selectedMembers == null || selectedMembers.size() == 0) {
            memberLabel.setText("");
        } else {
            memberLabel.setText("共选择了" + selectedMembers.size() + "个人员");
        }
    }

    /**
     * 当选择完作为训练任务的对象之后用来显示
     */
    private void addMembers(ArrayList<MemberEntity> members) {
        // Appends only members that the selected list does not already contain by equals, keeping
        // their order; the label is updated only when the list is non-empty.
        for (int i = 0; i < members.size(); i++) {
            MemberEntity member = members.get(i);
            if (!selectedMembers.contains(member)) {
                selectedMembers.add(member);
            }
        }
        memberAdapter.setMembers(selectedMembers);

        if (!(selectedMembers == null || selectedMembers.size() == 0)) {
            memberLabel.setText("共选择了" + selectedMembers.size() + "个人员");
        }
    }

    /**
     * 当选择完作为训练任务的对象之后用来显示
     */
    private void addDepartments(ArrayList<DepartmentEntity> departments) {
        // When nothing is selected yet, every incoming department is appended as is. Otherwise
        // each one is compared with every selected department on level, name and id: if {1,
        // "Sales", "12"} is selected and {1, "Sales", "12"} and {2, "East", "15"} arrive, only
        // East is added and the label becomes 共选择了2个部门.
        if (selectedDepartments.size() != 0) {
            for (int i = 0; i < departments.size(); i++) {
                DepartmentEntity department = departments.get(i);
                boolean isAdd = true;
                for (int j = 0; j < selectedDepartments.size(); j++) {
                    DepartmentEntity department1 = selectedDepartments.get(j);
                    int level1 = department1.getLevel();
                    String text1 = department1.getDeptName();
                    String id1 = department1.getDeptId();

                    if (department.getLevel() == level1
                            && department.getDeptName().equals(text1)
                            && department.getDeptId().equals(id1)) {
                        isAdd = false;
                    }
                }
                MycsLog.info("isAdd:" + isAdd);
                if (isAdd) {
                    selectedDepartments.add(department);
                }
            }
        } else {
            selectedDepartments.addAll(departments);
        }

        departmentAdapter.setDepartments(selectedDepartments);

        if (!(selectedDepartments == null || selectedDepartments.size() == 0)) {
            departmentLabel.setText("共选择了" + selectedDepartments.size() + "个部门");
        }
    }

    /**
     * 切换软键盘的显示状态
     */
    private void toggleKeyboard() {
        // Looks up the input method service each time and toggles the soft keyboard only while an
        // input method is active.
        inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a result from another request leaves the selections unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {

                // 如果选择了部门
                if (bundle.containsKey("departments")) {
                    ArrayList<DepartmentEntity> departments = new ArrayList<DepartmentEntity>();

                    // The picker returns Parcelable arrays under "departments" and "members"; each
                    // element is cast back to its entity type before merging.
                    Parcelable[] departmentArr = bundle.getParcelableArray("departments");
                    for (Parcelable p : departmentArr) {
                        departments.add((DepartmentEntity) p);
                    }

                    addDepartments(departments);
                }

                // 如果选择了人员
                if (bundle.containsKey("members")) {

                    ArrayList<MemberEntity> members = new ArrayList<MemberEntity>();

                    Parcelable[] memberArr = bundle.getParcelableArray("members");
                    for (Parcelable p : memberArr) {
                        members.add((MemberEntity) p);
                    }

                    addMembers(members);
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo sessionInfo = (SessionInfo) data;
        int count = sessionInfo.getCount();
        if (count == 1) {
            MycsLog.info("============ACTION_CANCEL_CURRENT_ITEM===========");
            SelectTreeEntity selectTreeEntity = sessionInfo.getSelectTree();
            for (int i = 0; i < selectedDepartments.size(); i++) {
                DepartmentEntity department = selectedDepartments.get(i);
                int level = department.getLevel();
                String id = department.getDeptId();
                String deptName = department.getDeptName();

                if (selectTreeEntity.getLevel() == level && selectTreeEntity.getId().equals(id) && selectTreeEntity.getText().equals(deptName)) {
                    selectedDepartments.remove(department);
                }
            }

            departmentAdapter.setDepartments(selectedDepartments);
            if (selectedDepartments == null || selectedDepartments.size() == 0) {
                departmentLabel.setText("");
            } else {
                departmentLabel.setText("共选择了" + selectedDepartments.size() + "个部门");
            }
        }

    }
}
