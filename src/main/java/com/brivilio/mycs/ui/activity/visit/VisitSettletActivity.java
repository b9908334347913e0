/*
 * Shows the details of one visit task passed in through the intent, lets the user confirm its fee,
 * and displays the signature images recorded for it. open packs the task and a status string as
 * extras, and initView reads them back into fields and fills the layout. onResume, and each
 * successful sign call, runs getSingBmp, which builds a query from the task and the logged-in user
 * and hands it to getSignBitmap. The visitTask and type fields are shared by the click handlers,
 * the signature query and the submit callback, so initView must set them before any of those run.
 */
package com.brivilio.mycs.ui.activity.visit;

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
import com.brivilio.mycs.databinding.ActivityVisitSettlelBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.entity.UserVisitTasksQueryResp;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VisitSettletActivity extends BaseBindActivity<ActivityVisitSettlelBinding>  {

    private static final String TAG = "ArticlePrePublish";
    /**
     * Extra keys shared by open and initView; both sides must use the same strings or the task and
     * status will not be found.
     */
    private final static String UserVisitTasks = "UserVisitTasksQueryResp";
    private final static String STATUS = "status";
    /**
     * Task being displayed, read from the intent in initView; it is null when the extra is absent.
     */
    UserVisitTasksQueryResp visitTask;
    String status;
    /**
     * Visit type code taken from the task and kept so both visit-record buttons can pass it to
     * VisitRecordActivity.
     */
    String type;


    @Override
    protected void initData() {

    }

    public static void open(Context context, UserVisitTasksQueryResp visitTaskBean, String status) {
        Intent intent = new Intent(context, VisitSettletActivity.class);
        intent.putExtra(UserVisitTasks, visitTaskBean);
        intent.putExtra(STATUS, status);
        // Needed because context may not be an Activity, and starting an activity from a
        // non-Activity context without a new-task flag fails on Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 查询签名记录并显示签名图片
     */
    public void getSignBitmap(TaskSignRecordQueryReq params) {
        // Fetches the sign records asynchronously; both callbacks go through an RxSubscriber built
        // with this activity.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSignList(params), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String resultContent, int result) {
                // A result of -1 is treated as a failure and its text is shown as a toast; other
                // values are ignored here.
                if(result == -1){
                    showToast(resultContent);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means success; the data is turned back into JSON text and parsed as a
                // list of SignImageData.
                if (result.getCode() == 1) {
                    String json = result.getData().toString();
                    List<SignImageData> signImageDataList = JSON.parseArray(json, SignImageData.class);
                    for (SignImageData signImageData:signImageDataList){
                        // Business type 7 fills the first signature block, and type 8 fills the
                        // settlement block and also reveals the total fee; other types are
                        // skipped. If both types appear, both blocks show, and a later record of
                        // the same type replaces the image loaded for an earlier one.
                        if(signImageData.getBizType() == 7){
                            binding.llSign.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                                GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(),binding.ivSign);
                            }else{
                                GlideUtil.loadSignAvatar("",binding.ivSign);
                            }
                        }else if(signImageData.getBizType() == 8){
                            binding.llSettleSign.setVisibility(View.VISIBLE);
                            binding.llTotalFee.setVisibility(View.VISIBLE);
                            binding.tvSettleCost.setText(visitTask.getTotalFee() + "元");
                            if(!TextUtils.isEmpty(signImageData.getSignImageUrl())){
                                GlideUtil.loadSignAvatar(signImageData.getSignImageUrl(),binding.ivSettle);
                            }else{
                                GlideUtil.loadSignAvatar("",binding.ivSettle);
                            }
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


    /**
     * 获取签名图片
     */
    protected void getSingBmp() {
        TaskSignRecordQueryReq params = new TaskSignRecordQueryReq();
        // The task user id is turned into text and parsed back to a long, so it must print as a
        // plain integer; for example, 42 becomes 42L.
        long taskId = Long.parseLong(visitTask.getTaskUserId() + "");
        String userId = BaseApplication.userInfo.getLoginData().getUserId();
        // A missing or empty user id is sent as 0 rather than parsed.
        Long uId = TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId);
        params.setTaskUserId(taskId);
        params.setUserId(uId);

        getSignBitmap(params);
    }

    @Override
    protected void initView() {

        visitTask = (UserVisitTasksQueryResp) getIntent().getSerializableExtra(UserVisitTasks);
        status = getIntent().getStringExtra(STATUS);
        // Without a task the method stops here, leaving the title, texts and button listeners
        // unset.
        if (visitTask == null) {
            return;
        }

        binding.tdvAccountTitle.setTitle("详情");
        binding.tdvAccountTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        type = visitTask.getType();
        // Only the three known type codes set a label; any other or empty type leaves the text
        // view as the layout defines it.
        if (!TextUtils.isEmpty(type)){
            if (type.equals("HOSPITAL")) {
                binding.tvTaskType.setText("医院拜访");
            } else if (type.equals("DRUGSTORE")) {
                binding.tvTaskType.setText("药店拜访");
            } else if (type.equals("BIZ")) {
                binding.tvTaskType.setText("商业拜访");
            }
        }


        binding.tvTaskName.setText(TextUtils.isEmpty(visitTask.getName()) ? "" : visitTask.getName());
        binding.tvDemand.setText(TextUtils.isEmpty(visitTask.getRequireDesc()) ? "" : visitTask.getRequireDesc());
        // Each time keeps only the text before its first space, so a value of the form 'day time'
        // shows just the day; the two are joined as start~end.
        binding.tvTasktime.setText(visitTask.getStartTime().split(" ")[0] + "~" + visitTask.getEndTime().split(" ")[0]);
        binding.tvCost.setText(visitTask.getBudgetFee() + "元");
        binding.tvVisitNum.setText(visitTask.getVisitTargetNum() + "");
        binding.tvSettle.setText(TextUtils.isEmpty(visitTask.getSettleTime()) ? "" : visitTask.getSettleTime());
        // The phone is added in brackets only when a user name is present; otherwise the field is
        // blank.
        binding.tvTaskerName.setText(!TextUtils.isEmpty(visitTask.getUserName()) ? visitTask.getUserName() + " (" + visitTask.getPhone() + ")" : "");

        binding.tvFee.setText(visitTask.getTotalFee() + "元");

        // The upper visit button stays visible until a fee confirmation succeeds, when sign swaps
        // it for the bottom button.
        binding.btnVisit.setVisibility(View.VISIBLE);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming calls sign with no bitmap; cancelling does nothing, so no request is
                // sent.
                new ConfirmContentDialog(VisitSettletActivity.this, "点击确认，确认费用", new ConfirmContentDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        sign(null);
                    }

                    @Override
                    public void cancelCallback() {

                    }
                }).show();
            }
        });


        // The label shows valid visits over the target; for example, counts 3 and 5 end in 3/5.
        binding.btnVisit.setText("已拜访"+visitTask.getValidVisitNum()+"/"+ visitTask.getVisitTargetNum());
        binding.btnVisit.setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitRecordActivity.open(VisitSettletActivity.this, visitTask.getId(), visitTask.getTaskUserId(), type);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the signatures each time the screen comes back to the foreground, so the images
        // refresh after the user returns from another screen.
        getSingBmp();
    }

    /**
     * 提交费用确认签名，bmp 参数未使用
     */
    public void sign(Bitmap bmp) {
        SignBody params = new SignBody();

        // The business id is the task user id as text, the same id getSingBmp queries by.
        if (visitTask != null) {
            params.setBizId(visitTask.getTaskUserId() + "");
        }
        params.setValidData(visitTask.getTotalFee() + "");
        // Type 8 is the value getSignBitmap treats as the settlement signature, so the refresh
        // after success looks for this kind of record.
        params.setType(8);

        // Runs with a progress message passed to the RxSubscriber, which is built with mContext.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(params), new RxSubscriber<Result>(mContext, "确认中...") {
            @Override
            public void onFinish(String resultContent, int result) {
                if (result == -1) {
                    showToast(resultContent);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // On success the accept area is hidden and the visit button moves to the
                    // bottom, with its own listener that opens the same record screen as the upper
                    // one.
                    binding.llPic.setVisibility(View.VISIBLE);
                    binding.rlAccept.setVisibility(View.GONE);
                    binding.btnVisit.setVisibility(View.GONE);
                    binding.btnVisitBottom.setVisibility(View.VISIBLE);
                    binding.btnVisitBottom.setText("已拜访"+visitTask.getValidVisitNum()+"/"+ visitTask.getVisitTargetNum());
                    binding.btnVisitBottom.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VisitRecordActivity.open(VisitSettletActivity.this, visitTask.getId(), visitTask.getTaskUserId(), type);
                        }
                    });
                    // Queries the signatures again so the settlement block and total fee can
                    // appear.
                    getSingBmp();
                    // A sticky post lets a subscriber that registers later still receive the
                    // refresh event.
                    EventBus.getDefault().postSticky("refresh_visit");
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


}
