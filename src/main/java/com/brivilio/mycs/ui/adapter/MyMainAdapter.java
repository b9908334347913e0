/*
 * Drives a fixed menu of six tiles. Position alone picks each tile's image, label and click
 * action, and the list only sets how many tiles appear. Four tiles open an activity directly, and
 * one posts a "go_to_doula" BusAction on the default EventBus. The medical-exam tile runs a gated
 * sequence: it checks the login in BaseApplication.userInfo, then getPersonalInfoRenZheng decides
 * from the cached profile whether the user may go on or must first see a verification dialog, and
 * only then does getPersonalInfo fetch the profile from the server and pass it to
 * SdkLoginUtils.userLogin. The verification fields and the dialog are adapter fields reused across
 * clicks, and the Context must be an Activity for the casts on that path.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.course.QualityCourseActivity;
import com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity;
import com.brivilio.mycs.ui.activity.credit.JijiaoCreditActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.xueshu.XueshuConferenceActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SdkLoginUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyMainAdapter extends RecyclerView.Adapter<MyMainAdapter.TaskCenterHolder> {

    Context context;

    List<CertificateBean> list;

    public MyMainAdapter(Context context, List<CertificateBean> list) {
        this.context = context;
        this.list = list;
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CertificateBean info = list.get(position);
        if(position == 0){
            holder.iv_bg.setBackgroundResource(R.mipmap.iv_xshy);
            holder.tv_name.setText("学术会议");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XueshuConferenceActivity.open(context);
                }
            });
        }else if(position == 1){
            holder.iv_bg.setBackgroundResource(R.mipmap.iv_jjxf);
            holder.tv_name.setText("继教学分");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JijiaoCreditActivity.open(context);
                }
            });
        }else if(position == 2){
            holder.iv_bg.setBackgroundResource(R.mipmap.iv_zspx);
            holder.tv_name.setText("证书培训");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TestimonialTrainActivity.open(context);
                }
            });
        }else if(position == 5){
            holder.iv_bg.setBackgroundResource(R.mipmap.iv_jpkc);
            holder.tv_name.setText("精品课程");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QualityCourseActivity.open(context);
                }
            });
        }else if(position == 3){
            holder.iv_bg.setBackgroundResource(R.mipmap.iv_yxks);
            holder.tv_name.setText("医学考试");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked when the tile is clicked, not when it is bound, so a user
                    // who logs in after the list is shown gets the gated path without a rebind.
                    if(BaseApplication.userInfo!=null && BaseApplication.userInfo.isLogin()){
                        // The server fetch runs only when the local check returns true. On false,
                        // the check has already shown a dialog or decided to block without one.
                        if(!getPersonalInfoRenZheng())return;
                        getPersonalInfo();
                    }else {
                        LoginActivity.open(context,true);
                    }
                }
            });
        }else if(position == 4){
            holder.iv_bg.setBackgroundResource(R.mipmap.iv_dl);
            holder.tv_name.setText("抖啰");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tile does not navigate by itself. Whatever subscriber handles the
                    // "go_to_doula" action on the default EventBus does that, so this string must
                    // match that handler.
                    BusAction action = new BusAction();
                    action.setAction("go_to_doula");
                    EventBus.getDefault().post(action);
                }
            });
        }
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root view's XML layout params are not applied and
        // RecyclerView gives the item its default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_main, null, false);
        return new TaskCenterHolder(view);
    }

    /**
     * Caches the child views, looked up once per inflated item, so binding does not search the
     * view tree again.
     */
    class TaskCenterHolder extends RecyclerView.ViewHolder{

      LinearLayout ll_xshy;

      ImageView iv_bg;

      TextView tv_name;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);

            ll_xshy = itemView.findViewById(R.id.ll_xshy);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }

    interface TaskCenterCallback{
        void itemCallback(TaskCenterData.RecordsBean info);
    }

    /**
     * Held in a field so the listener callbacks, which run later, can dismiss the same dialog that
     * was shown. Each click that needs a dialog replaces it with a new instance.
     */
    InfoCollectDialog infoCollectDialog;
    /**
     * 获取个人实名认证
     */
    String realStatus;
    /**
     * auditStatus and auditFailDesc are overwritten only when the cached profile has promote info.
     * Without it they keep the values from an earlier click, and auditStatus starts at 0.
     */
    int auditStatus;
    String auditFailDesc;
    /**
     * Reset to false at the start of every check, then set to true only when the cached staff list
     * has at least one entry.
     */
    boolean isStaff;

    /**
     * 获取用户信息认证
     */
    private void getPersonalInfo() {
        // Sends the profile request through RxManager. onFinish shows the server message as a
        // toast only for code -1, and onNext acts only on result code 1.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Login is checked again because the response arrives asynchronously and the
                    // user may have logged out in the meantime. An empty userId also stops the
                    // hand-off.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {

                            String userId = BaseApplication.userInfo.getLoginData().getUserId();
                            long currentOrgId = BaseApplication.userInfo.getLoginData().getCurrentOrgId();
                            // The numeric org id is passed as text, so 42 becomes "42".
                            String orgId = currentOrgId + "";
                            PersonalInfoData data = result.getData(PersonalInfoData.class);
                            // phone and name default to empty strings when the profile or its
                            // personal DTO is missing, so this path never passes null for them.
                            // The value passed as name is read from the email field.
                            String phone = "";
                            String name = "";
                            if (data != null && data.getUserPersonalResponseDto() != null) {
                                phone = TextUtils.isEmpty(data.getUserPersonalResponseDto().getPhone())? "" :data.getUserPersonalResponseDto().getPhone();
                                name = TextUtils.isEmpty(data.getUserPersonalResponseDto().getEmail())? "" :data.getUserPersonalResponseDto().getEmail();

                            }

                            // Stays null when there is no staff list. Otherwise it holds one org
                            // id per staff entry in list order, and a null entry leaves its slot
                            // null: entries [A, null, B] give [orgId of A, null, orgId of B].
                            String[] secondaryUserId = null;
                            if(data!=null && data.getUserStaffList()!=null && data.getUserStaffList().size()>0){
                                List<PersonalInfoData.UserStaffListBean> userStaffList = data.getUserStaffList();
                                secondaryUserId = new String[userStaffList.size()];
                                for (int j = 0; j < userStaffList.size(); j++) {
                                    PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(j);
                                    if(userStaffListBean!=null) {
                                        secondaryUserId[j] = userStaffListBean.getOrgId();
                                    }
                                }
                            }

                            // Context is cast to Activity here, so the adapter must be built with
                            // an Activity context or this call throws.
                            SdkLoginUtils.userLogin((Activity) context, phone,userId,name,orgId,secondaryUserId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Decides from the profile JSON cached under the "personalInfoData" preference key, with no
     * network call, whether the medical-exam flow may go on. It returns true when nothing is
     * cached or userInfo is null, when the user has a staff entry, or when realStatus is not "0".
     * With realStatus "0", it shows a dialog and returns false for auditStatus 0, 1 or 3.
     */
    private boolean getPersonalInfoRenZheng() {
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);

        if (personalInfoData != null && BaseApplication.userInfo != null) {
            isStaff = false;//UserStaffListBean
            if(personalInfoData.getUserStaffList()!=null && personalInfoData.getUserStaffList().size()>0){
                isStaff = true;
            }
            // Staff users pass before realStatus or the audit state is read, so none of those
            // checks apply to them.
            if (isStaff) {
                return true;
            }
            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
            if (userPromoteInfo != null) {
                auditStatus = userPromoteInfo.getAuditStatus();
                auditFailDesc = userPromoteInfo.getAuditFailDesc();
            }
            if (realStatus.equals("0")) {//未实名
                // Audit status 0: shows the collect dialog, whose confirm action opens
                // AccountRenzhengActivity and whose exit action only dismisses it.
                if(auditStatus==0){
                    infoCollectDialog = new InfoCollectDialog(context,0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void exit() {
                            if(infoCollectDialog!=null){
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void renzheng() {
                            AccountRenzhengActivity.open(context);
                            if(infoCollectDialog!=null){
                                infoCollectDialog.dismiss();
                            }
                        }
                    });
                    if(!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                    return false;
                }else if(auditStatus==1){
                    infoCollectDialog = new InfoCollectDialog(context,0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void exit() {
                            if(infoCollectDialog!=null){
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void renzheng() {
                            WaitingApprovalActivity.open(context);
                            if(infoCollectDialog!=null){
                                infoCollectDialog.dismiss();
                            }
                        }
                    });
                    if(!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                    return false;
                }else if(auditStatus==3){
                    AnswerDialog answerDialog1;
                    answerDialog1 = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {
                            AnswerDialog dialog = null;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void sureCallback() {
                            AccountRenzhengActivity.open(context);
                            AnswerDialog dialog = null;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    answerDialog1.setContent(auditFailDesc);
                    answerDialog1.setCancelInVisible();
                    answerDialog1.setSureText("重新认证");
                    answerDialog1.setCancelable(false);
                    answerDialog1.setCanceledOnTouchOutside(false);
                    answerDialog1.show();
                    return false;
                }

            }else {//已实名验证
                return true;
            }
            // Reached for realStatus "0" with any other audit status, such as 2. No dialog is
            // shown, but the flow is still blocked.
            return false;
        }

        // With no cached profile or no userInfo, the check does not block.
        return true;
    };
}
