/*
 * Lists certificate training offers, one row each, showing the name, issuing unit, executor,
 * deadline and quota text, fee and cover image. Tapping a row sends a logged-out user to the login
 * screen. For a logged-in user, the tap first runs getPersonalInfoRenZheng, which reads the cached
 * personal info JSON from shared preferences and may show a dialog instead of continuing. The row
 * opens the sign-up detail screen for its cert id only when that check returns true. The check
 * also writes the fields realStatus, auditStatus, auditFailDesc and isStaff, and those values
 * carry over from one tap to the next.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.CertificateTrainListBean;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.List;

public class CertificateTrainAdapter extends RecyclerView.Adapter<CertificateTrainAdapter.DetailViewHolder> {
    /**
     * Backing list, used as passed in; getItemCount needs it non-null.
     */
    List<CertificateTrainListBean.CertificateTrainBean> personalEntities;
    Context context;
    OnDetailClickListenner onDetailClickListenner;
    /**
     * The most recent info-collection dialog. Each check that shows one replaces it, and that
     * dialog's own listener reads this field to dismiss it.
     */
    InfoCollectDialog infoCollectDialog;
    String realStatus ;//实名认证状态
    /**
     * Kept between taps and overwritten only when promote info exists. A check with no promote
     * info reuses the previous value, which starts at 0.
     */
    int auditStatus ;//审核状态（1为认证信息审核中，3为认证信息审核未通过）
    String auditFailDesc ;//审核未通过原因
    boolean isStaff;//是否是工作人员

    public CertificateTrainAdapter(Context context, List<CertificateTrainListBean.CertificateTrainBean> personalEntities) {
        this.context = context;
        this.personalEntities = personalEntities;
    }

    //验证个人是否完成信息采集
    private boolean getPersonalInfoRenZheng(){
        // Returns true to let the caller continue and false after a blocking dialog. It returns
        // true when no info is cached or there is no user, when the user has any staff entry, or
        // when realStatus is anything other than "0". It returns false whenever realStatus is "0",
        // even if auditStatus is none of 0, 1 and 3 and no dialog appears.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        // The info is cached as a JSON string and defaults to null when the key is absent; the
        // parse result is null-checked before use.
        String personalInfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
        PersonalInfoData data = JSONUtils.fromJson(personalInfo, PersonalInfoData.class);
        if (data != null && BaseApplication.userInfo != null) {
            isStaff = false;
            // Any non-empty staff list marks the user as staff, which skips every verification
            // dialog and returns true.
            if (data.getUserStaffList() != null && data.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            if (!isStaff) {
                realStatus = data.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoResponseDto = data.getUserPromoteInfo();
                if (userPromoteInfoResponseDto != null) {
                    auditStatus = userPromoteInfoResponseDto.getAuditStatus();
                    auditFailDesc = userPromoteInfoResponseDto.getAuditFailDesc();
                }
                // Only the string "0" leads into the dialog branches, and auditStatus picks one. 0
                // offers the verification screen, 1 offers the waiting-approval screen, and 3
                // shows the stored failure reason with a re-verify button.
                if (realStatus.equals("0")) {
                    //未认证
                    if (auditStatus == 0) {
                        // The first two branches build the same kind of dialog with mode 0 and
                        // differ only in the screen the confirm action opens. Each exit or confirm
                        // action dismisses the dialog through the field.
                        infoCollectDialog = new InfoCollectDialog(context, 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                AccountRenzhengActivity.open(context);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }

                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    } else if (auditStatus == 1) {
                        infoCollectDialog = new InfoCollectDialog(context, 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                //等待审核
                                WaitingApprovalActivity.open(context);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }

                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }

                    } else if (auditStatus == 3) {
                        AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                AnswerDialog dialog = null;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void sureCallback() {
                                //跳转重新认证页面
                                AccountRenzhengActivity.open(context);
                                AnswerDialog dialog = null;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                            }
                        });
                        // Shows the stored failure reason. If this check found no promote info,
                        // the reason comes from an earlier check.
                        dialog.setContent(auditFailDesc);
                        dialog.setCancelInVisible();
                        dialog.setSureText("重新认证");
                        // With these two settings, back presses and outside taps do not close the
                        // dialog.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                    // Returning false stops the row click before the detail screen opens.
                    return false;
                }
            }
            return true;
        }else{
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return personalEntities.size();
    }

    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        // The bean is captured as final so the click handler attached during this bind opens this
        // row's cert id.
        final CertificateTrainListBean.CertificateTrainBean certificateTrainListBean = personalEntities.get(position);
        holder.tv_name.setText(certificateTrainListBean.getName());
        holder.tv_issue_licence_unit.setText("发证单位:" + certificateTrainListBean.getIssueOrgz());
        holder.tv_executive.setText("执行方:" + certificateTrainListBean.getExecuteOwner());
        // A limit of 0 means "no limit" for both days and users, and the four branches combine the
        // two cases. For example, 30 days with 12 of 50 seats taken shows 30 followed by the day
        // unit, then 12/50 for the quota.
        if (certificateTrainListBean.getLimitDays() == 0) {
            if (certificateTrainListBean.getLimitUsers() == 0) {
                holder.tv_deadline.setText("考核期限:不限 " + "培训名额:不限");
            } else {
                holder.tv_deadline.setText("考核期限:不限 " + "培训名额:" + certificateTrainListBean.getJoinedNum() + "/" + certificateTrainListBean.getLimitUsers());
            }
        } else {
            if (certificateTrainListBean.getLimitUsers() == 0) {
                holder.tv_deadline.setText("考核期限:" + certificateTrainListBean.getLimitDays() + "天 " + "培训名额:不限");
            } else {
                holder.tv_deadline.setText("考核期限:" + certificateTrainListBean.getLimitDays() + "天 " + "培训名额:" + certificateTrainListBean.getJoinedNum() + "/" + certificateTrainListBean.getLimitUsers());
            }
        }
        // The fee is compared to zero through floatValue, so 0 and 0.00 both show the free label.
        // Otherwise the yen sign is followed by the fee's own string form.
        holder.tv_charge.setText(certificateTrainListBean.getJoinFee().floatValue() == 0 ? "免费" : "￥" + certificateTrainListBean.getJoinFee());
        GlideUtil.loadDefault(certificateTrainListBean.getCoverImg(), holder.riv_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is no user info or the user is not logged in, login opens with
                // CLEAR_TOP and NEW_TASK; NEW_TASK lets startActivity work from a non-Activity
                // context.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    // The check may show a dialog instead; a false result ends the click here.
                    if(!getPersonalInfoRenZheng()){
                        return;
                    }
                    NoSignupDetailActivity.open(context, certificateTrainListBean.getCertId());
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView can attach the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_certificate_train, parent, false);
        return new DetailViewHolder(view);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RoundImageView riv_pic;
        public TextView tv_issue_licence_unit;
        public TextView tv_executive;
        public TextView tv_deadline;
        public TextView tv_charge;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            riv_pic = itemView.findViewById(R.id.riv_pic);
            tv_issue_licence_unit = itemView.findViewById(R.id.tv_issue_licence_unit);
            tv_executive = itemView.findViewById(R.id.tv_executive);
            tv_deadline = itemView.findViewById(R.id.tv_deadline);
            tv_charge = itemView.findViewById(R.id.tv_charge);
        }
    }

    /**
     * Callback shape accepted by setOnLikeListenner; it receives the tapped view and an
     * ExamineDetailBean.Record.
     */
    public interface OnDetailClickListenner {
        void click(View v, ExamineDetailBean.Record record);
    }
}
