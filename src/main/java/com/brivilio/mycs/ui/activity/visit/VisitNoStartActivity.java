/*
 * Shows one visit task and, from a status string passed in the launching Intent ("0", "1" or
 * "2_0"), lets the user accept the task, sign in visits or open the visit records. initView reads
 * the task and status from the Intent and draws them through updateUI. onResume then fetches the
 * task again with getUserTaskDetail, which replaces visitTask, redraws it and loads the signature
 * images through getSingBmp and getSignBitmap. Accepting goes through sign, which on success
 * switches the screen to the accepted layout in place and posts a sticky event string. The fields
 * visitTask, status and type are shared, and the click listeners read them when clicked, not when
 * they are set.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityNoStartDetailBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.entity.UserVisitTaskQueryReq;
import com.brivilio.mycs.entity.UserVisitTasksQueryResp;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.mine.MapActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;
import com.brivilio.mycs.widget.dialog.VisitPromptDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//拜访详情，未接受任务
public class VisitNoStartActivity extends BaseBindActivity<ActivityNoStartDetailBinding> {
    private static final String TAG = "ArticlePrePublish";
    /**
     * Intent extra key under which open stores the serializable task; initView reads it back with
     * the same key.
     */
    private static final String  UserVisitTasks= "UserVisitTasksQueryResp";
    /**
     * Intent extra key for the status string that picks which layout updateUI shows.
     */
    private static final String  STATUS = "status";


    /**
     * Accept button label; the click handler compares the button's current text with it, so the
     * confirm dialog is offered only while the button shows this label.
     */
    private final String title_one  = "接受任务";

    /**
     * Set first from the Intent, then overwritten by each successful detail fetch; listeners read
     * it at click time, so they use the latest fetched values.
     */
    UserVisitTasksQueryResp visitTask;

    /**
     * Only one prompt is kept; showPromptTips dismisses a visible one before creating the next, so
     * prompts don't stack.
     */
    VisitPromptDialog tipsDialog;

    //0：未接受 1：已接受未完成  2_0：已完成
    String status;

    //任务类型
    String type;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void open(Context context , UserVisitTasksQueryResp visitTasksQueryResp,String status){
        Intent mIntent = new Intent(context, VisitNoStartActivity.class);
        mIntent.putExtra(UserVisitTasks,visitTasksQueryResp);
        mIntent.putExtra(STATUS,status);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    /**
     * Used when the visit quota is already filled; the click listener is empty, so the dialog adds
     * no action of its own.
     */
    private void showPromptTips() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
        tipsDialog = new VisitPromptDialog(getContext(),"提示", "当前拜访客户数量已达成，请等待审核结果。", "确定");
        tipsDialog.setOnItemClickListener(new VisitPromptDialog.ItemClickListener() {
            @Override
            public void onItemClick() { }
        });
        tipsDialog.show();
    }

    @SuppressLint("SuspiciousIndentation")
    private void updateUI() {
        // Maps the type code to a display label; an empty or unrecognised type leaves the label as
        // it was.
        if(!TextUtils.isEmpty(type)){
            if (type.equals("HOSPITAL")){
                if (binding.tvTaskType!=null){
                    binding.tvTaskType.setText("医院拜访");
                }
            }else if (type.equals("DRUGSTORE")){
                if (binding.tvTaskType!=null){
                    binding.tvTaskType.setText("药店拜访");
                }
            }else if (type.equals("BIZ")){
                if (binding.tvTaskType!=null){
                    binding.tvTaskType.setText("商业拜访");
                }
            }
        }
        // Empty or null text fields become "" instead of being passed straight to setText.
        binding.tvTaskName.setText(TextUtils.isEmpty(visitTask.getName()) ? "" : visitTask.getName());
        binding.tvDemand.setText(TextUtils.isEmpty(visitTask.getRequireDesc()) ? "" : visitTask.getRequireDesc());
        // Each time is split on spaces and only the part before the first space is kept, so the
        // row reads "startPart~endPart".
        binding.tvTasktime.setText(visitTask.getStartTime().split(" ")[0] + "~" + visitTask.getEndTime().split(" ")[0]);
        binding.tvCost.setText(visitTask.getBudgetFee()+"元");
        binding.tvVisitNum.setText(visitTask.getVisitTargetNum()+"");
        binding.tvSettle.setText(TextUtils.isEmpty(visitTask.getSettleTime()) ? "" : visitTask.getSettleTime());
        // The phone is added in parentheses only when a user name exists; with no name the row is
        // blank even if a phone is set.
        binding.tvTaskerName.setText(!TextUtils.isEmpty(visitTask.getUserName()) ? visitTask.getUserName() + " ("+ visitTask.getPhone()+")" : "");

        // Status "0" means not yet accepted: show the accept button and hide the visit area.
        if (status.equals("0")){
            binding.btnAccept.setVisibility(View.VISIBLE);
            binding.rlVisit.setVisibility(View.GONE);

            binding.btnAccept.setText(title_one);
            binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uiValText = binding.btnAccept.getText().toString();
                    if (uiValText.equals(title_one)) {
                        new ConfirmContentDialog(VisitNoStartActivity.this,"点击确认，接受任务",new ConfirmContentDialog.AnswerDialogCallback(){
                            @Override
                            public void sureCallback() {
                                // Runs only after the user confirms; sends the acceptance request.
                                sign(null);
                            }
                            @Override
                            public void cancelCallback() {
                            }
                        }).show();
                    }
                }
            });

        }else {

            // Status "1" means accepted but not finished: hide the accept button, show the visit
            // records and sign-in buttons.
            if (status.equals("1")){
                binding.btnAccept.setVisibility(View.GONE);
                binding.rlVisit.setVisibility(View.VISIBLE);
                //显示多少人  例如：20 已拜访 20/100
                binding.btnVisited.setText("已拜访"+visitTask.getValidVisitNum()+"/"+visitTask.getVisitTargetNum());
                binding.btnVisited.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VisitRecordActivity.open(VisitNoStartActivity.this,visitTask.getId(),visitTask.getTaskUserId(),type);
                    }
                });

                binding.btnVisitSignin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(visitTask == null) return;
                        //点击拜访签到
                        if ( visitTask.getValidVisitNum() + visitTask.getPendingVisitAmount() == visitTask.getVisitTargetNum()){
                            showPromptTips();
                        }else {
                            // Numeric ids are turned into strings by concatenating with "" before
                            // they go to the map screen.
                            MapActivity.open(VisitNoStartActivity.this, visitTask.getId() + "", visitTask.getTaskUserId() + "", visitTask.getProductName(), visitTask.getProductId(), type);
                        }
                    }
                });
            }else if (status.equals("2_0")){
                binding.btnAccept.setVisibility(View.VISIBLE);
                //点击进入已拜访记录
                //显示多少人  例如：20 已拜访 20/100
                binding.btnAccept.setText("已拜访"+visitTask.getValidVisitNum()+"/"+visitTask.getVisitTargetNum());
                binding.btnAccept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VisitRecordActivity.open(VisitNoStartActivity.this,visitTask.getId(),visitTask.getTaskUserId(),type);
                    }
                });
                binding.rlVisit.setVisibility(View.GONE);
                getSingBmp();
            }
        }

    }

    /**
     * Queries the sign records; on result code 1 the data is parsed into a list, and each entry
     * with bizType 7 reveals and fills the acceptance signature, while bizType 8 fills the
     * settlement one; other types are ignored.
     */
    public void getSignBitmap(TaskSignRecordQueryReq taskSignRecordQueryReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSignList(taskSignRecordQueryReq), new RxSubscriber<Result>(this){

            @Override
            public void onFinish(String message, int code) {
                // Only code -1 is shown as a toast here; other finish codes show nothing.
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if(result.getCode() == 1){
                    // The data is turned back into a string and parsed as a JSON array of
                    // SignImageData, so it must serialise to an array.
                    List<SignImageData> signImageDataList = JSON.parseArray(result.getData().toString(),SignImageData.class);
                    // If several entries share a bizType, each later one reloads the same image
                    // view, so the last one is shown.
                    signImageDataList.forEach(signImageData -> {
                        if (signImageData.getBizType() == 7){
                            binding.llSign.setVisibility(View.VISIBLE);

                            if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                                //签到
                                GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSign);
                            }else {
                                GlideUtil.loadSignAvatar("", binding.ivSign);
                            }
                        }else if (signImageData.getBizType() == 8){
                            binding.llSettleSign.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                                //结算
                                GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(), binding.ivSettle);
                            }else {
                                GlideUtil.loadSignAvatar("", binding.ivSettle);
                            }
                        }
                    });
                }else{
                    showToast(result.getMessage());
                }
            }
        });
    }


    /**
     * Builds the sign-record query from the task's taskUserId and the logged-in user's id, then
     * starts the request.
     */
    protected void getSingBmp(){
        TaskSignRecordQueryReq req = new TaskSignRecordQueryReq();
        // Going through a string turns any numeric id type into a Long; a value that is not
        // numeric makes parseLong throw.
        Long taskUserId = Long.parseLong(visitTask.getTaskUserId() + "");
        String  userId= BaseApplication.userInfo.getLoginData().getUserId();
        Long  mUserId=0L;
        // An empty login user id is sent as 0 instead of being parsed.
        if(!TextUtils.isEmpty(userId)){
            mUserId=Long.parseLong(userId);
        }
        req.setTaskUserId(taskUserId);
        req.setUserId(mUserId);
        getSignBitmap(req);
    }


    /**
     * Fetches the task for a taskUserId and integer status; on success the screen is redrawn and
     * the signature images are requested.
     */
    public void getUserTaskDetail(int status, String taskId) {
        UserVisitTaskQueryReq req = new UserVisitTaskQueryReq();
        req.setTaskUserId(taskId);
        req.setStatus(status);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserTaskDetail(req), new RxSubscriber<Result>(this){

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if(result.getCode() == 1){
                    // Overwrites visitTask even when the parsed data is null; in that case the
                    // views keep what was drawn before.
                    visitTask = result.getData(UserVisitTasksQueryResp.class);
                    if(visitTask != null) {
                        updateUI();
                        // Loads signature images for every status, not only completed tasks; for
                        // "2_0" updateUI has already made the same request.
                        getSingBmp();

                    }
                }else{
                    showToast(result.getMessage());
                }
            }
        });
    }

    //不同状态，显示不同状态
    @Override
    protected void initView() {
        // Reads the task and status placed by open using the same extra keys.
        visitTask = (UserVisitTasksQueryResp) getIntent().getSerializableExtra(UserVisitTasks);
        status = getIntent().getStringExtra(STATUS);

        // Without a task nothing is drawn, and the title and back listener are not set.
        if(visitTask == null) return;

        binding.tdvAccountTitle.setTitle("详情");
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // type is taken once from the Intent task; later fetches replace visitTask but not type.
        type = visitTask.getType();
        updateUI();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "2_0" is not an integer, so it is sent as 2; "0" and "1" are parsed directly. Because
        // onResume follows initView, the screen is drawn from Intent data first and then refreshed
        // from the server, and refreshed again on each return, e.g. from MapActivity.
        if (status.equals("2_0")) {
            getUserTaskDetail(Integer.parseInt("2"), visitTask.getTaskUserId() + "");
        }else {
            getUserTaskDetail(Integer.parseInt(status), visitTask.getTaskUserId() + "");
        }
    }


    //接受任务
    public void sign(Bitmap bitmap){
        SignBody signBody = new SignBody();
        // With no task, bizId stays unset and the request is still sent.
        if(visitTask != null) {
            signBody.setBizId(visitTask.getTaskUserId() + "");
        }
        // Type 7 marks the signature as acceptance, as opposed to 8 for settlement.
        signBody.setType(7);//7：确认接受 8：确认结算

        // The subscriber is given progress text to show while the request runs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(signBody), new RxSubscriber<Result>(mContext,"确认中...") {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if(result.getCode() == 1){
                    if(mActivity != null){
                        //成功，刷新数据
                        status = "1";
                        binding.llSign.setVisibility(View.VISIBLE);
                        getSingBmp();
                        binding.btnAccept.setVisibility(View.GONE);
                        binding.rlVisit.setVisibility(View.VISIBLE);
                        //显示多少人  例如：20 已拜访 20/100
                        binding.btnVisited.setText("已拜访"+visitTask.getValidVisitNum()+"/"+visitTask.getVisitTargetNum());
                        binding.btnVisited.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VisitRecordActivity.open(VisitNoStartActivity.this,visitTask.getId(),visitTask.getTaskUserId(),type);
                            }
                        });

                        binding.btnVisitSignin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(visitTask == null) return;
                                //点击拜访签到
                                if ( visitTask.getValidVisitNum() + visitTask.getPendingVisitAmount() == visitTask.getVisitTargetNum()){
                                    showPromptTips();
                                }else {
                                    MapActivity.open(VisitNoStartActivity.this, visitTask.getId() + "", visitTask.getTaskUserId() + "", visitTask.getProductName(), visitTask.getProductId(), type);
                                }
                            }
                        });
                        // Posted sticky so subscribers that register later still get the
                        // "refresh_visit" event.
                        EventBus.getDefault().postSticky("refresh_visit");
                    }
                }else{
                    showToast(result.getMessage());
                }
            }
        });
    }

}
