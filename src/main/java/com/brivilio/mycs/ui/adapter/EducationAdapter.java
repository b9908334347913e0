/*
 * Lists earned education credit records, each with a cover image, a project name and a
 * category-and-score line, and opens CreditDetailActivity for the record's course when either of
 * two row areas is tapped. Before opening, getPersonalInfoRenZheng reads the cached personal info
 * JSON from shared preferences. For a non-staff user whose real-name status is "0", it blocks the
 * navigation and shows a dialog chosen by the promotion audit status. The audit fields and the
 * dialog are kept on the adapter as state between calls.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.EducationScoreResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ObtainedHolder> {

    Context context;
    List<EducationScoreResp.Record> records;

    public EducationAdapter(Context context, List<EducationScoreResp.Record> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ObtainedHolder holder, int position) {
        EducationScoreResp.Record recordsBean = records.get(position);
        GlideUtil.loadDefault(recordsBean.getCoverUrl(), holder.riv_item_pic);
        holder.tvTaskName.setText(recordsBean.getProjectName());
        // Category and score are joined with " | " and the score unit appended, so a score of 12
        // ends the line with "12分".
        holder.tv_item_category.setText(recordsBean.getCreditCategory() + " | " + recordsBean.getScore() + "分");

        // ll_all and ll_right run the same gate-then-open step, so either area navigates only when
        // the check returns true.
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!getPersonalInfoRenZheng())return;
                CreditDetailActivity.open(context, recordsBean.getCourseId());
            }
        });
        holder.ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!getPersonalInfoRenZheng())return;
                CreditDetailActivity.open(context, recordsBean.getCourseId());
            }
        });

    }

    @NonNull
    @Override
    public ObtainedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study, parent, false);
        EducationAdapter.ObtainedHolder vh = new EducationAdapter.ObtainedHolder(view);

        return vh;
    }

    class ObtainedHolder extends RecyclerView.ViewHolder {
        RoundImageView riv_item_pic;
        TextView tvTaskName;
        TextView tv_item_category;
        LinearLayout ll_all, ll_right;

        public ObtainedHolder(@NonNull View itemView) {
            super(itemView);
            ll_all = itemView.findViewById(R.id.ll_all);
            ll_right = itemView.findViewById(R.id.ll_right);
            tvTaskName = itemView.findViewById(R.id.tv_item_name);
            tv_item_category = itemView.findViewById(R.id.tv_item_category);
            riv_item_pic = itemView.findViewById(R.id.riv_item_pic);

        }
    }

    /**
     * Written by getPersonalInfoRenZheng and read later in the same call; auditStatus and
     * auditFailDesc are only overwritten when promote info is present, otherwise they keep their
     * values from an earlier check (initially 0 and null).
     */
    boolean isStaff;
    String realStatus;
    int auditStatus;
    String auditFailDesc;


    //检查是否实名认证以及专业认证
   private boolean getPersonalInfoRenZheng() {

       // Parses the snapshot saved under "personalInfoData"; if the result is null, or
       // BaseApplication.userInfo is null, no check runs and the method returns true.
       PersonalInfoData personalInfoData = JSONUtils.fromJson((String)new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
       boolean isRenZheng=true;
        if (personalInfoData != null&& BaseApplication.userInfo != null) {
            isStaff=false;
            // Any non-empty staff list marks the user as staff, and staff skip every check and
            // pass.
            if(personalInfoData.getUserStaffList()!=null &&personalInfoData.getUserStaffList().size()>0){
                isStaff=true;
            }
            if(!isStaff){
                // The non-staff path requires getUserPersonalResponseDto() and its real status to
                // be non-null, because realStatus.equals is called on the result.
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo =personalInfoData.getUserPromoteInfo();
                if(userPromoteInfo!=null){
                    auditStatus =userPromoteInfo.getAuditStatus();
                    auditFailDesc =userPromoteInfo.getAuditFailDesc();
                }
                // Only the exact status "0" blocks; any other value returns true with no dialog.
                // When it blocks, auditStatus picks the dialog: 0 offers verification, 1 the
                // waiting-approval screen, 3 the failure message, and other values block with no
                // dialog.
                if(realStatus.equals("0")){
                    isRenZheng=false;
                    if(auditStatus==0){
                        // The dialog is kept in infoCollectDialog so the listener callbacks, which
                        // run later, can dismiss it; each blocked tap builds a new one.
                        infoCollectDialog = new InfoCollectDialog(context,0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                // Opens the verification screen first and then dismisses the
                                // prompt.
                                AccountRenzhengActivity.open(context);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    }else if(auditStatus==1){
                        // Same dialog as status 0, but its confirm action leads to
                        // WaitingApprovalActivity instead of verification.
                        infoCollectDialog = new InfoCollectDialog(context,0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                WaitingApprovalActivity.open(context);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }

                    }else if(auditStatus==3){

                        // Status 3 shows auditFailDesc with a re-verify confirm action that opens
                        // AccountRenzhengActivity; the cancel callback does nothing.
                        AnswerDialog answerDialog=new AnswerDialog(context,new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(context);
                            }
                        });
                        answerDialog.setContent(auditFailDesc);
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        // With both flags false, neither the back key nor a touch outside can
                        // cancel the dialog.
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();

                    }
                }
            }
        }
        // true lets the caller go on to the detail screen; false is returned only on the
        // realStatus "0" path.
        return isRenZheng;
    }

    /**
     * Holds the most recently built InfoCollectDialog for its own listener callbacks to dismiss.
     */
    InfoCollectDialog infoCollectDialog;//未认证提示框
}
