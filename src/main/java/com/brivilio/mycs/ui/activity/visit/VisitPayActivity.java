/*
 * Shows the detail screen for one visit task. The task object and a status string arrive through
 * the launching intent, and initView fills the bound views from them. Every onResume calls
 * getSingBmp, which builds a query from the task's taskUserId and the logged-in user's id.
 * getSignBitmap then sends that query and either reveals the signature rows or shows the server
 * message. The visit button opens VisitRecordActivity with the task id, taskUserId and type read
 * here.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityFinishPayedBinding;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignImageData;
import com.brivilio.mycs.entity.TaskSignRecordQueryReq;
import com.brivilio.mycs.entity.UserVisitTasksQueryResp;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.List;

public class VisitPayActivity extends BaseBindActivity<ActivityFinishPayedBinding> {

    private final String title_one = "接受任务";

    private static final String TAG = "ArticlePrePublish";

    private static final String UserVisitTasks = "UserVisitTasksQueryResp";

    private static final String STATUS = "status";

    UserVisitTasksQueryResp solcatarticalesData;

    String status;

    /**
     * Puts the task and status under the same keys that initView reads back. NEW_TASK lets a
     * context that is not an activity start this screen.
     */
    public static void open(Context context, UserVisitTasksQueryResp solcatarticalesData, String status) {
        Intent starter = new Intent(context, VisitPayActivity.class);
        starter.putExtra(UserVisitTasks, solcatarticalesData);
        starter.putExtra(STATUS, status);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * On a response code of 1, the data is parsed as a SignImageData list. bizType 7 reveals
     * llSign and loads ivSign, bizType 8 reveals llSettleSign and loads ivSettle, and other types
     * are skipped. Any other code shows the server message.
     */
    public void getSignBitmap(TaskSignRecordQueryReq query) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getSignList(query), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 shows its message as a toast; other codes are not handled here.
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1){
                    List<SignImageData> signList = JSON.parseArray(o.getData().toString(), SignImageData.class);
                    for (SignImageData sign: signList) {
                        // If two records share a bizType, the later one's image is the one left in
                        // the view.
                        if (sign.getBizType() == 7){
                            binding.llSign.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(sign.getSignImageUrl())){
                                GlideUtil.loadSignAvatar(sign.getSignImageUrl(),binding.ivSign);
                            }else {
                                // An empty URL is still handed to GlideUtil instead of leaving the
                                // view untouched.
                                GlideUtil.loadSignAvatar("",binding.ivSign);
                            }
                        }else if (sign.getBizType() == 8){
                            binding.llSettleSign.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(sign.getSignImageUrl())){
                                GlideUtil.loadSignAvatar(sign.getSignImageUrl(),binding.ivSettle);
                            }else {
                                GlideUtil.loadSignAvatar("",binding.ivSettle);
                            }
                        }
                    }
                }else {
                    showToast(o.getMessage());
                }
            }
        });
    }

    protected void getSingBmp() {
        TaskSignRecordQueryReq query = new TaskSignRecordQueryReq();
        // taskUserId goes through string concatenation and parseLong, so a non-numeric value
        // throws NumberFormatException.
        long taskUser = Long.parseLong(""+solcatarticalesData.getTaskUserId());
        String userId = BaseApplication.userInfo.getLoginData().getUserId();
        // An empty login user id falls back to 0, so "" sends userId 0 and "42" sends 42.
        Long userIdLong = 0L;
        if (!TextUtils.isEmpty(userId)) {
            userIdLong = Long.parseLong(userId);
        }
        query.setTaskUserId(taskUser);
        query.setUserId(userIdLong);
        getSignBitmap(query);
    }

    @Override

    protected void initView() {
        // Without a task extra the method returns before the title, listeners or any field are
        // set.
        solcatarticalesData = (UserVisitTasksQueryResp) getIntent().getSerializableExtra(UserVisitTasks);
        status = getIntent().getStringExtra(STATUS);
        if (solcatarticalesData == null) {
            return;
        }
        binding.tdvVisitTitle.setTitle("详情");
        binding.tdvVisitTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // Only the three type codes get a label; an empty or unknown type leaves tvTaskType as
        // laid out.
        String type = solcatarticalesData.getType();
        if (!TextUtils.isEmpty(type)){
            if (type.equals("HOSPITAL")){
                binding.tvTaskType.setText("医院拜访");
            }else if (type.equals("DRUGSTORE")){
                binding.tvTaskType.setText("药店拜访");
            }else if (type.equals("BIZ")){
                binding.tvTaskType.setText("商业拜访");
            }
        }

        binding.tvTaskName.setText(TextUtils.isEmpty(solcatarticalesData.getName())?"" : solcatarticalesData.getName());
        binding.tvDemand.setText(TextUtils.isEmpty(solcatarticalesData.getRequireDesc())?"" : solcatarticalesData.getRequireDesc());
        // Keeps the part before the first space of each time, so a start of "A B" and an end of "C
        // D" show "A~C".
        binding.tvTasktime.setText(solcatarticalesData.getStartTime().split(" ")[0]+"~"+solcatarticalesData.getEndTime().split(" ")[0]);
        binding.tvCost.setText(solcatarticalesData.getBudgetFee()+"元");
        binding.tvVisitNum.setText(""+solcatarticalesData.getVisitTargetNum());
        binding.tvSettle.setText(TextUtils.isEmpty(solcatarticalesData.getSettleTime())?"" : solcatarticalesData.getSettleTime());
        binding.tvSettleCost.setText(solcatarticalesData.getTotalFee()+"元");
        // The phone is appended in parentheses only when a user name is present.
        binding.tvTaskerName.setText(!TextUtils.isEmpty(solcatarticalesData.getUserName()) ? solcatarticalesData.getUserName() + " ("+solcatarticalesData.getPhone()+")" : "");
        //按状态显示支付标识 (2_2)/(2_3)

        switch (status) {
            // Only statuses 2_2 and 2_3 set a paid marker; any other status leaves ivPay's
            // background as laid out.
            case "2_2":
                binding.ivPay.setBackgroundResource(R.mipmap.public_img_tbpaid);
                break;
            case "2_3":
                binding.ivPay.setBackgroundResource(R.mipmap.public_img_paid1);
                break;
        }
        // The label shows valid visits over the target, so 3 valid visits out of 5 reads as 3/5.
        binding.btnVisit.setText("已拜访"+solcatarticalesData.getValidVisitNum()+"/"+solcatarticalesData.getVisitTargetNum());
        binding.btnVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw type code captured above, not the label shown in tvTaskType.
                VisitRecordActivity.open(VisitPayActivity.this,solcatarticalesData.getId(),solcatarticalesData.getTaskUserId(),type);
            }
        });
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the record list reloads the signatures.
        getSingBmp();
    }
}
