/*
 * Lets a user fill in and publish a course training task: a title, a course picked from a video
 * list, start and end dates, a pass rate, a note, and the target departments and members. onCreate
 * reads a PublishTaskEntity and optional task extras, and only then builds the views. When a
 * task_id is passed, the form is prefilled from the server through loadTaskInfo and the publish
 * button sends that task to the chosen targets via submitMemberPublish; otherwise submitPublish
 * validates the whole form and sends a new task. Picker activities and a popup return selections
 * through onActivityResult, which merges them into the two shared selection lists read by the
 * grids, the count labels and both submit paths.
 */
package com.brivilio.mycs.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.GridMemberAdapter;
import com.brivilio.mycs.adapter.GridOrganizeAdapter;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.entity.PublishTaskEntity;
import com.brivilio.mycs.entity.TaskListEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.fragment.selectobject.SelectMemberFragment;
import com.brivilio.mycs.fragment.selectobject.SelectObjActivity;
import com.brivilio.mycs.fragment.selectobject.SelectServiceFragment;
import com.brivilio.mycs.fragment.selectobject.SelectSourceFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.PublishMemberTaskRequest;
import com.brivilio.mycs.http.request.PublishTaskRequest;
import com.brivilio.mycs.http.request.TaskInfoRequest;
import com.brivilio.mycs.util.DateUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyGridView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.SelectObjectPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishCourseTaskActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = PublishCourseTaskActivity.class.getSimpleName();
    /**
     * Request code for every target picker started for a result here; onActivityResult merges
     * whatever departments and members come back.
     */
    private static final int REQUEST_SELECT_OBJECT = 10;
    /**
     * Request code for the course picker; its result supplies courseId and the course label.
     */
    private static final int REQUEST_SELECT_VIDEO = 11;

    private View objectBox;
    private TextView departmentCountLabel;
    private TextView memberCountLabel;

    private GridOrganizeAdapter departmentAdapter;
    private MyGridView departmentGrid;
    private MyGridView memberGrid;
    private GridMemberAdapter memberAdapter;

    /**
     * Shared by the department grid, the count label and both submit paths; addDepartments merges
     * into it and removeDepartment takes items out by grid position.
     */
    private ArrayList<DepartmentEntity> selectedDepartments = new ArrayList<DepartmentEntity>();
    /**
     * Member counterpart of selectedDepartments, merged by addMembers and shrunk by removeMember.
     */
    private ArrayList<MemberEntity> selectedMembers = new ArrayList<MemberEntity>();
    private Button publishButton;
    /**
     * Epoch seconds as a decimal string, set by the start date picker or by showTaskEntity; null
     * until one of them runs, which validateInput rejects.
     */
    private String startTime;
    /**
     * Same form as startTime, but set by the end date picker or showTaskEntity.
     */
    private String endTime;
    private boolean isSop;
    /**
     * Set only by the course picker result; validateInput refuses to publish while it is null.
     */
    private String courseId;

    /**
     * Non-null and non-empty switches the screen into re-sending an existing task: the form is
     * prefilled and the publish button calls submitMemberPublish.
     */
    private String memberTaskId;
    private String sopId;
    private PublishTaskEntity publishTask;
    private RequestQueue requestQueue;
    private AccountEntity account;
    private TopNavigationBar topNavigationBar;
    private SelectObjectPopupWindow selectObjectPopup;
    private TextView titleText;
    private TextView videoLabel;
    private TextView beginTimeLabel;
    private TextView endTimeLabel;
    private EditText rateEdit;
    private EditText noteEdit;
    /**
     * Sent as taskId by submitPublish only when it is non-empty.
     */
    private String relatedTaskId;
    /**
     * When true, bindListeners locks the title, dates, course, rate and note so only the targets
     * can change.
     */
    private boolean isTransmit;
    private TaskListEntity taskEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All setup depends on an "entity" extra; without one, no layout is set and no view field
        // is assigned.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null && extras.containsKey("entity")){
            publishTask = extras.getParcelable("entity");
        }
        if (publishTask != null) {
            // The course counts as SOP only when the passed entity carries a sopId; a later course
            // pick overwrites this flag.
            isSop = (publishTask.getSopId() != null);
            // These extras must be read before initViews, because initViews starts loadTaskInfo
            // when memberTaskId is set and bindListeners reads isTransmit.
            memberTaskId = getIntent().getStringExtra("task_id");
            sopId = getIntent().getStringExtra("sop_id");
            relatedTaskId = getIntent().getStringExtra("tId");
            taskEntity = getIntent().getParcelableExtra("taskEntity");
            isTransmit = intent.getBooleanExtra("isTransmit",false);
            setContentView(R.layout.activity_publish_task_course);
            initViews();
            // Runs after initViews so the labels it writes already exist.
            if(taskEntity != null){
                showTaskEntity();
            }
        }

    }

    /**
     * Prefills title and both dates from the passed task; the stored strings are parsed as longs
     * for display and kept in startTime and endTime, so validation and submission see them as if
     * picked.
     */
    private void showTaskEntity() {
        titleText.setText(taskEntity.getName());
        startTime = taskEntity.getStartTime();
        endTime = taskEntity.getEndTime();
        beginTimeLabel.setText(TimeUtil.formatTime(Long.valueOf(startTime),"yyyy/MM/dd"));
        endTimeLabel.setText(TimeUtil.formatTime(Long.valueOf(endTime),"yyyy/MM/dd"));
    }

    private void initViews() {
        // Created before loadTaskInfo can run, since that method adds its request to this queue.
        requestQueue = Volley.newRequestQueue(this);
        account = App.getInstance().getAccount();
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);
        titleText = (TextView) findViewById(R.id.titleET);
        videoLabel = (TextView) findViewById(R.id.videoLabel);
        beginTimeLabel = (TextView) findViewById(R.id.beginTimeLabel);
        endTimeLabel = (TextView) findViewById(R.id.endTimeLabel);
        rateEdit = (EditText) findViewById(R.id.rateET);
        noteEdit = (EditText) findViewById(R.id.noteET);
        publishButton = (Button) findViewById(R.id.publishBtn);
        objectBox = findViewById(R.id.neixunObjBox);
        departmentGrid = (MyGridView) findViewById(R.id.grid_depart);
        memberGrid = (MyGridView) findViewById(R.id.grid_member);
        departmentCountLabel = (TextView) findViewById(R.id.tv_lable1);
        memberCountLabel = (TextView) findViewById(R.id.tv_lable2);
        // bindListeners, called below, installs another listener on the same button and so
        // replaces this one.
        publishButton.setOnClickListener(this);
        if(memberTaskId != null){
            loadTaskInfo();
        }
        bindListeners();

        initDepartmentGrid();
        initMemberGrid();
    }

    /**
     * Wires the department grid to the shared list; a remove tap in the adapter reports a position
     * that removeDepartment deletes from selectedDepartments.
     */
    private void initDepartmentGrid() {
        UIUtils.setupView(departmentGrid);
        UIUtils.setupView((View) departmentCountLabel);
        departmentAdapter = new GridOrganizeAdapter(context);
        departmentAdapter.setRemoveCallback(new GridOrganizeAdapter.removeCurrentItemCallBack() {
            @Override
            public void onItemRemoved(int position) {
                removeDepartment(position);
            }
        });
        departmentGrid.setAdapter(departmentAdapter);
    }

    /**
     * Same wiring as initDepartmentGrid, for members and removeMember.
     */
    private void initMemberGrid() {
        UIUtils.setupView(memberGrid);
        UIUtils.setupView((View) memberCountLabel);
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
     * Chooses the target picker by account and mode: agency accounts get the four-option popup,
     * re-sending an existing task opens SelectTrainTaskObjectActivity with the current
     * departments, and any other case opens SelectObjActivity on the source fragment.
     */
    public void gotoSelectObject(View view) {
        if(account.isAgency()){
            showSelectObjectPopup();
        }else{
            if(memberTaskId != null){
                Intent intent = new Intent(this, SelectTrainTaskObjectActivity.class);
                intent.putExtra("is_select_transmit_task_obj",true);
                // The current department selection is passed under two keys, "deps" and
                // "department_data", so the picker can start from it.
                intent.putExtra("deps",selectedDepartments);
                intent.putParcelableArrayListExtra("department_data", selectedDepartments);
                startActivityForResult(intent,REQUEST_SELECT_OBJECT);
            }else{
                SelectObjActivity.start(this, SelectSourceFragment.class, "任务对象");
            }
        }
    }

    /**
     * Builds the popup once and reuses it; the department option passes the current selection to
     * its picker, while the person option starts with no preselection.
     */
    private void showSelectObjectPopup() {
        if(selectObjectPopup == null){
            selectObjectPopup = new SelectObjectPopupWindow(this);
            selectObjectPopup.setItemClickListener(new SelectObjectPopupWindow.OnItemClickListener() {

                @Override
                public void onDepartmentSelected(View view) {
                    Intent intent = new Intent(PublishCourseTaskActivity.this, TaskSelectObjectByDepartmentActivity.class);
                    intent.putParcelableArrayListExtra("department_data", selectedDepartments);
                    intent.putExtra("type", TaskSelectObjectByDepartmentFragment.Request.TYPE_DEPARTMENT);
                    startActivityForResult(intent, REQUEST_SELECT_OBJECT);
                }

                @Override
                public void onPersonSelected(View view) {
                    Intent intent = new Intent(PublishCourseTaskActivity.this, TaskSelectObjectByPersonActivity.class);
                    intent.putExtra("type", TaskSelectObjectByMemberFragment.Request.TYPE_DEPARTMENT);
                    startActivityForResult(intent, REQUEST_SELECT_OBJECT);
                }

                @Override
                public void onServiceSelected(View view) {
                    SelectObjActivity.start(PublishCourseTaskActivity.this, SelectServiceFragment.class, "选择服务");
                }

                @Override
                public void onMemberSelected(View view) {
                    SelectObjActivity.start(PublishCourseTaskActivity.this, SelectMemberFragment.class, "选择会员");
                }
            });
        }
        // The popup is anchored to the top navigation bar each time it is shown.
        selectObjectPopup.showPopup(topNavigationBar);
    }

    /**
     * Deletes by grid position, then shows the remaining count, for example three departments
     * minus one gives "共选择了2个对象", or clears the label when none remain.
     */
    private void removeDepartment(int position) {
        selectedDepartments.remove(position);
        if (selectedDepartments != null && selectedDepartments.size() != 0) {
            int size = selectedDepartments.size();
            departmentCountLabel.setText("共选择了" + size + "个对象");
        } else {
            departmentCountLabel.setText("");
        }
    }

    /**
     * Same as removeDepartment for the member list and label.
     */
    private void removeMember(int position) {
        selectedMembers.remove(position);
        if (selectedMembers != null && selectedMembers.size() != 0) {
            int size = selectedMembers.size();
            memberCountLabel.setText("共选择了" + size + "个对象");
        } else {
            memberCountLabel.setText("");
        }
    }


    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue before the activity is torn down so queued or running requests are not
        // left tied to it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Fetches the existing task identified by memberTaskId and sopId and fills the form; the
     * loading dialog shown here is dismissed on both failure and success.
     */
    private void loadTaskInfo() {
        showLoadingDialog();

        PostRequest request = new TaskInfoRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object result) {
                fillTaskInfo((JSONObject) result);
            }

            @Override
            public void onFailed(String result) {
                dismissLoadingDialog();
            }

            public void fillTaskInfo(JSONObject response) {
                // Dismissed before parsing, so a JSON error still closes the dialog.
                dismissLoadingDialog();
                try {
                    // taskName, name, issueTime and note are required; a missing one throws, is
                    // logged, and leaves the fields set before it filled and the later ones
                    // untouched.
                    titleText.setText(response.getString("taskName"));
                    videoLabel.setText(response.getString("name"));

                    // The server times are only displayed here and are not copied into startTime
                    // or endTime.
                    long issueTime = response.getLong("issueTime");
                    beginTimeLabel.setText(TimeUtil.formatTime(issueTime, "yyyy/MM/dd"));
                    // endTime and pass_rate are optional and are skipped when absent.
                    if(response.has("endTime")){
                        long endTime = response.getLong("endTime");
                        endTimeLabel.setText(TimeUtil.formatTime(endTime, "yyyy/MM/dd"));
                    }
                    if(response.has("pass_rate")){
                        rateEdit.setText(response.getString("pass_rate"));
                    }
                    noteEdit.setText(response.getString("note"));
                } catch (JSONException e) {
                    MycsLog.e("parse JSON error:" + e.getMessage());
                }

            }
        }, memberTaskId,sopId);
        requestQueue.add(request);
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first failure only, returning
     * true only when every check passes; used by submitPublish but not by submitMemberPublish.
     */
    private boolean validateInput(){
        String taskName = titleText.getText().toString().trim();
        if(taskName.equals("")){
            Toast.makeText(this,"请输入任务名称",Toast.LENGTH_SHORT).show();
        }else if(taskName.length()< 2 || taskName.length()>40){
            showToast(R.string.notice_msg_title_length_is_between_2_and_40, false);
        }else if(courseId == null){
            Toast.makeText(this,"请选择教程",Toast.LENGTH_SHORT).show();
        }else if(startTime == null){
            Toast.makeText(this,"请选择开始时间",Toast.LENGTH_SHORT).show();
        }else if(startTime == null){
            Toast.makeText(this,"请选择开始时间",Toast.LENGTH_SHORT).show();
        }else if(endTime == null ){
            //no end time
            Toast.makeText(this,"请选择结束时间",Toast.LENGTH_SHORT).show();
        }else if(Long.valueOf(endTime) < Long.valueOf(startTime)){
            Toast.makeText(this,"任务结束时间不能早于任务开始时间",Toast.LENGTH_SHORT).show();
        }else if(rateEdit.getText().toString().equals("")){
            Toast.makeText(this,"请填写通过指标",Toast.LENGTH_SHORT).show();
        }else if(Integer.valueOf(rateEdit.getText().toString())>100 || Integer.valueOf(rateEdit.getText().toString()) < 10){
            showToast(R.string.error_pass_rate_incorrect, false);
        }else if(noteEdit.getText().toString().equals("")){
            Toast.makeText(this,"请填写说明",Toast.LENGTH_SHORT).show();
        }else if((selectedDepartments == null || selectedDepartments.size() == 0)
                && (selectedMembers == null || selectedMembers.size() == 0)){
            Toast.makeText(this,"请选择任务对象",Toast.LENGTH_SHORT).show();
        }else{
            return true;
        }
        return false;
    }

    private void bindListeners() {
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing task id routes to submitMemberPublish, which skips the form checks;
                // otherwise the full validation path runs.
                if ((memberTaskId != null) && !memberTaskId.equals("")) {
                    submitMemberPublish();
                } else {
                    submitPublish();
                }
            }
        });
        beginTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(11)
            public void onClick(View v) {
                // Opens on today unless a start date was already chosen, in which case the stored
                // seconds are turned back into milliseconds.
                final Calendar calendar = Calendar.getInstance();
                if(startTime != null){
                    calendar.setTimeInMillis(Long.valueOf(startTime)*1000);
                }
                DatePickerDialog dialog = new DatePickerDialog(PublishCourseTaskActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Month is zero-based and the time of day already in the calendar is kept,
                        // so the stored value is not midnight; for example 1700000000123 ms
                        // becomes 1700000000 after integer division by 1000.
                        calendar.set(year, month, day);
                        long time = calendar.getTimeInMillis()/1000;
                        startTime = Long.toString(time);
                        beginTimeLabel.setText(TimeUtil.formatTime(time,"yyyy/MM/dd"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker picker = dialog.getDatePicker();
                try {
                    // Formats the current time and parses it back to set the earliest day that can
                    // be picked; if parsing fails, only a log entry is written and the dialog
                    // opens with no minimum.
                    picker.setMinDate(DateUtil.parseDate(DateUtil.formatDateDefault(System.currentTimeMillis())));
                } catch (ParseException e) {
                    MycsLog.e("format time error:" + e.getMessage());
                }
                dialog.show();
            }
        });
        endTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(11)
            public void onClick(View v) {
                // Same flow as the start date picker, but it reads and writes endTime; no check
                // against the start date happens here, only in validateInput.
                final Calendar calendar = Calendar.getInstance();
                if(endTime != null){
                    calendar.setTimeInMillis(Long.valueOf(endTime)*1000);
                }
                DatePickerDialog dialog = new DatePickerDialog(PublishCourseTaskActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        long time = calendar.getTimeInMillis()/1000;
                        endTime = Long.toString(time);
                        endTimeLabel.setText(TimeUtil.formatTime(time,"yyyy/MM/dd"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker picker = dialog.getDatePicker();
                try {
                    picker.setMinDate(DateUtil.parseDate(DateUtil.formatDateDefault(System.currentTimeMillis())));
                } catch (ParseException e) {
                    MycsLog.e("format time error:" + e.getMessage());
                }
                dialog.show();
            }
        });
        videoLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks SelectVideoActivity for a course and expects the id, name and isSop flag
                // back under REQUEST_SELECT_VIDEO.
                Intent intent = new Intent(context, SelectVideoActivity.class);
                intent.putExtra("type","course");
                startActivityForResult(intent,REQUEST_SELECT_VIDEO);
            }
        });

        //转发的任务无法修改
        if(isTransmit){
            // Removing the listeners and hiding the arrows leaves dates and course read-only; the
            // publish button and target selection still work.
            beginTimeLabel.setOnClickListener(null);
            endTimeLabel.setOnClickListener(null);
            videoLabel.setOnClickListener(null);
            titleText.setEnabled(false);
            rateEdit.setEnabled(false);
            noteEdit.setEnabled(false);
            findViewById(R.id.select_video_arrow).setVisibility(View.GONE);
            findViewById(R.id.select_start_time_arrow).setVisibility(View.GONE);
            findViewById(R.id.select_end_time_arrow).setVisibility(View.GONE);
        }
    }

    /**
     * 提交发布任务
     */
    private void submitPublish() {
        // Any validation failure has already shown its toast, so this just returns without
        // sending.
        if(!validateInput()){
            return;

        }

        MobclickAgent.onEvent(context,"event_session_publish_nor");
        showLoadingDialog();
        // The button is disabled while the request runs and re-enabled in both callbacks, so a
        // second tap cannot send the same task twice.
        publishButton.setEnabled(false);

        Map<String, String> params = new HashMap<String, String>();
        params.put("action","sendTask");
        params.put("course_id", courseId);
        params.put("courseName", videoLabel.getText().toString());
        params.put("pass_rate", rateEdit.getText().toString());
        // Both dates go out as yyyy-MM-dd strings formatted from the stored seconds.
        params.put("endTime", TimeUtil.formatTime(Long.valueOf(endTime),"yyyy-MM-dd"));
        params.put("taskName", titleText.getText().toString().trim());
        params.put("issueTime",TimeUtil.formatTime(Long.valueOf(startTime),"yyyy-MM-dd"));
        params.put("note", noteEdit.getText().toString().trim());

        // Hospital-type entries contribute their bindUid to hops, other departments their deptId
        // to depts, and deptId "-1" is left out; for example A(isHosp 1, bindUid u1), B(7) and
        // C(-1) give hops "u1" and depts "7".
        String hops = "", depts = "";
        // 是否有选择部门
        if (selectedDepartments != null && selectedDepartments.size() != 0) {
            for (DepartmentEntity departmentEntity : selectedDepartments) {
                if (departmentEntity.getIsHosp() == 1) {
                    if (!hops.equals("")) hops += ",";
                    hops += departmentEntity.getBindUid();
                } else {
                    if (!departmentEntity.getDeptId().equals("-1")) {
                        if(!depts.equals("")) depts += ",";
                        depts += departmentEntity.getDeptId();
                    }
                }
            }
        }
        // Non-agency accounts send type 1 with deptId; commission accounts add hospUid and switch
        // the action to sendTaskGov, training-base accounts do the same plus taskType 6, and since
        // it is an else-if a commission account never gets taskType.
        if(!account.isAgency()){
            params.put("type","1");
            params.put("deptId",depts);
            if(account.isCommission()){
                params.put("hospUid",hops);
                params.put("action","sendTaskGov");
            }else if(account.isTrainingBase()){
                params.put("hospUid",hops);
                params.put("action","sendTaskGov");
                params.put("taskType", "6");
            }
        }else{
            // Agency accounts send the department ids as gradeId with type 3, and hops is not
            // sent.
            params.put("gradeId",depts);
            params.put("type", "3");
        }
        String staffUid = "";
        // Member ids are joined with commas; staffUid is always sent, as an empty string when no
        // member is chosen.
        if (selectedMembers != null && selectedMembers.size() != 0) {
            for(MemberEntity memberEntity : selectedMembers) {
                if (!staffUid.equals("")) staffUid += ",";
                staffUid += memberEntity.getId();
            }
        }
        if(!TextUtils.isEmpty(relatedTaskId)){
            params.put("taskId",relatedTaskId);
        }
        params.put("staffUid", staffUid);

        new PublishTaskRequest(TAG,params).send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object response) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                // The session is notified with 2 before the screen closes.
                Session.getInstance().notifyChanged(2);
                finish();
            }

            @Override
            public void onFailure(String message) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 将已有任务发布给所选对象
     */
    private void submitMemberPublish() {
        // Only the target check runs on this path; title, dates, rate and note are not validated.
        if((selectedDepartments == null || selectedDepartments.size() == 0)&&(selectedMembers == null || selectedMembers.size() == 0)){
            showToast("请选择任务对象",false);
            return;
        }

        MobclickAgent.onEvent(context,"event_session_publish_sop");
        Map<String, String> params = new HashMap<String, String>();
        params.put("sort","common");
        // 部门
        String depts = "";
        // Unlike submitPublish, every department's id is joined, with no hospital split and no
        // "-1" filter.
        if(selectedDepartments != null){
            for(DepartmentEntity e : selectedDepartments){
                if(!depts.equals("")) depts += ",";
                depts += e.getDeptId();
            }
        }
        params.put("deptId",depts);
        // 个人
        String member_ids = "";
        if(selectedMembers != null){
            for(MemberEntity e : selectedMembers){
                if(!member_ids.equals("")) member_ids += ",";
                member_ids += e.getId();
            }
        }
        params.put("staffUid",member_ids);
        // The existing task id tells the server which task to send to these targets.
        params.put("memberTaskId",memberTaskId);

        showLoadingDialog();
        new PublishMemberTaskRequest(TAG,params).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                dismissLoadingDialog();
                Toast.makeText(PublishCourseTaskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                Session.getInstance().notifyChanged(2);
                finish();
            }

            @Override
            public void onFailure(String message) {
                dismissLoadingDialog();
                showToast(message, false);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers change nothing, because only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_OBJECT:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        if(extras.containsKey("departments")){
                            ArrayList<DepartmentEntity> departments;
                            // The departments extra is read as a Parcelable array for agency
                            // accounts or when re-sending a task, and as a serializable ArrayList
                            // otherwise, so the form must match what the picker for that case
                            // returns.
                            if(account.isAgency()||memberTaskId != null){
                                departments = new ArrayList<DepartmentEntity>();
                                Parcelable[] array = extras.getParcelableArray("departments");
                                for(Parcelable depart : array){
                                    departments.add((DepartmentEntity) depart);
                                }
                            }else{
                                departments = (ArrayList<DepartmentEntity>) extras.getSerializable("departments");
                            }
                            if (departments != null) {
                                addDepartments(departments);
                            }
                        }
                        if(extras.containsKey("members")){
                            ArrayList<MemberEntity> members = new ArrayList<MemberEntity>();
                            // Members always arrive as a Parcelable array, each element cast to
                            // MemberEntity.
                            Parcelable[] array = extras.getParcelableArray("members");
                            for(Parcelable member : array){
                                members.add((MemberEntity) member);
                            }
                            addMembers(members);
                        }
                    }
                    break;
                case REQUEST_SELECT_VIDEO:
                    if(data != null && data.getExtras() != null) {
                        Bundle bundle = data.getExtras();
                        // A course pick replaces the isSop flag from the start entity along with
                        // courseId and the label.
                        isSop = bundle.getBoolean("isSop");
                        courseId = bundle.getString("id");
                        videoLabel.setText(bundle.getString("name"));
                    }
                    break;
            }
        }

    }

    /**
     * Merges new departments into selectedDepartments without duplicates, then hands the list to
     * the adapter and refreshes the count.
     */
    private void addDepartments(ArrayList<DepartmentEntity> dataList) {
        for(DepartmentEntity department: dataList){
            MycsLog.d("depId:"+department.getDeptId()+" depName:"+department.getDeptName());
        }
        // With an empty selection everything is added at once, so duplicates inside dataList
        // itself are kept; otherwise each candidate is compared with the growing selection.
        if (selectedDepartments.size() != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                DepartmentEntity departmentEntity = dataList.get(i);
                boolean needAdd = true;
                for (int j = 0; j < selectedDepartments.size(); j++) {
                    DepartmentEntity departmentEntityAdd = selectedDepartments.get(j);
                    int deptLevel = departmentEntityAdd.getLevel();
                    String deptName = departmentEntityAdd.getDeptName();
                    String deptId = departmentEntityAdd.getDeptId();
                    // Two departments match only when level, name and id are all equal; for
                    // example selected [(1,A,3)] plus incoming [(1,A,3),(2,B,5)] adds only
                    // (2,B,5), giving a count of 2.
                    if (departmentEntity.getLevel() == deptLevel && departmentEntity.getDeptName().equals(deptName)
                            && departmentEntity.getDeptId().equals(deptId)) {
                        needAdd = false;
                    }

                }
                MycsLog.d("isAdd:"+needAdd);
                if (needAdd == true) {
                    selectedDepartments.add(departmentEntity);
                }
            }
        } else {
            selectedDepartments.addAll(dataList);
        }
        departmentAdapter.setDepartments(selectedDepartments);
        // The label is updated only when something is selected; an empty result leaves it as it
        // was.
        if (selectedDepartments != null && selectedDepartments.size() != 0) {
            int size = selectedDepartments.size();
            departmentCountLabel.setText("共选择了" + size + "个对象");
        }
    }

    private void addMembers(ArrayList<MemberEntity> dataList) {
        for (int i=0; i<dataList.size(); i++) {
            MemberEntity memberEntity = dataList.get(i);
            // Duplicates are found through MemberEntity's equals, used by contains, and each new
            // member is appended in incoming order.
            if(!selectedMembers.contains(memberEntity)){
                selectedMembers.add(memberEntity);
            }
        }
        // The adapter receives the whole shared list, and the count label is then refreshed from
        // its size.
        memberAdapter.setMembers(selectedMembers);
        if (selectedMembers != null && selectedMembers.size() != 0) {
            int size = selectedMembers.size();
            memberCountLabel.setText("共选择了" + size + "个对象");
        }
    }
}
