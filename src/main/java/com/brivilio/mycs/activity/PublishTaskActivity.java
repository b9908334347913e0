/*
 * Hosts the screen for composing and publishing a member, internal training or recruiting task,
 * described by a PublishTaskEntity passed in the "entity" extra. onCreate binds the views, creates
 * a Volley queue and adapts labels and visible boxes to the task type, loading an existing member
 * task when it carries an id. The user picks a video or SOP, dates and target departments or
 * members through other activities and dialogs, whose results land in onActivityResult and fill
 * two grids. The publish button validates the form, builds a parameter map and sends a
 * PublishTaskRequest. On success it notifies Session and closes. As a Session observer it also
 * drops selected departments that match a tree node Session reports.
 */
package com.brivilio.mycs.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.GridMemberAdapter;
import com.brivilio.mycs.adapter.GridOrganizeAdapter;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.entity.PublishTaskEntity;
import com.brivilio.mycs.entity.SelectTreeEntity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.GetSopVideoRequest;
import com.brivilio.mycs.http.request.PublishTaskRequest;
import com.brivilio.mycs.http.request.TaskInfoRequest;
import com.brivilio.mycs.http.request.TaskListRequest;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the navigation bar's left-button listener to close the screen, and Observer so
 * Session changes can prune the selected departments in update.
 */
public class PublishTaskActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, Observer {

    /**
     * Every request this screen queues carries this tag, so onStop can cancel all of them with one
     * cancelAll call.
     */
    private static final String requestTag = PublishTaskActivity.class.getSimpleName();
    /**
     * Created in onCreate only after a PublishTaskEntity was found, so it stays null when onCreate
     * returns early; onStop and onDestroy check for that.
     */
    private RequestQueue requestQueue;

    private TopNavigationBar navigationBar;
    private MyGridView departGrid;
    private MyGridView memberGrid;
    private TextView departLabel;
    private TextView memberLabel;
    private TextView titleLabel;
    private EditText titleEdit;
    private TextView selectVideoLabel;
    private TextView videoLabel;
    private TextView beginTimeLabel;
    private TextView endTimeLabel;
    private EditText studyDurationEdit;
    private View rateBox;
    private EditText rateEdit;
    private View noteBox;
    private EditText noteEdit;
    private View recruitObjectBox;
    private EditText recruitObjectEdit;
    private EditText passwordEdit;
    private View trainObjectBox;
    private View passwordBox;
    private TextView objectLabel;
    private TextView noteLabel;
    private Button publishButton;
    private LinearLayout sopVideosBox;
    private View studyTimeBox;
    private View endTimeBox;

    /**
     * Codes sent as the "type" request parameter; setupForTaskType copies one of them into
     * taskType by matching the entity's type.
     */
    private final String typeRecruit = "0";
    private final String typeTraining = "1";
    private final String typeMember = "3";
    private String taskType; //0招聘 1内训 3会员

    /**
     * Both request codes are checked in onActivityResult to tell a target-selection result from a
     * video-selection result.
     */
    private static final int selectObjectRequestCode = 10;
    private static final int selectVideoRequestCode = 11;
    /**
     * Built lazily on the first gotoSelectObject call and reused afterwards, so its item listener
     * is attached only once.
     */
    private SelectObjectPopupWindow selectObjectPopup;
    private GridOrganizeAdapter organizeAdapter;
    private GridMemberAdapter memberAdapter;
    /**
     * Start empty and are never replaced. addMembers and addDepartments merge selection results
     * in, grid remove callbacks and update take items out, and the submit methods join their ids
     * with commas.
     */
    private ArrayList<MemberEntity> selectedMembers = new ArrayList<>();
    private ArrayList<DepartmentEntity> selectedDepartments = new ArrayList<>();

