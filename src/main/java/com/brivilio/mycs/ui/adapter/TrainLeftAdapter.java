/*
 * Shows a side list of training categories in which only one item is selected at a time. A tap
 * first passes through getPersonalInfoRenZheng, which reads cached personal info from shared
 * preferences and may show a dialog and block the tap. The selection lives in two places that must
 * agree: the items' select flags and the index field. When the selection moves, the old flag is
 * cleared, the new one is set and index is updated. The listener then gets either the position or
 * a category id, and the whole list is redrawn so the selected style moves.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.activity.CategorySelectActivity;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.course.TrainCourseActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.List;

public class TrainLeftAdapter extends RecyclerView.Adapter<TrainLeftAdapter.TrainLeftHolder> {
    Context context;
    List<TrainTypeData> list;
    TrainCourseActivity.LeftItemClickListener leftItemClickListener;
    /**
     * Position of the selected item, or -1 when nothing is selected. It must match the only item
     * whose select flag was set by this adapter.
     */
    int index = -1;
    boolean autoClick;

    boolean isStaff;
    /**
     * realStatus, auditStatus and auditFailDesc hold values from the last getPersonalInfoRenZheng
     * run. auditStatus starts at 0 and keeps its previous value when no promote info is cached.
     */
    String realStatus;
    int auditStatus;
    String auditFailDesc;
    /**
     * Kept as a field so the dialog's own listener callbacks can dismiss the instance they belong
     * to.
     */
    InfoCollectDialog infoCollectDialog;

    public TrainLeftAdapter(Context context, List<TrainTypeData> list, TrainCourseActivity.LeftItemClickListener leftItemClickListener) {
        this.context = context;
        this.list = list;
        this.leftItemClickListener = leftItemClickListener;
        autoClick = true;
    }

    public TrainLeftAdapter(CategorySelectActivity categorySelectActivity, List<TrainTypeData> leftDataList, CategorySelectActivity.LeftItemClickListener leftItemClickListener) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull TrainLeftHolder holder, @SuppressLint("RecyclerView") int position) {
        TrainTypeData tld = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check fails, the selection and the listener are left untouched.
                if (!getPersonalInfoRenZheng()) {//信息是否完整
                    return;
                }
                // Clears the old flag before setting the new one. For example, with index 2 and a
                // tap on 5, item 2 becomes unselected, item 5 selected, and index becomes 5.
                if (index != -1) {
                    TrainTypeData last = list.get(index);
                    last.setSelect(false);
                }
                tld.setSelect(true);
                index = position;
                // A parent item reports (position, 0) so the caller can show its children. A leaf
                // reports (-1, categoryId), so -1 marks a direct category pick.
                if (tld.isHavChild()) {//有子目录
                    if (leftItemClickListener != null) {
                        leftItemClickListener.onItemClick(position, 0);
                    }
                } else {
                    if (leftItemClickListener != null) {
                        leftItemClickListener.onItemClick(-1, tld.getCategoryId());
                    }
                }
                // A full refresh restyles both the old and the new selected rows.
                notifyDataSetChanged();
            }
        });
        holder.tvName.setText(tld.getName());
        // Selected rows get a different background and text colour, bold text and size 13 sp.
        // Unselected rows use size 12 sp at normal weight.
        if (tld.isSelect()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvName.setTextColor(Color.parseColor("#20973A"));
            holder.tvName.setTextSize(13);
            holder.tvName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F6F6F9"));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvName.setTextSize(12);
            holder.tvName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    /**
     * Returns true to let a tap go on. It passes when no personal info is cached, when
     * BaseApplication.userInfo is null, when the user has a non-empty staff list, or when
     * realStatus is anything but "0". Otherwise it may show a dialog and returns false.
     */
    private boolean getPersonalInfoRenZheng() {
        // Reads the JSON stored under "personalInfoData", with null as the default. The null check
        // that follows covers a missing or unparsed value.
        PersonalInfoData sp = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (sp != null && BaseApplication.userInfo != null) {
            isStaff = false;
            if ((sp.getUserStaffList() != null && sp.getUserStaffList().size() > 0)) {
                isStaff = true;
            }
            // Staff users skip the status checks, and the status fields are left as they were.
            if (isStaff) {
                return true;
            }
            // Requires getUserPersonalResponseDto() and its real status to be non-null, because
            // equals is called on realStatus below.
            realStatus = sp.getUserPersonalResponseDto().getRealStatus();//0没认证

            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = sp.getUserPromoteInfo();
            if (userPromoteInfo != null) {
                auditStatus = userPromoteInfo.getAuditStatus();
                auditFailDesc = userPromoteInfo.getAuditFailDesc();
            }

            if (realStatus.equals("0")) {
                // auditStatus 0 opens a dialog whose confirm action starts
                // AccountRenzhengActivity.
                if (auditStatus == 0) {
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void renzheng() {
                            AccountRenzhengActivity.open(context);
                            if (infoCollectDialog != null) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void exit() {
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
                        public void renzheng() {
                            WaitingApprovalActivity.open(context);
                            if (infoCollectDialog != null) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void exit() {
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
                            AccountRenzhengActivity.open(context);
                            AnswerDialog dialog = null;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.setContent(auditFailDesc);
                    dialog.setCancelInVisible();
                    dialog.setSureText("重新认证");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                // Blocks the tap for every auditStatus once realStatus is "0", including values
                // such as 2 for which no dialog is shown.
                return false;
            }
        }
        return true;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public TrainLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attach set to false, so the parent's layout params
        // apply and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_left, parent, false);
        return new TrainLeftHolder(view);
    }

    /**
     * Selects an item from code without the personal-info check. Unlike a tap, a leaf reports (-1,
     * 0) rather than its category id.
     */
    public void selectItem(int pos) {
        // Only the upper bound is checked. With 4 items, pos 4 returns quietly because 4 > 3,
        // while a negative pos would throw in list.get.
        if (pos > list.size() - 1) {
            return;
        }
        TrainTypeData he = list.get(pos);
        if (index != -1) {
            TrainTypeData select_t = list.get(index);
            select_t.setSelect(false);
        }
        he.setSelect(true);
        index = pos;
        if (he.isHavChild()) {//有子目录
            if (leftItemClickListener != null) {
                leftItemClickListener.onItemClick(pos, 0);
            }
        } else {
            if (leftItemClickListener != null) {
                leftItemClickListener.onItemClick(-1, 0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the data and rebuilds index from the first item already flagged as selected, or -1
     * if none is. Any later flagged items stay flagged but are not tracked.
     */
    public void setList(List<TrainTypeData> list) {
        this.list = list;
        index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                index = i;
                break;
            }
        }
        autoClick = true;
        notifyDataSetChanged();
    }

    class TrainLeftHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public TrainLeftHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
