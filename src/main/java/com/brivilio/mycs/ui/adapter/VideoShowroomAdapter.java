/*
 * Binds video records into RecyclerView rows, each showing a membership badge, the duration, cover
 * image, play count, title and category, and decides what a tap on a row does. A tap first checks
 * the user held in BaseApplication and opens LoginActivity when there is no logged-in user. For a
 * logged-in user it reads the cached personal info JSON from shared preferences. A user with no
 * staff entries whose real status is "0" gets a dialog chosen by audit status, and the video is
 * not opened. Everyone else opens TrainDetailActivity with a shared-element transition for
 * VIDEO_PLATFORM records, or goes through VideoDetailNewActivity.open for any other article type.
 * The results of the check are kept in adapter fields shared by every row's click handler and by
 * getPersonalInfoRenZheng.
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
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VideoShowroomData;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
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

import java.util.List;

/**
 * describe：vip视频
 */
public class VideoShowroomAdapter extends RecyclerView.Adapter<VideoShowroomAdapter.VideoShowroomHolder> {
    /**
     * Used to inflate rows, read shared preferences, build dialogs and start activities, and cast
     * to Activity for the shared-element transition, so in practice it must be an Activity.
     */
    Context context;
    /**
     * Backs every row and must not be null, since getItemCount calls size on it; the caller's list
     * object itself is held, not a copy.
     */
    List<VideoShowroomData.RecordsBean> records;

    public VideoShowroomAdapter(Context context, List<VideoShowroomData.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Appends into the list currently held, so that list must support addAll; an unmodifiable list
     * throws UnsupportedOperationException here. The whole list is then rebound rather than only
     * the inserted range.
     */
    public void addData(List<VideoShowroomData.RecordsBean> recordsBeanList) {
        records.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so edits made through it change the rows but are not shown
     * until one of the notify calls runs.
     */
    public List<VideoShowroomData.RecordsBean> getData() {
        return this.records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /*
    设置数据
     */
    public void setData(List<VideoShowroomData.RecordsBean> records) {
        // Swaps in a new list reference instead of copying into the old one, so the list given
        // earlier to the constructor or to addData is no longer used.
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoShowroomHolder holder, int position) {
        // Every view on the row is set again on each bind because holders are recycled; a field
        // left unset would keep another record's value.
        VideoShowroomData.RecordsBean recordsBean = records.get(position);
        // The badge applies only to VIDEO_PLATFORM records. Member level 0 hides it, 10 shows the
        // plain VIP icon, and any other value, for example 20 or -1, shows the super-VIP icon.
        // Other article types always hide it.
        if ("VIDEO_PLATFORM".equals(recordsBean.getArticleType())) {
            if (recordsBean.getMemberLevel() == 0) {
                holder.iv_vip.setVisibility(View.GONE);
            } else if (recordsBean.getMemberLevel() == 10) {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_vip.setImageResource(R.mipmap.ic_item_vip);
            } else {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_vip.setImageResource(R.mipmap.iv_supervip);
            }
        } else {
            holder.iv_vip.setVisibility(View.GONE);
        }
        // The duration is shown as String.valueOf gives it with no time formatting, so a value of
        // 125 appears as "125".
        holder.tvDuration.setText(String.valueOf(recordsBean.getDuration()));
        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.ivPic);
        holder.tvSum.setText(recordsBean.getPlayCountStr());
        holder.tvTitle.setText(recordsBean.getName());
        holder.tvType.setText(recordsBean.getCateStr());

        // A new listener is set on each bind, capturing this position's record and holder, so a
        // recycled row never opens the record it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each tap rather than at bind time, so a login or logout after binding is
                // seen.
                UserInfo userInfo = BaseApplication.userInfo;
                if (userInfo != null && userInfo.isLogin()) {
                    // The JSON is cached under the key "personalInfoData" with a null default.
                    // When parsing yields null, the whole status check is skipped and the video
                    // opens directly.
                    PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference(
                            "personalInfoData", null), PersonalInfoData.class);
                    if (personalInfoData != null && BaseApplication.userInfo != null) {
                        // Reset before it is recomputed, because the field outlives each click.
                        // Any non-empty staff list skips the status check.
                        isStaff = false;
                        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList()
                                .size() > 0) {
                            isStaff = true;
                        }
                        if (!isStaff) {
                            // The personal DTO is dereferenced without a null check, so cached
                            // info must contain it once the user is not staff.
                            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo =
                                    personalInfoData.getUserPromoteInfo();
                            // The audit fields are only overwritten when promote info exists;
                            // otherwise the values from an earlier tap or an earlier call of
                            // getPersonalInfoRenZheng stay in place.
                            if (userPromoteInfo != null) {
                                auditStatus = userPromoteInfo.getAuditStatus();
                                auditFailDesc = userPromoteInfo.getAuditFailDesc();
                            }

                            // Only a real status of "0" stops navigation. A value such as "1"
                            // falls through to open the video.
                            if (realStatus.equals("0")) {
                                // Audit status 0 shows the collection dialog whose confirm action
                                // opens AccountRenzhengActivity.
                                if (auditStatus == 0) {
                                    // A fresh dialog is stored in the shared field, and its
                                    // callbacks dismiss whatever that field holds when they run.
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
                                    // The dialog was just created, so this check normally passes
                                    // and the dialog is shown.
                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                } else if (auditStatus == 1) {
                                    // Audit status 1 shows the same dialog type, but its confirm
                                    // action opens WaitingApprovalActivity instead.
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
                                    // Audit status 3 shows an AnswerDialog with the stored failure
                                    // description, the cancel button hidden, and a confirm action
                                    // that opens AccountRenzhengActivity.
                                    AnswerDialog dg = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                        @Override
                                        public void cancelCallback() {
                                            AnswerDialog dg = null;
                                            if (dg != null) {
                                                dg.dismiss();
                                            }
                                        }

                                        @Override
                                        public void sureCallback() {
                                            AccountRenzhengActivity.open(context);
                                            AnswerDialog dg = null;
                                            if (dg != null) {
                                                dg.dismiss();
                                            }
                                        }
                                    });
                                    dg.setContent(auditFailDesc);
                                    dg.setCancelInVisible();
                                    dg.setSureText("\u91cd\u65b0\u8ba4\u8bc1");
                                    // With both set to false, neither the back key nor a touch
                                    // outside closes the dialog, so the confirm button is the way
                                    // out.
                                    dg.setCancelable(false);
                                    dg.setCanceledOnTouchOutside(false);
                                    dg.show();
                                }
                                // Returns for every real status "0" user, including audit values
                                // other than 0, 1 and 3, which show no dialog at all, so none of
                                // them reach the video.
                                return;
                            }
                        }
                    }

