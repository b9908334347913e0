/*
 * Lets a user build and publish a task based on a SOP (a course list with pass rates) to selected
 * departments and members. onCreate shows the screen only when an "entity" parcelable is present;
 * initViews then wires the views and, when a task id was passed, loads that task's details. Picks
 * made in other screens come back through onActivityResult. Departments and members merge into
 * selectedDepartments and selectedMembers, which the two grid adapters display, and a chosen SOP
 * loads its courses into sopVideosBox. The publish button sends one of two requests, chosen by
 * whether a task id is set, and the screen closes on success. beginTimeSeconds, selectedSopId and
 * the visibility of sopVideosBox are shared state that the publish path checks before sending.
 */
package com.brivilio.mycs.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brivilio.mycs.http.request.GetSopVideoRequest;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布任务页面
 */
public class PublishSopTaskActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    /**
     * Used both as the log tag and as the tag passed to every request object built here.
     */
    private final static String TAG = PublishSopTaskActivity.class.getSimpleName();
    private TopNavigationBar topNavBar;
    private TextView titleText;
    private TextView videoLabel;
    private TextView beginTimeLabel;
    private EditText noteEdit;
    private Button publishButton;
    private View objectBox;
    private LinearLayout sopVideosBox;
    private EditText durationEdit;
    private MyGridView departGrid;
    private MyGridView memberGrid;
    private TextView departCountLabel;
    private TextView memberCountLabel;
    private GridOrganizeAdapter departAdapter;
    private GridMemberAdapter memberAdapter;

    /**
     * Request codes that let onActivityResult tell a returning object-selection screen from a
     * returning SOP/video picker; all object pickers started for a result share
     * requestSelectObject.
     */
    private static final int requestSelectObject = 10;
    private static final int requestSelectVideo = 11;

    /**
     * Start date as epoch seconds in decimal text, written only by the date picker's onDateSet;
     * the labels filled from task data do not set it. Null means no date was picked, which
     * validateInput rejects before publishSopTask parses it with Long.valueOf.
     */
    private String beginTimeSeconds;
    private String unusedText;

    private AccountEntity account;
    private RequestQueue requestQueue;
    private SelectObjectPopupWindow selectObjectPopup;
    /**
     * Both lists are created here and only changed in place, so the adapters given these same
     * references and the remove callbacks work on one list; adapter positions must equal indices
     * in these lists.
     */
    private ArrayList<DepartmentEntity> selectedDepartments = new ArrayList<>();
    private ArrayList<MemberEntity> selectedMembers = new ArrayList<>(); // 已选会员列表

    /**
     * Starts as whether the passed entity has a SOP id, then is overwritten by each SOP/video pick
     * to decide whether courses are loaded.
     */
    private boolean isSop;
    /**
     * In the code here only its presence matters: without it onCreate sets no content view and
     * nothing else runs.
     */
    private PublishTaskEntity publishTask;
    /**
     * From "task_id". When set, the task details are loaded, the publish button sends a member
     * task instead of a SOP task, and non-agency object selection opens
     * SelectTrainTaskObjectActivity.
     */
    private String taskId;
    /**
     * Set only by a SOP/video pick result; validateInput requires it, and it is sent as "sopId" or
     * "sop_id" depending on the account branch.
     */
    private String selectedSopId;
    private TaskListEntity taskEntity;
    /**
     * Passed with the task id to TaskInfoRequest and, once the task details parse, used to load
     * that SOP's courses.
     */
    private String sopIdExtra;
    /**
     * When true, setListeners makes the name, time, duration, note and video fields read-only.
     */
    private boolean isTransmit;
    /**
     * Read from the "tId" extra and sent as "taskId" by both publish paths, but only when
     * non-empty.
     */
    private String relatedTaskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If "entity" is missing, publishTask stays null and the activity runs with no layout and
        // no initialized fields.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("entity")) {
            publishTask = extras.getParcelable("entity");
        }
        if (publishTask != null) {
            isSop = publishTask.getSopId() != null;
            taskId = getIntent().getStringExtra("task_id");
            relatedTaskId = getIntent().getStringExtra("tId");
            taskEntity = getIntent().getParcelableExtra("taskEntity");
            sopIdExtra = getIntent().getStringExtra("sop_id");
            isTransmit = intent.getBooleanExtra("isTransmit", false);
            // The layout must be set before initViews, because initViews looks up every view by
            // id.
            setContentView(R.layout.activity_publish_task_sop);
            initViews();
            // This fills the title and date at once; if a task id was also passed, the
            // asynchronous task info response later overwrites both labels.
            if (taskEntity != null) {
                showTaskEntity();
            }
        }
    }

    private void showTaskEntity() {
        titleText.setText(taskEntity.getName());
        // getStartTime must be numeric text or Long.valueOf throws; the value goes to formatTime
        // the same way onDateSet passes its seconds value.
        beginTimeLabel.setText(TimeUtil.formatTime(Long.valueOf(taskEntity.getStartTime()) , "yyyy/MM/dd"));
    }

    private void initViews() {
        // The account and request queue are set before requestTaskInfo, which adds its request to
        // this queue.
        account = App.getInstance().getAccountEntity();
        requestQueue = Volley.newRequestQueue(this);
        topNavBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavBar.setOnLeftBtnClickedListener(this);
        titleText = (TextView) findViewById(R.id.titleET);
        videoLabel = (TextView) findViewById(R.id.videoLabel);
        beginTimeLabel = (TextView) findViewById(R.id.beginTimeLabel);
        noteEdit = (EditText) findViewById(R.id.noteET);
        publishButton = (Button) findViewById(R.id.publishBtn);
        objectBox = findViewById(R.id.neixunObjBox);
        sopVideosBox = (LinearLayout) findViewById(R.id.sopVideosBox);
        durationEdit = (EditText) findViewById(R.id.studyDurationET);
        departGrid = (MyGridView) findViewById(R.id.grid_depart);
        memberGrid = (MyGridView) findViewById(R.id.grid_member);
        departCountLabel = (TextView) findViewById(R.id.tv_lable1);
        memberCountLabel = (TextView) findViewById(R.id.tv_lable2);
        // 有任务id时加载任务详情
        if (taskId != null) {
            // The request is asynchronous, so the grid setup below runs before its response can
            // arrive.
            requestTaskInfo();
        }

        // Runs after onCreate set isTransmit, which this method reads to lock the form.
        setListeners();
        initDepartGrid();
        initMemberGrid();

    }

    private void initDepartGrid() {
        UIUtils.setupView(departGrid);
        UIUtils.setupView(departCountLabel);

        departAdapter = new GridOrganizeAdapter(context);
        // The adapter reports a removed grid position, which is removed from selectedDepartments
        // at that same index.
        departAdapter.setRemoveCallback(new GridOrganizeAdapter.removeCurrentItemCallBack() {
            @Override
            public void onItemRemoved(int position) {
                removeDepartment(position);
            }
        });
        departGrid.setAdapter(departAdapter);
    }

    private void initMemberGrid() {
        UIUtils.setupView(memberGrid);
        UIUtils.setupView(memberCountLabel);

        memberAdapter = new GridMemberAdapter(context);
        // Same position-based removal as the department grid, applied to selectedMembers.
        memberAdapter.setRemoveCallback(new GridMemberAdapter.removeCurrentItemCallBack() {
            @Override
            public void onItemRemoved(int position) {
                removeMember(position);
            }
        });
        memberGrid.setAdapter(memberAdapter);
    }

    private void requestTaskInfo() {
        // The dialog is dismissed on both success and failure, so it never stays open after a
        // response.
        showLoadingDialog();
        PostRequest req = new TaskInfoRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object target) {
                handleTaskInfo((JSONObject) target);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
            }

            // Every key except "usedTime" is read with getString/getLong, which throw on a missing
            // key; a throw leaves later fields unchanged and skips the course load, but the dialog
            // is already dismissed.
            private void handleTaskInfo(JSONObject data) {
                dismissLoadingDialog();
                try {
                    titleText.setText(data.getString("taskName"));
                    videoLabel.setText(data.getString("name"));
                    long startTime = data.getLong("issueTime");
                    beginTimeLabel.setText(TimeUtil.formatTime(startTime , "yyyy/MM/dd"));

                    if (data.has("usedTime")) {
                        durationEdit.setText(data.getString("usedTime"));
                    }
                    noteEdit.setText(data.getString("note"));

                    if (sopIdExtra != null) {
                        // Loads the courses of the SOP id passed in, not one picked on this
                        // screen, and shows a second loading dialog.
                        loadSopVideos(sopIdExtra);
                    }
                } catch (JSONException e) {
                    MycsLog.e("parse JSON error:" + e.getMessage());
                }
            }
        }, taskId, sopIdExtra);
        requestQueue.add(req);
    }

    /**
     * 移除任务对象（班级）
     */
    private void removeDepartment(int position) {
        // Removes by index and rewrites the count, clearing it at zero; e.g. removing one of three
        // gives "共选择了2个对象".
        selectedDepartments.remove(position);
        if (selectedDepartments == null || selectedDepartments.size() == 0) {
            departCountLabel.setText("");
        } else {
            departCountLabel.setText("共选择了" + selectedDepartments.size() + "个对象");
        }
    }

    private void removeMember(int position) {
        // Same as removeDepartment: remove by index, then clear the label at zero or show the new
        // count.
        selectedMembers.remove(position);
        if (selectedMembers == null || selectedMembers.size() == 0) {
            memberCountLabel.setText("");
        } else {
            memberCountLabel.setText("共选择了" + selectedMembers.size() + "个对象");
        }
    }


    private void setListeners() {
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty task id means a new SOP task; any other value republishes to
                // members via publishMemberTask.
                if (taskId == null || taskId.equals("")) {
                    publishSopTask();
                } else {
                    publishMemberTask();
                }
            }
        });
        beginTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onClick(View v) {
                // 开始时间
                Calendar calendar = Calendar.getInstance();
                // A date picked before reopens the picker on that day; the seconds are multiplied
                // by 1000 for the Calendar's milliseconds.
                if (beginTimeSeconds != null) {
                    long timeInMillis = Long.valueOf(beginTimeSeconds) * 1000;
                    calendar.setTimeInMillis(timeInMillis);
                }
                DatePickerDialog dialog = new DatePickerDialog(PublishSopTaskActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // set changes only year, month and day, so the time of day already in the
                        // calendar stays in the stored seconds.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Integer division truncates to whole seconds, e.g. 1700000000999 ms
                        // becomes 1700000000.
                        long time = calendar.getTimeInMillis() / 1000;
                        beginTimeSeconds = Long.toString(time);
                        String timeStr = TimeUtil.formatTime(time , "yyyy/MM/dd");
                        beginTimeLabel.setText(timeStr);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                try {
                    // The minimum date comes from formatting the current time with DateUtil's
                    // default pattern and parsing it back; a parse failure is only logged and
                    // leaves the picker without a minimum.
                    long miniDateMillis = DateUtil.parseDate(DateUtil.formatDateDefault(System.currentTimeMillis()));
                    datePicker.setMinDate(miniDateMillis);
                } catch (ParseException e) {
                    MycsLog.e("format time error:" + e.getMessage());
                }
                dialog.show();
            }
        });
        // 选择SOP
        videoLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns "isSop", "id" and "name", which onActivityResult reads under
                // requestSelectVideo.
                Intent intent = new Intent(context, SelectVideoActivity.class);
                intent.putExtra("type", "sop");
                startActivityForResult(intent, requestSelectVideo);
            }
        });
        // The listeners set above are removed here, so this must stay after them; the arrow icons
        // are hidden too.
        if (isTransmit) {
            beginTimeLabel.setOnClickListener(null);
            videoLabel.setOnClickListener(null);
            titleText.setEnabled(false);
            durationEdit.setEnabled(false);
            noteEdit.setEnabled(false);
            findViewById(R.id.select_video_arrow).setVisibility(View.GONE);
            findViewById(R.id.select_start_time_arrow).setVisibility(View.GONE);
        }
    }

    public void gotoSelectObject(View view) {
        // Agency accounts get the selection popup; others go to a picker that depends on whether a
        // task id is set.
        if (account.isAgency()) {
            showSelectPopup();
        } else {
            if (taskId != null) {
                Intent i = new Intent(this, SelectTrainTaskObjectActivity.class);
                i.putExtra("is_select_transmit_task_obj", true);
                // The current departments are passed under both "deps" and "department_data".
                i.putExtra("deps", selectedDepartments);
                i.putParcelableArrayListExtra("department_data", selectedDepartments);
                startActivityForResult(i, requestSelectObject);
            } else {
                SelectObjActivity.start(this, SelectSourceFragment.class, "任务对象");
            }
        }
    }

    /**
     * 选择对象菜单
     */
    private void showSelectPopup() {
        // The popup and its listener are built once and reused on later taps.
        if (selectObjectPopup == null) {
            selectObjectPopup = new SelectObjectPopupWindow(this);
            selectObjectPopup.setItemClickListener(new SelectObjectPopupWindow.OnItemClickListener() {
                @Override
                public void onDepartmentSelected(View view) {
                    Intent i = new Intent(PublishSopTaskActivity.this, TaskSelectObjectByDepartmentActivity.class);
                    // The department picker receives the current selection; the person picker
                    // below receives none.
                    i.putParcelableArrayListExtra("department_data", selectedDepartments);
                    i.putExtra("type", TaskSelectObjectByDepartmentFragment.Request.TYPE_DEPARTMENT);
                    startActivityForResult(i, requestSelectObject);
                }

                @Override
                public void onPersonSelected(View view) {
                    Intent intent = new Intent(PublishSopTaskActivity.this, TaskSelectObjectByPersonActivity.class);
                    intent.putExtra("type", TaskSelectObjectByMemberFragment.Request.TYPE_DEPARTMENT);
                    startActivityForResult(intent, requestSelectObject);
                }

                @Override
                public void onServiceSelected(View view) {
                    SelectObjActivity.start(PublishSopTaskActivity.this, SelectServiceFragment.class, "选择服务");
                }

                @Override
                public void onMemberSelected(View view) {
                    SelectObjActivity.start(PublishSopTaskActivity.this, SelectMemberFragment.class, "选择会员");
                }
            });
        }
        // The popup is anchored to the top navigation bar.
        selectObjectPopup.showPopup(topNavBar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, leaving the selection and SOP state unchanged.
        if (resultCode == RESULT_OK) {
            // 选择任务对象
            if (requestCode == requestSelectObject) {
                Bundle b = data.getExtras();
                if (b != null) {
                    if (b.containsKey("departments")) {
                        ArrayList<DepartmentEntity> departments;
                        // Agency accounts and task-id flows return departments as a Parcelable
                        // array, copied element by element; other flows return a Serializable
                        // ArrayList.
                        if (account.isAgency() || taskId != null) {
                            departments = new ArrayList<>();
                            Parcelable[] array = b.getParcelableArray("departments");
                            for (Parcelable p : array) {
                                departments.add((DepartmentEntity) p);
                            }
                        } else {
                            departments = (ArrayList<DepartmentEntity>) b.getSerializable("departments");
                        }
                        if (departments != null) {
                            // A null list adds nothing, so the grid and count stay as they were.
                            addDepartments(departments);
                        }
                    }
                    if (b.containsKey("members")) {
                        ArrayList<MemberEntity> members = new ArrayList<>();
                        // Members always arrive as a Parcelable array, and each element is cast to
                        // MemberEntity.
                        Parcelable[] array = b.getParcelableArray("members");
                        for(Parcelable p : array){
                            members.add((MemberEntity) p);
                        }
                        addMembers(members);
                    }
                }
            } else if (requestCode == requestSelectVideo) { // 选择SOP/视频
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    // Each pick replaces isSop and selectedSopId, and the name shown here is later
                    // sent as "sopName".
                    isSop = bundle.getBoolean("isSop");
                    selectedSopId = bundle.getString("id");
                    videoLabel.setText(bundle.getString("name"));

                    if (isSop) {
                        loadSopVideos(selectedSopId);
                    } else {
                        // Hiding the box for a non-SOP pick makes publishSopTask stop with
                        // "SOP没有课程".
                        sopVideosBox.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 添加班级列表
     */
    private void addDepartments(ArrayList<DepartmentEntity> newData) {
        for (DepartmentEntity department : newData) {
            MycsLog.debug("depId:" + department.getDeptId() + " depName:" + department.getDeptName());
        }
        // A new department is skipped if any selected one has the same level, name and id. Items
        // added in this loop join the list being searched, so repeats inside newData are caught
        // too; the addAll branch for an empty selection does no such check. E.g. selected
        // {1,"A","3"} plus new [{1,"A","3"},{2,"B","4"}] adds only B.
        if (selectedDepartments.size() != 0) {
            for (int i = 0; i < newData.size(); i++) {
                DepartmentEntity newDepartment = newData.get(i);
                boolean isAdd = true;
                for (int j = 0; j < selectedDepartments.size(); j++) {
                    DepartmentEntity oldDepartment = selectedDepartments.get(j);
                    int oldLevel = oldDepartment.getLevel();
                    String oldDepName = oldDepartment.getDeptName();
                    String oldDepId = oldDepartment.getDeptId();
                    if (newDepartment.getLevel() == oldLevel && newDepartment.getDeptName().equals(oldDepName) && newDepartment.getDeptId().equals(oldDepId)) {
                        isAdd = false;
                    }
                }
                MycsLog.debug("isAdd:" + isAdd);
                if (isAdd) {
                    selectedDepartments.add(newDepartment);
                }
            }
        } else {
            selectedDepartments.addAll(newData);
        }
        // The adapter gets the same list reference each time, not a copy made here.
        departAdapter.setDepartments(selectedDepartments);
        // The count is only written when non-empty; this method never clears it.
        if (!(selectedDepartments == null || selectedDepartments.size() == 0)) {
            departCountLabel.setText("共选择了" + selectedDepartments.size() + "个对象");
        }
    }

    /**
     * 添加会员列表
     */
    private void addMembers(ArrayList<MemberEntity> newData) {
        for (int i = 0; i < newData.size(); i++) { // 已选择的会员不在添加
            MemberEntity member = newData.get(i);
            // contains uses MemberEntity's equals, so whether two entries count as the same member
            // depends on that class.
            if (!selectedMembers.contains(member)) {
                selectedMembers.add(member);
            }
        }
        memberAdapter.setMembers(selectedMembers);
        if (!(selectedMembers == null || selectedMembers.size() == 0)) {
            memberCountLabel.setText("共选择了" + selectedMembers.size() + "个对象");
        }
    }

    /**
     * 加载sop视频
     */
    private void loadSopVideos(String sopId) {
        showLoadingDialog();
        // The response rebuilds the course rows in sopVideosBox, whose visibility publishSopTask
        // uses to decide whether courses exist.
        PostRequest postRequest = new GetSopVideoRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object target) {
                handleSopVideos((JSONObject) target);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
            }

            private void handleSopVideos(JSONObject obj) {
                dismissLoadingDialog();
                try {
                    // A response without "list" leaves the box and its rows as they were; an empty
                    // list hides the box.
                    if (obj.has("list")) {
                        JSONArray list = obj.getJSONArray("list");
                        if (list.length() > 0) {
                            sopVideosBox.setVisibility(View.VISIBLE);
                            LayoutInflater layoutInflater = LayoutInflater.from(PublishSopTaskActivity.this);
                            // Old rows are cleared before adding, so loading another SOP replaces
                            // its courses instead of appending.
                            sopVideosBox.removeAllViews();
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject item = list.getJSONObject(i);
                                RelativeLayout itemView = (RelativeLayout) layoutInflater.inflate(R.layout.item_sop_video, null);
                                TextView titleText = (TextView) itemView.findViewById(R.id.title_text);
                                EditText rateEdit = (EditText) itemView.findViewById(R.id.rate_edit);
                                // Not focusable, so the pass rate can only be shown here, not
                                // edited.
                                rateEdit.setFocusable(false);
                                // Rows are numbered from 1, e.g. "1、" before the first course
                                // name.
                                titleText.setText((i + 1) + "、" + item.getString("courseName"));
                                // The course id is kept as the title view's tag; putCourseInfo
                                // reads it back from there.
                                titleText.setTag(item.getString("courseId"));
                                // A '%' is appended, e.g. "60" shows as "60%"; putCourseInfo drops
                                // that last character.
                                rateEdit.setText(item.getString("pass_rate") + '%');
                                sopVideosBox.addView(itemView);
                            }
                        } else {
                            sopVideosBox.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, sopId);
        requestQueue.add(postRequest);
    }

    /**
     * 发布SOP任务
     */
    private void publishSopTask() {
        if (validateInput()) {
            showLoadingDialog();
            // The button stays disabled while the request runs and is enabled again on failure or
            // when the no-course check stops the publish.
            publishButton.setEnabled(false);
            Map<String, String> params = new HashMap<>();
            // Non-commission accounts send the SOP id, the shown SOP name and the member ids;
            // commission accounts send "sop_id" later instead.
            if (!account.isCommission()){
                params.put("sopId", selectedSopId);
                params.put("sopName", videoLabel.getText().toString());
                String staffUids = "";
                if (selectedMembers != null && selectedMembers.size() != 0){
                    for (MemberEntity member : selectedMembers){
                        // Ids are comma-joined, e.g. members 12 and 15 give "12,15"; with no
                        // members the value is "".
                        if (!staffUids.equals("")){
                            staffUids += ",";
                        }
                        staffUids += member.getId();
                    }
                }
                params.put("staffUid", staffUids);
            }
            // The action chosen here may be overwritten with "sendSopTaskGov" in the commission
            // and training-base branches below.
            if (App.getInstance().getAccountEntity().isAgency()) {
                params.put("action", "agencySendSop");
            } else {
                params.put("action", "sendSopTask");
            }
            // If the course box is not visible (empty list, non-SOP pick, or no course load),
            // nothing is sent and the dialog and button are restored.
            if (sopVideosBox.getVisibility() != View.VISIBLE) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                Toast.makeText(this, "SOP没有课程", Toast.LENGTH_SHORT).show();
            } else {
                params.put("usedTime", durationEdit.getText().toString());
                if (!TextUtils.isEmpty(relatedTaskId)) {
                    params.put("taskId", relatedTaskId);
                }
                params.put("taskName", titleText.getText().toString().trim());
                // 时间
                String issueDateStr = TimeUtil.formatTime(Long.valueOf(beginTimeSeconds) , "yyyy-MM-dd");
                params.put("issueTime", issueDateStr);
                // 说明
                params.put("note", noteEdit.getText().toString().trim());

                // 对象
                String depIdStr = "";
                String hospStr = "";
                if (selectedDepartments != null) {
                    for (DepartmentEntity department : selectedDepartments) {
                        // Departments flagged getIsHosp() == 1 contribute their bind uid to
                        // hospStr; all others contribute their dept id to depIdStr.
                        if (department.getIsHosp() == 1) {
                            if (!hospStr.equals("")) {
                                hospStr += ",";
                            }
                            hospStr += department.getBindUid();
                        } else {
                            // The "select all" entry (-1) adds neither a comma nor an id. Ids 5,
                            // -1, 7 give "5,7", and a lone -1 gives "".
                            // 特殊标记，用于判断提交全部
                            if (!department.getDeptId().equals(("-1"))) {
                                if (!depIdStr.equals("")) {
                                    depIdStr += ",";
                                }
                                depIdStr += department.getDeptId();
                            }
                        }
                    }
                }

                // Agency accounts send the ids as "gradeId" with type "3"; commission and
                // training-base accounts send gov fields plus hospStr, training base adding
                // taskType "6"; other accounts send type "1". hospStr is sent only in the two gov
                // branches.
                if (!account.isAgency()) {
                    if (account.isCommission()) {
                        params.put("hospUid", hospStr);
                        params.put("action", "sendSopTaskGov");
                        params.put("sop_id", selectedSopId);
                        params.put("adminTest", "y");
                        params.put("username", account.getAccount());
                        params.put("deptId", depIdStr);
                    } else if (account.isTrainingBase()) {
                        params.put("hospUid", hospStr);
                        params.put("action", "sendSopTaskGov");
                        params.put("sop_id", selectedSopId);
                        params.put("adminTest", "y");
                        params.put("username", account.getAccount());
                        params.put("deptId", depIdStr);
                        params.put("taskType", "6");
                    } else {
                        params.put("type", "1");
                        params.put("deptId", depIdStr);
                    }
                } else {
                    params.put("gradeId", depIdStr);
                    params.put("type", "3");
                }
                new PublishTaskRequest(TAG, params).send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // On success the task-change notification fires before finish, so the
                        // screen closes only after the publish is confirmed.
                        dismissLoadingDialog();
                        publishButton.setEnabled(true);
                        Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                        Session.getInstance().notifyTaskChanged(1);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissLoadingDialog();
                        publishButton.setEnabled(true);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }



    /**
     * 发布会员任务
     */
    private void publishMemberTask() {
        // Only requires at least one department or member; unlike publishSopTask it runs no
        // validateInput.
        if ((selectedDepartments == null || selectedDepartments.size() == 0)
                && (selectedMembers == null || selectedMembers.size() == 0)) {
            showToast("请选择任务对象", false);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("sort", "sop");
            if (!TextUtils.isEmpty(relatedTaskId)) {
                params.put("taskId", relatedTaskId);
            }
            String deptId = "";
            if (selectedDepartments != null) {
                // Every dept id is joined here, including the "-1" entry that publishSopTask
                // skips.
                for (DepartmentEntity departmentEntity : selectedDepartments) {
                    if (!deptId.equals("")) {
                        deptId += ",";
                    }
                    deptId += departmentEntity.getDeptId();
                }
            }
            params.put("deptId", deptId);
            String staffUds = "";
            if (selectedMembers != null){
                for (MemberEntity member : selectedMembers){
                    if (!staffUds.equals("")) {
                        staffUds += ",";
                    }
                    staffUds += member.getId();
                }
            }
            params.put("staffUid", staffUds);

            // The loading dialog appears only after all parameters are built; this path does not
            // disable the publish button.
            params.put("memberTaskId", taskId);
            showLoadingDialog();
            new PublishMemberTaskRequest(TAG, params).send(new BaseDataModel.RequestCallback() {

                @Override
                public void onSuccess(Object obj) {
                    dismissLoadingDialog();
                    Toast.makeText(PublishSopTaskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    Session.getInstance().notifyTaskChanged(1);
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    dismissLoadingDialog();
                    showToast(msg, false);
                }
            });
        }
    }

    // 从界面上获取课程和及格线信息
    private void putCourseInfo(Map<String, String> map) {
        // Joins course ids from the title tags and pass rates with their last character removed,
        // reading children from index 1 and putting commas between entries. E.g. children [x,
        // (7,"60%"), (9,"80%")] give course_id "7,9" and pass_rate "60,80".
        String courseIdStr = "";
        String rateStr = "";
        for (int i = 1; i < sopVideosBox.getChildCount(); i++) {
            RelativeLayout itemView = (RelativeLayout) sopVideosBox.getChildAt(i);
            TextView titleText = (TextView) itemView.findViewById(R.id.title_text);
            EditText rateEdit = (EditText) itemView.findViewById(R.id.rate_edit);

            courseIdStr += titleText.getTag().toString();
            String rate = rateEdit.getText().toString();
            rateStr += rate.substring(0, rate.length() - 1);
            if (i != sopVideosBox.getChildCount() - 1) {
                courseIdStr += ",";
                rateStr += ",";
            }
        }
        map.put("course_id", courseIdStr);
        map.put("pass_rate", rateStr);
    }

    private boolean validateInput() {
        // Checks run in order, and only the first failure is shown as a toast, with false
        // returned.
        boolean isValid = false;

        String title = titleText.getText().toString().trim();
        // The title is trimmed first, so a name of only spaces counts as empty; trimmed length
        // must be 2 to 40, e.g. "A" fails.
        if (title.equals("")) {
            Toast.makeText(this, "请输入任务名称", Toast.LENGTH_SHORT).show();
        } else if (title.length() < 2
                || title.length() > 40) {
            showToast(R.string.notice_msg_title_length_is_between_2_and_40, false);
        } else if (selectedSopId == null) {
            Toast.makeText(this, "请选择SOP", Toast.LENGTH_SHORT).show();
        } else if (beginTimeSeconds == null) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (beginTimeSeconds == null) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (noteEdit.getText().toString().equals("")) {
            Toast.makeText(this, "请填写说明", Toast.LENGTH_SHORT).show();
        } else if ((selectedDepartments == null || selectedDepartments.size() == 0)
                && (selectedMembers == null || selectedMembers.size() == 0)) {
            Toast.makeText(this, "请选择任务对象", Toast.LENGTH_SHORT).show();
        }else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onLeftBtnClicked() {
        // Closes the screen without saving or sending anything.
        finish();
    }

    @Override
    protected void onDestroy() {
        // requestQueue is null when onCreate found no "entity", because initViews then never ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