    /**
     * Read from the "entity" extra; when it is missing, onCreate stops before setContentView, so
     * no views, listeners or request queue exist for this instance.
     */
    private PublishTaskEntity taskEntity;
    /**
     * A non-null id on a member-type task makes setupForTaskType lock the form fields and load the
     * stored task through loadTaskInfo.
     */
    private String taskId;
    private String memberTaskId;
    /**
     * Id of the chosen video or SOP; validateInput rejects the form while it is null. It is sent
     * as course_id for a single video and as sopId for an SOP.
     */
    private String courseId;
    /**
     * Both times are whole seconds since the epoch kept as decimal strings; the date pickers
     * multiply by 1000 to seed a Calendar and divide by 1000 when storing the picked day.
     */
    private String issueTime;
    private String endTime;
    /**
     * Starts from whether the entity carries an SOP id and is replaced by the "isSop" flag of each
     * video-selection result. It drives updateObjectVisibility, which parameters the submit
     * methods send and the code passed to Session.notifyChange.
     */
    private boolean isSop;
    private String sopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the early return, so even an instance without an entity is an
        // observer; onDestroy removes it in every case.
        Session.getInstance().addObserver(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("entity")) {
            taskEntity = (PublishTaskEntity) bundle.getParcelable("entity");
        }
        // Without an entity the screen keeps no content view, and every later step in this method
        // is skipped.
        if (taskEntity == null) return;
        // An SOP task is recognised only by a non-null SOP id on the entity; the id itself is kept
        // in sopId for loadTaskInfo.
        isSop = taskEntity.getSopId() != null;
        sopId = taskEntity.getSopId();
        taskId = taskEntity.getId();
        memberTaskId = taskEntity.getMemberTaskId();
        setContentView(R.layout.activity_publish_task);
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        departGrid = (MyGridView) findViewById(R.id.grid_depart);
        memberGrid = (MyGridView) findViewById(R.id.grid_member);
        departLabel = (TextView) findViewById(R.id.tv_lable1);
        memberLabel = (TextView) findViewById(R.id.tv_lable2);
        titleLabel = (TextView) findViewById(R.id.titleLabel);
        titleEdit = (EditText) findViewById(R.id.titleET);
        selectVideoLabel = (TextView) findViewById(R.id.selectVideoLabel);
        videoLabel = (TextView) findViewById(R.id.videoLabel);
        beginTimeLabel = (TextView) findViewById(R.id.beginTimeLabel);
        endTimeLabel = (TextView) findViewById(R.id.endTimeLabel);
        studyDurationEdit = (EditText) findViewById(R.id.studyDurationET);
        rateBox = findViewById(R.id.rateBox);
        rateEdit = (EditText) findViewById(R.id.rateET);
        noteBox = findViewById(R.id.noteBox);
        objectLabel = (TextView) findViewById(R.id.neixunLabel);
        noteLabel = (TextView) findViewById(R.id.noteLabel);
        noteEdit = (EditText) findViewById(R.id.noteET);
        recruitObjectBox = findViewById(R.id.zhaopinObjBox);
        recruitObjectEdit = (EditText) findViewById(R.id.zhaopinObjET);
        publishButton = (Button) findViewById(R.id.publishBtn);
        trainObjectBox = findViewById(R.id.neixunObjBox);
        passwordBox = findViewById(R.id.passwordBox);
        passwordEdit = (EditText) findViewById(R.id.passwordET);
        studyTimeBox = findViewById(R.id.studyTimeBox);
        sopVideosBox = (LinearLayout) findViewById(R.id.sopVideosBox);
        endTimeBox = findViewById(R.id.endTimeBox);
        // Must exist before setupForTaskType, which may start loadTaskInfo.
        requestQueue = Volley.newRequestQueue(this);
        // setupForTaskType must see the bound views; the grid setup afterwards creates the
        // adapters that addDepartments, addMembers and update later feed.
        setupForTaskType();
        bindClickListeners();
        setupDepartmentGrid();
        setupMemberGrid();
    }

    /**
     * Applies UIUtils.resetView to the two grids and their count labels, the same four views that
     * setupDepartmentGrid and setupMemberGrid pass to UIUtils.setupView.
     */
    private void resetDepartmentAndMemberViews() {
        UIUtils.resetView(departGrid);
        UIUtils.resetView(memberGrid);
        UIUtils.resetView(departLabel);
        UIUtils.resetView(memberLabel);
    }

    @Override
    protected void onStop() {
        if (requestQueue != null) {
            requestQueue.cancelAll(requestTag);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Compares the entity type with three TaskListRequest constants in turn. A type matching none
     * leaves taskType null and the default labels in place, but updateObjectVisibility still runs.
     * Only the recruit branch shows the password box and hides the training-target box.
     */
    private void setupForTaskType() {
        if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN)) {
            recruitObjectBox.setVisibility(View.GONE);
            navigationBar.setTitle(getString(R.string.task_public_member_task));
            titleLabel.setText("会员标题");
            noteLabel.setText("任务说明");
            objectLabel.setText("会员对象");
            taskType = typeMember;
            // Editing an existing member task: the text fields and pickers are disabled, so their
            // click listeners never fire, and the arrows that hint at selection are hidden before
            // loadTaskInfo fills the fields.
            if (taskId != null) {
                titleEdit.setEnabled(false);
                videoLabel.setEnabled(false);
                beginTimeLabel.setEnabled(false);
                endTimeLabel.setEnabled(false);
                studyDurationEdit.setEnabled(false);
                rateEdit.setEnabled(false);
                noteEdit.setEnabled(false);

                findViewById(R.id.select_video_arrow).setVisibility(View.GONE);
                findViewById(R.id.select_start_time_arrow).setVisibility(View.GONE);

                loadTaskInfo();
            }
        } else if (taskEntity.getType().equals(TaskListRequest.TYPE_NEIXUN)) {
            navigationBar.setTitle("发布内训");
            taskType = typeTraining;
            recruitObjectBox.setVisibility(View.GONE);
        } else if (taskEntity.getType().equals(TaskListRequest.TYPE_ZHAOPING)) {
            taskType = typeRecruit;
            navigationBar.setTitle("发布招聘");
            titleLabel.setText("招聘标题");
            noteLabel.setText("招聘说明");
            trainObjectBox.setVisibility(View.GONE);
            passwordBox.setVisibility(View.VISIBLE);
        }
        updateObjectVisibility();
    }

    /**
     * Shows the loading dialog and posts a TaskInfoRequest built from taskId and sopId. Both
     * outcomes dismiss the dialog; on success the JSON fills the form.
     */
    private void loadTaskInfo() {
        showLoadingDialog();
        PostRequest request = new TaskInfoRequest(this, requestTag).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object obj) {
                parseTaskInfo((JSONObject) obj);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
            }

            // taskName, name, issueTime and note are read with getString/getLong, so a missing key
            // throws JSONException, skips the remaining fields and is only logged. endTime,
            // usedTime and pass_rate are read only when present. A stored issueTime of 1500000000
            // becomes the string "1500000000" used by the date picker and by submit.
            public void parseTaskInfo(JSONObject obj) {
                dismissLoadingDialog();
                try {
                    titleEdit.setText(obj.getString("taskName"));
                    videoLabel.setText(obj.getString("name"));
                    long issueTime = obj.getLong("issueTime");
                    PublishTaskActivity.this.issueTime = String.valueOf(issueTime);
                    beginTimeLabel.setText(TimeUtil.formatTime(issueTime, "yyyy/MM/dd"));
                    if (obj.has("endTime")) {
                        long endTime = obj.getLong("endTime");
                        PublishTaskActivity.this.endTime = String.valueOf(endTime);
                        endTimeLabel.setText(TimeUtil.formatTime(endTime, "yyyy/MM/dd"));
                    }
                    if (obj.has("usedTime")) {
                        studyDurationEdit.setText(obj.getString("usedTime"));
                    }
                    if (obj.has("pass_rate")) {
                        rateEdit.setText(obj.getString("pass_rate"));
                    }
                    noteEdit.setText(obj.getString("note"));
                    // For an SOP task the SOP id doubles as courseId, so validateInput's video
                    // check passes, and the SOP's courses are loaded into sopVideosBox.
                    if (sopId != null) {
                        courseId = sopId;
                        loadSopVideos(sopId);
                    }
                } catch (JSONException e) {
                    MycsLog.e("parse JSON error:" + e.getMessage());
                }
            }
        }, taskId, sopId);
        requestQueue.add(request);
    }

    private void bindClickListeners() {
        // Dispatches on the entity type with the same three constants as setupForTaskType; a type
        // matching none does nothing when the button is pressed.
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN)) {
                    submitMemberTask();
                } else if (taskEntity.getType().equals(TaskListRequest.TYPE_NEIXUN)) {
                    submitTrainingTask();
                } else if (taskEntity.getType().equals(TaskListRequest.TYPE_ZHAOPING)) {
                    submitRecruitTask();
                }
            }
        });
        beginTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onClick(View v) {
                // Seeds the picker from the stored start time when there is one, converting
                // seconds to milliseconds, or from the current moment otherwise.
                final Calendar calendar = Calendar.getInstance();
                if (issueTime != null)
                    calendar.setTimeInMillis(Long.valueOf(issueTime) * 1000L);
                DatePickerDialog dialog = new DatePickerDialog(PublishTaskActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Calendar.set(year, month, day) changes only the date fields, with month
                        // zero-based as the picker reports it, so the time of day already in the
                        // calendar is kept. Dividing by 1000 truncates milliseconds, e.g.
                        // 1500000000123 ms is stored as "1500000000".
                        calendar.set(year, month, day);
                        long time = calendar.getTimeInMillis() / 1000L;
                        issueTime = Long.toString(time);
                        beginTimeLabel.setText(TimeUtil.formatTime(time, "yyyy/MM/dd"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                try {
                    // Formats the current time with DateUtil's default format and parses it back
                    // to get the earliest selectable date; a ParseException only logs, and the
                    // picker then opens without a minimum date.
                    datePicker.setMinDate(DateUtil.parseDate(DateUtil.formatDateDefault(System.currentTimeMillis())));
                } catch (ParseException e) {
                    MycsLog.e("format time error:" + e.getMessage());
                }
                dialog.show();
            }
        });
        endTimeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onClick(View v) {
                // Same flow as the start-time picker, writing endTime and endTimeLabel; the two
                // pickers share no state.
                final Calendar calendar = Calendar.getInstance();
                if (endTime != null)
                    calendar.setTimeInMillis(Long.valueOf(endTime) * 1000L);
                DatePickerDialog dialog = new DatePickerDialog(PublishTaskActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        long time = calendar.getTimeInMillis() / 1000L;
                        endTime = Long.toString(time);
                        endTimeLabel.setText(TimeUtil.formatTime(time, "yyyy/MM/dd"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                try {
                    datePicker.setMinDate(DateUtil.parseDate(DateUtil.formatDateDefault(System.currentTimeMillis())));
                } catch (ParseException e) {
                    MycsLog.e("format time error:" + e.getMessage());
                }
                dialog.show();
            }
        });
        // Opens SelectVideoActivity; its result reaches onActivityResult under
        // selectVideoRequestCode.
        videoLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSelectVideo(v);
            }
        });
    }

    /**
     * The first chain stops at the first failing check and shows a single toast: title empty,
     * trimmed title outside 2 to 40 characters, no video, no start time, end time missing while
     * endTimeBox is visible, then the rate when rateBox is visible. The rate must lie between 10
     * and 100 inclusive, so "5" is rejected and "10" accepted. The later checks run only if
     * everything before passed.
     */
    private boolean validateInput() {
        boolean valid = true;
        String title = titleEdit.getText().toString().trim();
        if (title.equals("")) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (title.length() < 2 || title.length() > 40) {
            showToast(R.string.notice_msg_title_length_is_between_2_and_40, false);
            valid = false;
        } else if (courseId == null) {
            Toast.makeText(this, "请填选择视频", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (issueTime == null) {
            Toast.makeText(this, "请填选择开始时间", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (issueTime == null) {
            Toast.makeText(this, "请填选择开始时间", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (endTimeBox.getVisibility() == View.VISIBLE && endTime == null) {
            Toast.makeText(this, "请填选择结束时间", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (rateBox.getVisibility() == View.VISIBLE) {
            if (rateEdit.getText().toString().equals("")) {
                Toast.makeText(this, "请填写达标率", Toast.LENGTH_SHORT).show();
                valid = false;
            } else {
                int rate = Integer.valueOf(rateEdit.getText().toString());
                if (rate > 100 || rate < 10) {
                    showToast(R.string.error_pass_rate_incorrect, false);
                    valid = false;
                }
            }
        }
        if (valid && sopVideosBox.getVisibility() == View.VISIBLE) {

        }
        // Study duration is required only while studyTimeBox is shown, which
        // updateObjectVisibility does for SOP tasks.
        if (valid && studyTimeBox.getVisibility() == View.VISIBLE && studyDurationEdit.getText().toString().equals("")) {
            Toast.makeText(this, "请填写学习时长", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (valid && noteEdit.getText().toString().equals("")) {
            Toast.makeText(this, "请填写说明", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (valid && trainObjectBox.getVisibility() == View.VISIBLE) {
            String msg = taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN) ? "请选择会员" :
                    taskEntity.getType().equals(TaskListRequest.TYPE_NEIXUN) ? "请选择内训对象" : "请选择招聘对象";
            if ((selectedDepartments == null || selectedDepartments.size() == 0) &&
                    (selectedMembers == null || selectedMembers.size() == 0)) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Validates, then shows the loading dialog and disables the button while the request runs;
     * both callbacks undo this. In the SOP branch a hidden sopVideosBox means the SOP returned no
     * courses, so the method aborts and restores the dialog and button itself.
     */
    private void submitMemberTask() {
        if (!validateInput()) return;
        showLoadingDialog();
        publishButton.setEnabled(false);

        Map<String, String> params = new HashMap<>();
        if (isSop) {
            params.put("sopId", courseId);
            params.put("sopName", videoLabel.getText().toString());
            params.put("action", "agencySendSop");
            if (sopVideosBox.getVisibility() != View.VISIBLE) {
                Toast.makeText(this, "SOP没有课程", Toast.LENGTH_SHORT).show();
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                return;
            }
            fillCourseParams(params);
            params.put("usedTime", studyDurationEdit.getText().toString());
        } else {
            params.put("action", "sendTask");
            params.put("course_id", courseId);
            params.put("courseName", videoLabel.getText().toString());
            // Reaching this branch means isSop is false, so updateObjectVisibility has shown
            // endTimeBox and validateInput has already required endTime; Long.valueOf therefore
            // gets a value.
            params.put("pass_rate", rateEdit.getText().toString());
            params.put("endTime", TimeUtil.formatTime(Long.valueOf(endTime), "yyyy-MM-dd"));
        }
        params.put("taskName", titleEdit.getText().toString().trim());
        // The start time in seconds is parsed back to a long and formatted as yyyy-MM-dd;
        // validateInput has made sure it is set.
        params.put("issueTime", TimeUtil.formatTime(Long.valueOf(issueTime), "yyyy-MM-dd"));
        params.put("note", noteEdit.getText().toString().trim());
        // Joins department ids with commas: ids "7" and "9" give "7,9", an empty selection gives
        // "". Member tasks send them as gradeId, while training tasks use deptId.
        String gradeId = "";
        if (selectedDepartments != null && selectedDepartments.size() != 0) {
            for (DepartmentEntity d : selectedDepartments) {
                if (!gradeId.equals("")) gradeId += ",";
                gradeId += d.getDeptId();
            }
        }
        params.put("gradeId", gradeId);
        String staffUid = "";
        if (selectedMembers != null && selectedMembers.size() != 0) {
            for (MemberEntity m : selectedMembers) {
                if (!staffUid.equals("")) staffUid += ",";
                staffUid += m.getId();
            }
        }
        params.put("staffUid", staffUid);
        // One of the codes "0", "1" or "3" set in setupForTaskType.
        params.put("type", taskType);
        new PublishTaskRequest(requestTag, params).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                Toast.makeText(PublishTaskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                // Session observers get code 1 after an SOP task and 2 after a single-video task;
                // the screen then closes.
                if (isSop) {
                    Session.getInstance().notifyChange(1);
                } else {
                    Session.getInstance().notifyChange(2);
                }
                finish();
            }

            @Override
            public void onFailure(String err) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                MycsLog.debug("================"+err+"================");
                Toast.makeText(PublishTaskActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts at index 1 because the first child of sopVideosBox is a fixed row that parseSopVideos
     * keeps. Each row's title tag holds the course id, and the last character of its rate, the '%'
     * the TextWatcher appends, is dropped. Rows tagged "a1" and "b2" with "80%" and "90%" give
     * course_id "a1,b2" and pass_rate "80,90". The local courseId and rateEdit shadow the fields
     * of the same name, which stay unchanged.
     */
    private void fillCourseParams(Map<String, String> params) {
        String courseId = "";
        String rates = "";
        for (int i = 1; i < sopVideosBox.getChildCount(); i++) {
            RelativeLayout row = (RelativeLayout) sopVideosBox.getChildAt(i);
            TextView titleView = (TextView)row.findViewById(R.id.title_text);
            EditText rateEdit = (EditText)row.findViewById(R.id.rate_edit);
            courseId += titleView.getTag().toString();
            String rate = rateEdit.getText().toString();
            rates += rate.substring(0, rate.length()-1);
            if (i != sopVideosBox.getChildCount() - 1) {
                courseId += ",";
                rates += ",";
            }
        }
        params.put("course_id", courseId);
        params.put("pass_rate", rates);
    }

    /**
     * Follows the same steps as submitMemberTask, with action "sendSopTask" for an SOP and
     * department ids sent under deptId. An empty selection list simply yields an empty string.
     */
    private void submitTrainingTask() {
        if (!validateInput()) return;
        showLoadingDialog();
        publishButton.setEnabled(false);

        Map<String, String> params = new HashMap<>();
        if (isSop) {
            params.put("sopId", courseId);
            params.put("sopName", videoLabel.getText().toString());
            params.put("action", "sendSopTask");
            if (sopVideosBox.getVisibility() != View.VISIBLE) {
                Toast.makeText(this, "SOP没有课程", Toast.LENGTH_SHORT).show();
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                return;
            }
            fillCourseParams(params);
            params.put("usedTime", studyDurationEdit.getText().toString());
        } else {
            params.put("action", "sendTask");
            params.put("course_id", courseId);
            params.put("courseName", videoLabel.getText().toString());
            params.put("pass_rate", rateEdit.getText().toString());
            params.put("endTime", TimeUtil.formatTime(Long.valueOf(endTime), "yyyy-MM-dd"));
        }
        params.put("taskName", titleEdit.getText().toString().trim());
        params.put("issueTime", TimeUtil.formatTime(Long.valueOf(issueTime), "yyyy-MM-dd"));
        params.put("note", noteEdit.getText().toString().trim());
        String deptId = "";
        if (selectedDepartments != null) {
            for (DepartmentEntity d : selectedDepartments) {
                if (!deptId.equals("")) deptId += ",";
                deptId += d.getDeptId();
            }
        }
        params.put("deptId", deptId);
        String staffUid = "";
        if (selectedMembers != null) {
            for (MemberEntity m : selectedMembers) {
                if (!staffUid.equals("")) staffUid += ",";
                staffUid += m.getId();
            }
        }
        params.put("staffUid", staffUid);
        params.put("type", taskType);
        new PublishTaskRequest(requestTag, params).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                Toast.makeText(PublishTaskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                if (isSop) {
                    Session.getInstance().notifyChange(1);
                } else {
                    Session.getInstance().notifyChange(2);
                }
                finish();
            }

            @Override
            public void onFailure(String err) {
                dismissLoadingDialog();
                publishButton.setEnabled(true);
                Toast.makeText(PublishTaskActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * After validateInput it checks the recruit scope, the password and, for a non-SOP task, the
     * rate; each failure only shows a toast. The loading dialog and disabled button are set up
     * just before sending, so the early exits have nothing to undo. Recruit tasks send the
     * free-text scope in place of department and member ids.
     */
    private void submitRecruitTask() {
        if (!validateInput()) return;
        if (recruitObjectEdit.getText().toString().equals("")) {
            Toast.makeText(this, "请填写招聘对象", Toast.LENGTH_SHORT).show();
        } else if (passwordEdit.getText().toString().equals("")) {
            Toast.makeText(this, "请填写初始密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(rateEdit.getText().toString()) && !isSop) {
            showToast(R.string.notice_input_pass_rate, false);
        } else {
            Map<String, String> params = new HashMap<>();
            if (isSop) {
                params.put("sopId", courseId);
                params.put("sopName", videoLabel.getText().toString());
                params.put("action", "sendSopTask");
                if (sopVideosBox.getVisibility() != View.VISIBLE) {
                    Toast.makeText(this, "SOP没有课程", Toast.LENGTH_SHORT).show();
                    return;
                }
                fillCourseParams(params);
                params.put("usedTime", studyDurationEdit.getText().toString());
            } else {
                params.put("action", "sendTask");
                params.put("course_id", courseId);
                params.put("courseName", videoLabel.getText().toString());
                params.put("pass_rate", rateEdit.getText().toString());
                params.put("endTime", TimeUtil.formatTime(Long.valueOf(endTime), "yyyy-MM-dd"));
            }
            params.put("taskName", titleEdit.getText().toString().trim());
            params.put("issueTime", TimeUtil.formatTime(Long.valueOf(issueTime), "yyyy-MM-dd"));
            params.put("scope", recruitObjectEdit.getText().toString().trim());
            // The password is trimmed before checking, so "   " passes the earlier emptiness check
            // but fails isAlphanumeric. The pattern is tested before the length, so "abc_123" gets
            // the character message and "abc12" (5 characters) the length message. Lengths 6 to 18
            // inclusive are accepted.
            String password = passwordEdit.getText().toString().trim();
            int length = password.length();
            if (isAlphanumeric(password)) {
                if (6 <= length && length <= 18) {
                    params.put("password", password);
                    params.put("note", noteEdit.getText().toString().trim());
                    params.put("type", taskType);
                    showLoadingDialog();
                    publishButton.setEnabled(false);
                    new PublishTaskRequest(requestTag, params).send(new BaseDataModel.RequestCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            dismissLoadingDialog();
                            publishButton.setEnabled(true);
                            Toast.makeText(PublishTaskActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            if (isSop) {
                                Session.getInstance().notifyChange(1);
                            } else {
                                Session.getInstance().notifyChange(2);
                            }
                            finish();
                        }

                        @Override
                        public void onFailure(String err) {
                            dismissLoadingDialog();
                            publishButton.setEnabled(true);
                            Toast.makeText(PublishTaskActivity.this, err, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    showToast("密码长度限定6~18", true);
                }
            } else {
                showToast("密码为数字或字母", true);
            }
        }
    }

    /**
     * Compiles the pattern on each call; the anchors and '+' make it true only for a non-empty
     * string made entirely of ASCII letters and digits, so "" returns false.
     */
    public boolean isAlphanumeric(String str) throws PatternSyntaxException {
        String regex = "^[A-Za-z0-9]+$";
        Pattern p = Pattern.compile(regex);
        return p.matcher(str).matches();
    }

    /**
     * Compares the byte length in the platform default charset with the char count; they differ as
     * soon as any character encodes to more than one byte. "ab" gives 2 and 2, so false; under
     * UTF-8 a non-ASCII character adds extra bytes, so true.
     */
    public boolean hasDoubleByteChars(String s) {
        if (s.getBytes().length != s.length()) {
            return true;
        }
        return false;
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * The four popup options each start a selection activity under the same request code, so every
     * result is merged in onActivityResult's object branch. The department and service options
     * pass the current department selection (as "department_data" and "deps"); the person and
     * member options pass none.
     */
    public void gotoSelectObject(View view) {
        if (selectObjectPopup == null) {
            selectObjectPopup = new SelectObjectPopupWindow(this);
            selectObjectPopup.setItemClickListener(new SelectObjectPopupWindow.OnItemClickListener() {
                @Override
                public void onDepartmentSelected(View v) {
                    Intent intent = new Intent(PublishTaskActivity.this, TaskSelectObjectByDepartmentActivity.class);
                    intent.putParcelableArrayListExtra("department_data", selectedDepartments);
                    intent.putExtra("type", TaskSelectObjectByDepartmentFragment.Request.TYPE_DEPARTMENT);
                    startActivityForResult(intent, selectObjectRequestCode);
                }

                @Override
                public void onPersonSelected(View v) {
                    Intent intent = new Intent(PublishTaskActivity.this, TaskSelectObjectByPersonActivity.class);
                    intent.putExtra("type", TaskSelectObjectByMemberFragment.Request.TYPE_DEPARTMENT);
                    startActivityForResult(intent, selectObjectRequestCode);
                }

                @Override
                public void onServiceSelected(View view) {
                    Intent intent = new Intent(PublishTaskActivity.this, TaskSelectObjectByServiceActivity.class);
                    intent.putExtra("deps", selectedDepartments);
                    startActivityForResult(intent, selectObjectRequestCode);
                }

                @Override
                public void onMemberSelected(View v) {
                    Intent intent = new Intent(PublishTaskActivity.this, TaskSelectObjectByMemberActivity.class);
                    startActivityForResult(intent, selectObjectRequestCode);
                }
            });
        }
        // The popup is anchored to the navigation bar on each call, reusing the instance built on
        // the first one.
        selectObjectPopup.showPopup(navigationBar);
    }

    /**
     * Builds a video filter and sets its source to "1" when the entity's type string equals the
     * member or recruit code; otherwise the filter is sent without a source.
     */
    public void gotoSelectVideo(View view) {
        String type = taskEntity.getType();
        VideoSpaceFilterEntity entity = new VideoSpaceFilterEntity();

        if (type.equals(typeMember) || type.equals(typeRecruit))
            entity.setSource("1");

        Intent intent = new Intent(this, SelectVideoActivity.class);
        intent.putExtra("video_filter", entity);
        startActivityForResult(intent, selectVideoRequestCode);
    }

    /**
     * The adapter's remove callback routes a removed grid position to removeDepartment, which
     * updates selectedDepartments and the count label.
     */
    private void setupDepartmentGrid() {
        UIUtils.setupView(departGrid);
        UIUtils.setupView((View) departLabel);
        organizeAdapter = new GridOrganizeAdapter(context);
        organizeAdapter.setRemoveCallback(new GridOrganizeAdapter.removeCurrentItemCallBack() {
            @Override
            public void onItemRemoved(int position) {
                removeDepartment(position);
            }
        });
        departGrid.setAdapter(organizeAdapter);
    }

    /**
     * Mirrors setupDepartmentGrid for members, routing removals to removeMember.
     */
    private void setupMemberGrid() {
        UIUtils.setupView(memberGrid);
        UIUtils.setupView((View) memberLabel);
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
     * Removes by grid position, so the position must match the index in selectedDepartments. An
     * empty list clears the label; otherwise it shows the new count, e.g. 3 departments minus one
     * reads 2. Member-type tasks by a non-enterprise user use a different unit word.
     */
    private void removeDepartment(int position) {
        selectedDepartments.remove(position);
        String unit = "部门";
        if (selectedDepartments == null || selectedDepartments.size() == 0) {
            departLabel.setText("");
            return;
        }

        if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN) && !(App.getInstance().getUserInfo().isEnterprise())) {
            unit = "服务";
        }

        departLabel.setText("共选择了" + selectedDepartments.size() + "个" + unit);
    }

    /**
     * Same flow as removeDepartment for selectedMembers and memberLabel, with a different unit
     * word for member-type tasks by non-enterprise users.
     */
    private void removeMember(int position) {
        selectedMembers.remove(position);
        String unit = "人员";
        if (selectedMembers == null || selectedMembers.size() == 0) {
            memberLabel.setText("");
            return;
        }

        if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN) && !(App.getInstance().getUserInfo().isEnterprise())) {
            unit = "会员";
        }

        memberLabel.setText("共选择了" + selectedMembers.size() + "个" + unit);
    }

    /**
     * Appends only members not already present according to MemberEntity.equals, keeping
     * first-selected order. It then hands the list to the adapter and updates the count label; an
     * empty list returns before the label is touched.
     */
    private void addMembers(ArrayList<MemberEntity> members) {
        for (int i = 0; i < members.size(); i++) {
            MemberEntity entity = members.get(i);
            if (!selectedMembers.contains(entity)) {
                selectedMembers.add(entity);
            }
        }

        memberAdapter.setMembers(selectedMembers);
        String unit = "人员";
        if (selectedMembers == null || selectedMembers.size() == 0) {
            return;
        }

        if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN) && !(App.getInstance().getUserInfo().isEnterprise())) {
            unit = "会员";
        }

        memberLabel.setText("共选择了" + selectedMembers.size() + "个" + unit);
    }

    /**
     * The debug loop only logs the incoming ids and names.
     */
    private void addDepartments(ArrayList<DepartmentEntity> departments) {
        for (DepartmentEntity e : departments) {
            MycsLog.debug("depId:" + e.getDeptId() + " depName:" + e.getDeptName());
        }

        // An incoming department is skipped when some selected one has the same level, name and
        // id. Because added items join selectedDepartments at once, repeats later in the same
        // batch are skipped too. With selected {2, "A", "5"}, incoming {2, "A", "5"} is skipped
        // and {2, "A", "6"} added. When the list is empty the whole batch is appended without this
        // comparison.
        if (selectedDepartments.size() != 0) {
            for (int i = 0; i < departments.size(); i++) {
                DepartmentEntity department = departments.get(i);
                boolean isAdd = true;
                for (int j = 0; j < selectedDepartments.size(); j++) {
                    DepartmentEntity selectedDepartment = selectedDepartments.get(j);
                    int level = selectedDepartment.getLevel();
                    String depName = selectedDepartment.getDeptName();
                    String depId = selectedDepartment.getDeptId();
                    if (department.getLevel() == level && department.getDeptName().equals(depName) && department.getDeptId().equals(depId)) {
                        isAdd = false;
                    }
                }
                MycsLog.debug("isAdd:" + isAdd);
                if (isAdd) {
                    selectedDepartments.add(department);
                }
            }
        } else {
            selectedDepartments.addAll(departments);
        }

        organizeAdapter.setDepartments(selectedDepartments);
        String unit = "部门";
        if (selectedDepartments == null || selectedDepartments.size() == 0) {
            return;
        }

        if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN) && !(App.getInstance().getUserInfo().isEnterprise())) {
            unit = "服务";
        }

        departLabel.setText("共选择了" + selectedDepartments.size() + "个" + unit);
    }

    /**
     * Ignores every result other than RESULT_OK. Selection results may carry "departments",
     * "members" or both as parcelable arrays, each cast to its entity type and merged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == selectObjectRequestCode) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("departments")) {
                        ArrayList<DepartmentEntity> departments = new ArrayList<>();
                        Parcelable[] entities = bundle.getParcelableArray("departments");
                        for (Parcelable p : entities) {
                            departments.add((DepartmentEntity) p);
                        }
                        if (departments != null) {
                            addDepartments(departments);
                        }
                    }
                    if (bundle.containsKey("members")) {
                        ArrayList<MemberEntity> members = new ArrayList<>();
                        Parcelable[] entities = bundle.getParcelableArray("members");
                        for (Parcelable p : entities) {
                            members.add((MemberEntity) p);
                        }
                        addMembers(members);
                    }
                }
            } else if (requestCode == selectVideoRequestCode && data != null && data.getExtras() != null) {
                // A video result supplies isSop, the id, the display name and, for an SOP, an int
                // usedTime. An SOP loads its course rows; a single video hides them and shows the
                // rate field. updateObjectVisibility then switches the boxes that validation and
                // submit read.
                Bundle bundle = data.getExtras();
                isSop = bundle.getBoolean("isSop");
                courseId = bundle.getString("id");
                videoLabel.setText(bundle.getString("name"));
                if (isSop) {
                    loadSopVideos(courseId);
                    studyDurationEdit.setText(String.valueOf(bundle.getInt("usedTime")));
                } else {
                    sopVideosBox.setVisibility(View.GONE);
                    rateEdit.setVisibility(View.VISIBLE);
                }
                updateObjectVisibility();
            }
        }
    }

    /**
     * An SOP carries a rate per course in sopVideosBox, so the single rate box and end time are
     * hidden and study duration is shown; a single video is the reverse. validateInput and the
     * submit methods rely on these visibilities.
     */
    private void updateObjectVisibility() {
        if (isSop) {
            rateBox.setVisibility(View.GONE);
            endTimeBox.setVisibility(View.GONE);
            studyTimeBox.setVisibility(View.VISIBLE);
        } else {
            rateBox.setVisibility(View.VISIBLE);
            endTimeBox.setVisibility(View.VISIBLE);
            studyTimeBox.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a GetSopVideoRequest for the given id under requestTag and dismisses the loading
     * dialog on either outcome. A response without "list" leaves sopVideosBox as it was.
     */
    private void loadSopVideos(String id) {
        showLoadingDialog();
        PostRequest request = new GetSopVideoRequest(this, requestTag).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object obj) {
                parseSopVideos((JSONObject) obj);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
            }

            public void parseSopVideos(JSONObject obj) {
                dismissLoadingDialog();
                try {
                    if (obj.has("list")) {
                        // Rows from an earlier load are dropped; the first child stays.
                        while (sopVideosBox.getChildCount() > 1) {
                            sopVideosBox.removeViewAt(1);
                        }
                        JSONArray list = obj.getJSONArray("list");
                        // An empty list hides the box, which the submit methods read as an SOP
                        // without courses.
                        if (list.length() > 0) {
                            sopVideosBox.setVisibility(View.VISIBLE);
                            LayoutInflater inflater = LayoutInflater.from(PublishTaskActivity.this);
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject course = list.getJSONObject(i);
                                RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.item_sop_video, null);
                                final TextView titleView = (TextView) row.findViewById(R.id.title_text);
                                final EditText rateEdit = (EditText) row.findViewById(R.id.rate_edit);

                                // Rows are numbered from the zero-based index, so the first title
                                // starts with "0"; the course id goes into the tag that
                                // fillCourseParams reads back.
                                titleView.setText(i + "、" + course.getString("courseName"));
                                titleView.setTag(course.getString("courseId"));
                                rateEdit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // keep a trailing '%' on the rate, also when the field is cleared
                                        if (s.length() == 0 || s.charAt(s.length() - 1) != '%') {
                                            rateEdit.setText(s.toString() + "%");
                                            rateEdit.setSelection(rateEdit.getText().toString().length() - 1);
                                        }
                                    }
                                });
                                // The watcher is attached before the server's pass_rate is set, so
                                // "80" from the response appears as "80%".
                                rateEdit.setText(course.getString("pass_rate"));
                                sopVideosBox.addView(row);
                            }
                        } else {
                            sopVideosBox.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, id);
        requestQueue.add(request);
    }

    @Override
    public void update(Observable obs, Object o) {
        SessionInfo info = (SessionInfo) o;
        if (info.getCount() == 1) {
            SelectTreeEntity selectTree = info.getSelectTree();
            String root = selectTree.getId();
            String name = selectTree.getText();
            Iterator<DepartmentEntity> iterator = selectedDepartments.iterator();
            while (iterator.hasNext()) {
                DepartmentEntity childDepartment = iterator.next();
                MycsLog.debug("item.getParentId(): " + childDepartment.getParentId() + " id:" + root);
                if (childDepartment.getParentId().equals(root)) {
                    iterator.remove();
                } else if (childDepartment.getDeptName().equals(name) && childDepartment.getDeptId().equals(root)) {
                    iterator.remove();
                }
            }
            // The adapter and label are refreshed just as in addDepartments; an emptied list
            // clears the label instead of showing a count.
            organizeAdapter.setDepartments(selectedDepartments);
            String unit = "部门";
            if (selectedDepartments == null || selectedDepartments.size() == 0) {
                departLabel.setText("");
                return;
            }

            if (taskEntity.getType().equals(TaskListRequest.TYPE_HUIYUAN) && !(App.getInstance().getUserInfo().isEnterprise())) {
                unit = "服务";
            }

            departLabel.setText("共选择了" + selectedDepartments.size() + "个" + unit);
        }
    }
}