                    // The cast requires the adapter's context to be an Activity. The name
                    // "shareElementVideo" pairs the cover image with the view that uses the same
                    // transition name in the opened screen.
                    ActivityOptionsCompat option =
                            ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, holder.ivPic,
                                    "shareElementVideo");
                    // toBundle can return null where scene transitions are not supported, which is
                    // why the start below falls back to a plain intent.
                    Bundle bundle = option.toBundle();
                    if ("VIDEO_PLATFORM".equals(recordsBean.getArticleType())) {
                        Intent intent = new Intent(context, TrainDetailActivity.class);
                        // The id is passed as a String by concatenation ("" + id), while the
                        // category id keeps its own type.
                        intent.putExtra("videoId", "" + recordsBean.getId());
                        intent.putExtra("categoryId", recordsBean.getCategoryId());
                        if (bundle != null) {
                            context.startActivity(intent, bundle);
                        } else {
                            context.startActivity(intent);
                        }
                    } else {
                        // Non-platform records go through VideoDetailNewActivity.open with the id
                        // as a String and the cover URL, and get no transition bundle from this
                        // code.
                        VideoDetailNewActivity.open("" + recordsBean.getId(),
                                recordsBean.getCoverImg());
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // CLEAR_TOP removes activities above an existing LoginActivity in its task,
                    // and NEW_TASK lets the intent start from a non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the most recent collection dialog so the listener callbacks can dismiss it; each new
     * check replaces it.
     */
    InfoCollectDialog infoCollectDialog;
    /**
     * Shared across taps and getPersonalInfoRenZheng, and recomputed at the start of each check.
     */
    boolean isStaff;
    /**
     * Compared to "0" with equals on the field, so it must be non-null when a non-staff user is
     * checked.
     */
    String realStatus;
    // 认证审核状态：0 未认证，1 待审核，3 认证失败
    int auditStatus;
    /**
     * Shown as the body of the AnswerDialog when the audit status is 3.
     */
    String auditFailDesc;

    /**
     * Runs the same cached-profile status check as the click handler and shows the same dialogs,
     * but neither returns a result nor opens any video afterwards.
     */
    private void getPersonalInfoRenZheng() {
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference(
                "personalInfoData", null), PersonalInfoData.class);
        if (personalInfoData != null && BaseApplication.userInfo != null) {
            isStaff = false;
            if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            if (!isStaff) {
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo =
                        personalInfoData.getUserPromoteInfo();
                if (userPromoteInfo != null) {
                    auditStatus = userPromoteInfo.getAuditStatus();
                    auditFailDesc = userPromoteInfo.getAuditFailDesc();
                }

                if (realStatus.equals("0")) {
                    if (auditStatus == 0) {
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
                        AnswerDialog dg = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                AnswerDialog dg = null;
                                if (dg != null) {
                                    dg.dismiss();
                                }
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(context);
                                AnswerDialog dg = null;
                                if (dg != null) {
                                    dg.dismiss();
                                }
                            }
                        });
                        dg.setContent(auditFailDesc);
                        dg.setCancelInVisible();
                        dg.setSureText("\u91cd\u65b0\u8ba4\u8bc1");
                        dg.setCancelable(false);
                        dg.setCanceledOnTouchOutside(false);
                        dg.show();
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public VideoShowroomAdapter.VideoShowroomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and no parent view, then wrapped in a holder that
        // caches its child views.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_showroom, null, false);
        return new VideoShowroomHolder(view);
    }

    /**
     * Looks up each child view once per created row so that binding does not repeat findViewById.
     */
    class VideoShowroomHolder extends RecyclerView.ViewHolder {
        RoundImageView ivPic;
        TextView tvDuration, tvSum, tvTitle, tvType;
        ImageView iv_vip;

        public VideoShowroomHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_item_video_showroom_pic);
            tvDuration = itemView.findViewById(R.id.tv_item_video_showroom_duration);
            tvSum = itemView.findViewById(R.id.tv_item_video_showroom_play_sum);
            tvTitle = itemView.findViewById(R.id.tv_item_video_showroom_title);
            tvType = itemView.findViewById(R.id.tv_item_video_showroom_type);
            // The badge view whose visibility and icon onBindViewHolder sets from the record's
            // member level.
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
