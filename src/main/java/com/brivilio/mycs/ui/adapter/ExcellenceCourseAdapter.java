/*
 * Shows course cards in a RecyclerView and decides what a tap on a card does: open the course
 * detail screen, send the user to login, or stop and show a real-name verification prompt.
 * onBindViewHolder fills each card from a RecordsBean and attaches the click listener. The
 * listener checks BaseApplication.userInfo and re-reads a cached JSON profile from shared
 * preferences under "personalInfoData". Users whose profile has a non-empty staff list skip
 * verification; anyone else with realStatus "0" gets a dialog chosen by auditStatus, and
 * navigation stops. The verification fields are adapter-wide state that each check overwrites;
 * getPersonalInfoRenZheng runs the same check on its own.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.ExcellenceCourseData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.blankj.utilcode.util.ActivityUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ExcellenceCourseAdapter extends RecyclerView.Adapter<ExcellenceCourseAdapter.ExcellenceCourseHolder> {
    /**
     * Used to inflate rows, read preferences and start activities; the click path casts it to
     * Activity for the shared-element transition, so it must be an Activity there.
     */
    Context context;
    /**
     * Held by reference, so addData appends into whatever list the caller passed in or set last;
     * that list must be modifiable.
     */
    List<ExcellenceCourseData.RecordsBean> records;
    /**
     * The "#.#" pattern keeps at most one decimal and drops a trailing zero: 12345 plays gives
     * 1.2345, shown as "1.2", and 20000 gives "2".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.#");

    /**
     * Verification state shared by the click listener and getPersonalInfoRenZheng; values persist
     * from one check to the next until overwritten.
     */
    boolean isStaff;
    String realStatus;
    int auditStatus;
    String auditFailDesc;
    /**
     * Holds the most recently created prompt so its listener callbacks can dismiss it; each new
     * prompt replaces the reference.
     */
    InfoCollectDialog infoCollectDialog;

    public ExcellenceCourseAdapter(Context context, List<ExcellenceCourseData.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Appends a page of records to the current list and redraws every row, not just the new range.
     */
    public void addData(List<ExcellenceCourseData.RecordsBean> data) {
        records.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it affect what the adapter shows.
     */
    public List<ExcellenceCourseData.RecordsBean> getData(){
        return records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Replaces the list reference; later addData calls append to this new list.
     */
    public void setData(List<ExcellenceCourseData.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * 判断当前人员是否是经过认证的人员，如果不是则弹出对应的审核认证状态提示;
     */
    private void getPersonalInfoRenZheng() {
        // Parses the cached profile on each call, so the check reflects whatever was last saved
        // under "personalInfoData".
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) (new SharedPreferencesUtil(context)).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (personalInfoData != null && BaseApplication.userInfo != null) {
            isStaff = false;
            //判断用户是否为官方账号
            if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            if (isStaff) {
                //当前为官方账号不进行其他验证
                return;
            }
            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
            if (userPromoteInfo != null) {
                auditStatus = userPromoteInfo.getAuditStatus();
                auditFailDesc = userPromoteInfo.getAuditFailDesc();
            }
            // Only realStatus "0" leads to a prompt: auditStatus 0 opens a dialog whose confirm
            // goes to AccountRenzhengActivity, 1 opens the same dialog with confirm going to
            // WaitingApprovalActivity, 3 shows AnswerDialog with the failure text, and any other
            // value shows nothing.
            if (realStatus.equals("0")) {
                if (auditStatus == 0) {//实名认证页
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void exit() {
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void renzheng() {
                            AccountRenzhengActivity.open(context);
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }
                    });
                    // The dialog was just constructed, so this guard only avoids a second show
                    // call on the same instance.
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                } else if (auditStatus == 1) {
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void exit() {
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void renzheng() {
                            //待审核页
                            WaitingApprovalActivity.open(context);
                            if (null != infoCollectDialog) {
                                infoCollectDialog.dismiss();
                            }
                        }
                    });
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                } else if (auditStatus == 3) {
                    // Shown with the stored failure description; setCancelable(false) and
                    // setCanceledOnTouchOutside(false) stop back presses and outside taps from
                    // closing it.
                    AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {
                            AnswerDialog answerDialog = null;
                            if (null != answerDialog) {
                                answerDialog.dismiss();
                            }
                        }

                        @Override
                        public void sureCallback() {
                            AccountRenzhengActivity.open(context);
                            AnswerDialog answerDialog = null;
                            if (null != answerDialog) {
                                answerDialog.dismiss();
                            }
                        }
                    });
                    answerDialog.setContent(auditFailDesc);
                    answerDialog.setCancelInVisible();
                    answerDialog.setSureText("重新认证");
                    answerDialog.setCancelable(false);
                    answerDialog.setCanceledOnTouchOutside(false);
                    answerDialog.show();
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ExcellenceCourseHolder holder, int position) {
        ExcellenceCourseData.RecordsBean recordsBean = records.get(position);
        // Visibility is set in every branch because holders are recycled: level 0 hides the badge,
        // 10 shows ic_item_vip, and any other level shows iv_supervip.
        if (recordsBean.getMemberLevel() == 0) {
            holder.iv_vip.setVisibility(View.GONE);
        } else if (recordsBean.getMemberLevel() == 10) {
            holder.iv_vip.setVisibility(View.VISIBLE);
            holder.iv_vip.setImageResource(R.mipmap.ic_item_vip);
        } else {
            holder.iv_vip.setVisibility(View.VISIBLE);
            holder.iv_vip.setImageResource(R.mipmap.iv_supervip);
        }

        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.ivPic);

        // The chapter count gets a "P" suffix, e.g. 12 chapters shows "12P".
        holder.tvChapter.setText(String.valueOf(recordsBean.getChapterCount() + "P"));

        // Counts above 10000 are shown in units of ten thousand with the 万 suffix: 25300 becomes
        // 2.53 and is shown as "2.5万". Exactly 10000 stays "10000".
        int count = Integer.valueOf(recordsBean.getPlayCount());
        if (count > 10000) {
            holder.tvSum.setText(decimalFormat.format(1.0f * count / 10000) + "万");
        } else {
            holder.tvSum.setText(String.valueOf(recordsBean.getPlayCount()));
        }

        holder.tvTitle.setText(recordsBean.getName());
        holder.tvType.setText(recordsBean.getCateStr());

        // A new listener is attached on each bind and captures this bind's record and holder, so a
        // recycled row always navigates to its current course.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user can reach the verification check and the detail screen;
                // anyone else goes to LoginActivity below.
                if (BaseApplication.userInfo != null
                        && BaseApplication.userInfo.isLogin()) {
                    // The profile is re-read on every tap, so verification changes saved since the
                    // last tap are used. If no profile is cached, the check is skipped and the tap
                    // goes straight to the detail screen.
                    PersonalInfoData personalInfoData = JSONUtils.fromJson((String) (new SharedPreferencesUtil(context)).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                    if (personalInfoData != null && BaseApplication.userInfo != null) {
                        isStaff = false;
                        //判断用户是否为官方账号
                        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                            isStaff = true;
                        }

                        // Official accounts fall straight through to the navigation below.
                        if (isStaff) {
                            //当前为官方账号不进行其他验证
                        } else {
                            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
                            if (userPromoteInfo != null) {
                                auditStatus = userPromoteInfo.getAuditStatus();
                                auditFailDesc = userPromoteInfo.getAuditFailDesc();
                            } else {
                                auditStatus = 0;
                                auditFailDesc = null;
                            }
                            // For realStatus "0" the tap always ends at the return below, even
                            // when auditStatus matches no dialog, so these users never reach the
                            // detail screen. Any other realStatus falls through to navigation.
                            if (realStatus.equals("0")) {
                                if (auditStatus == 0) {//实名认证页
                                    infoCollectDialog = new InfoCollectDialog(context, 0);
                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void exit() {
                                            if (null != infoCollectDialog) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void renzheng() {
                                            AccountRenzhengActivity.open(context);
                                            if (null != infoCollectDialog) {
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
                                            if (null != infoCollectDialog) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void renzheng() {
                                            //待审核页
                                            WaitingApprovalActivity.open(context);
                                            if (null != infoCollectDialog) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });
                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                } else if (auditStatus == 3) {
                                    AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                        @Override
                                        public void cancelCallback() {
                                            AnswerDialog answerDialog = null;
                                            if (null != answerDialog) {
                                                answerDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void sureCallback() {
                                            AccountRenzhengActivity.open(context);
                                            AnswerDialog answerDialog = null;
                                            if (null != answerDialog) {
                                                answerDialog.dismiss();
                                            }
                                        }
                                    });
                                    answerDialog.setContent(auditFailDesc);
                                    answerDialog.setCancelInVisible();
                                    answerDialog.setSureText("重新认证");
                                    answerDialog.setCancelable(false);
                                    answerDialog.setCanceledOnTouchOutside(false);
                                    answerDialog.show();
                                }
                                return;
                            }
                        }
                    }

                    // Builds a shared-element transition from the cover image under the name
                    // "shareElementVideo"; the target screen's view needs the same transition name
                    // for the animation to connect.
                    Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, holder.ivPic, "shareElementVideo").toBundle();
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    // The detail screen gets the course id and the cover URL as extras.
                    intent.putExtra("courseId", recordsBean.getCourseId());
                    intent.putExtra("imageUrl", recordsBean.getCoverImg());
                    // Starts with the transition options when they exist and falls back to a plain
                    // start otherwise.
                    if (bundle != null) {
                        context.startActivity(intent, bundle);
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets the start work from a non-Activity context, and CLEAR_TOP
                    // removes activities above an existing LoginActivity in its task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityUtils.startActivity(intent);
                }

            }
        });
    }

    @NonNull
    @Override
    public ExcellenceCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the item layout's root layout_* attributes are not
        // applied and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_excellence_course, null, false);
        return new ExcellenceCourseHolder(view);
    }

    /**
     * Looks up each row's views once when the holder is created so binds can reuse them.
     */
    class ExcellenceCourseHolder extends RecyclerView.ViewHolder {
        RoundImageView ivPic;
        TextView tvChapter, tvTitle, tvType, tvSum;
        ImageView iv_vip;

        public ExcellenceCourseHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_item_excellence_course_pic);
            tvChapter = itemView.findViewById(R.id.tv_item_excellence_course_chapter);
            tvSum = itemView.findViewById(R.id.tv_item_excellence_course_play_sum);
            tvTitle = itemView.findViewById(R.id.tv_item_excellence_course_title);
            tvType = itemView.findViewById(R.id.tv_item_excellence_course_type);
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
