/*
 * Lists tutorial task entries as selectable cards and also takes the materials already attached to
 * a task, showing matching entries checked and locked. When binding, a non-SOP entry is locked if
 * its id matches any child material id, and an SOP entry only if the matches cover its whole
 * course list. Locking also sets the entry's select flag. Unlocked rows get back their enabled
 * state and their saved checkbox background, because holders are reused. Row, title and checkbox
 * taps report through ItemClickListener and use the same membership rules as the single list.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.task.TutorialTaskCourseResponse;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.TipDialog;

import java.util.List;

public class TaskMultipleContentAdapter extends RecyclerView.Adapter<TaskMultipleContentAdapter.ResourceHolder> {

    Context context;
    /**
     * Held by reference, not copied, so addData and clearAllData change the caller's list.
     */
    List<TutorialTaskCourseResponse.TutorialTaskResponse> liveRecords;
    /**
     * Materials already in the task. When null, no row is locked and every checkbox shows the
     * entry's own flag.
     */
    List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterials;


    /**
     * 行为接口监听
     */
    public interface ItemClickListener {
        /**
         * Called on a row tap for an SOP entry in place of opening the detail screen.
         */
        void onSopItemClick(int position, TutorialTaskCourseResponse.TutorialTaskResponse recordsBean);

        void onItemClick(int position, boolean isChecked);
    }

    private ItemClickListener mItemClickListener;

    public TaskMultipleContentAdapter(Context context, List<TutorialTaskCourseResponse.TutorialTaskResponse> liveRecords,
                                      List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterials) {
        this.context = context;
        this.liveRecords = liveRecords;
        this.childMaterials = childMaterials;
    }

    public void addData(List<TutorialTaskCourseResponse.TutorialTaskResponse> list) {
        liveRecords.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAllData() {
        liveRecords.clear();
        notifyDataSetChanged();
    }

    /**
     * For example, 3725 seconds gives 3725 / 3600 = 1 h, (3725 - 3600) / 60 = 2 min and 3725 % 60
     * = 5 s, so "01:02:05".
     */
    public String formatTime(int durSec) {
        int hou = durSec / 3600;
        int min = (durSec - (hou * 3600)) / 60;
        int sec = durSec % 60;
        return String.format("%02d:%02d:%02d", hou, min, sec);
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ResourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_taskcontent, null, false);
        return new ResourceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceHolder holder, int position, @NonNull List<Object> payloads) {
        // Runs the full bind below, including the lock check, before the checkbox state is
        // reapplied.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads == null) return;
        TutorialTaskCourseResponse.TutorialTaskResponse recordsBean = liveRecords.get(position);
        holder.checkBox.setChecked(recordsBean.isSelect());
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceHolder holder, @SuppressLint("RecyclerView") int position) {
        TutorialTaskCourseResponse.TutorialTaskResponse recordsBean = liveRecords.get(position);
        holder.riv.post(() -> {
            OSUtils.resetViewSize(holder.riv, 9, 16, true);
        });
        GlideUtil.loadDefault(recordsBean.getCoverUrl(), holder.riv);
        // Items already present in the task are shown checked and locked
        boolean recSelect = false;
        if (childMaterials != null) {
            if (!recordsBean.isSop()) {
                for (TaskCreateBean.TaskMaterial.ChildMaterial childMaterial : childMaterials) {
                    // A match marks the model as selected as well as the view, so the entry stays
                    // selected in liveRecords even though its box can no longer be clicked.
                    if (childMaterial.getMaterialId().equals(recordsBean.getId())) {
                        recordsBean.setSelect(true);
                        holder.checkBox.setChecked(true);
                        holder.checkBox.setBackgroundResource(R.mipmap.off);
                        holder.checkBox.setEnabled(false);
                        recSelect = true;
                    }
                }
            } else {
                List<TutorialTaskCourseResponse.TutorialTaskResponse.CourseResponseDtos> courseResDtos = recordsBean.getCourseResponseDtos();
                // Counts matching (material, course) pairs. For example, an SOP with 3 courses
                // where 2 appear among the materials gives num 2, which does not lock it. An SOP
                // with an empty course list gives 0 == 0 and is locked.
                int num = 0;
                for (TaskCreateBean.TaskMaterial.ChildMaterial childMaterial : childMaterials) {
                    for (TutorialTaskCourseResponse.TutorialTaskResponse.CourseResponseDtos courseRes : courseResDtos) {
                        if (courseRes.getId().equals(childMaterial.getMaterialId())) {
                            num++;
                        }
                    }
                }
                // Only a count equal to the course list size locks the SOP entry.
                if (num == courseResDtos.size()) {
                    recordsBean.setSelect(true);
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setBackgroundResource(R.mipmap.off);
                    holder.checkBox.setEnabled(false);
                    recSelect = true;
                }
            }
        }
        // Needed because a reused holder may still be disabled and carry the "off" background from
        // a locked row it showed earlier. Restoring the saved background and enabling the box
        // returns it to normal.
        if (!recSelect) {
            holder.checkBox.setChecked(recordsBean.isSelect());
            holder.checkBox.setEnabled(true);
            holder.checkBox.setBackground(holder.defaultCheckBg);
        }
        holder.tvTitle.setText(recordsBean.getName());
        holder.tvShowTime.setText(formatTime(recordsBean.getDuration()));
        holder.tv_category.setText(recordsBean.getCateName());
        // A level of 0 hides the badge, 10 shows the VIP icon, and any other value shows the
        // super-VIP icon.
        if (recordsBean.getMemberLevel() == 0)
            holder.iv_vip.setVisibility(View.GONE);
        else if (recordsBean.getMemberLevel() == 10) {
            holder.iv_vip.setVisibility(View.VISIBLE);
            holder.iv_vip.setImageResource(R.mipmap.ic_item_vip);
        } else {
            holder.iv_vip.setVisibility(View.VISIBLE);
            holder.iv_vip.setImageResource(R.mipmap.iv_supervip);
        }
        holder.itemView.setOnClickListener(v -> {
            // Drops rapid repeat taps before opening anything.
            if (BaseApplication.isFastClick()) return;
            //跳转训练包详情
            boolean isSop = recordsBean.isSop();
            if (isSop) {
                if (mItemClickListener != null) {
                    mItemClickListener.onSopItemClick(position, recordsBean);
                }
                return;
            }
            TrainPackageDetailActivity.open(context, recordsBean.getId());

        });

        // Flips the selection without the level check; the checkbox shows the change only when the
        // row is bound again.
        holder.rl_title.setOnClickListener(v -> {
            recordsBean.setSelect(!recordsBean.isSelect());
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position, recordsBean.isSelect());
            }
        });
        // A disabled (locked) checkbox does not fire this listener. Free resources toggle
        // directly; otherwise, a signed-in user below the entry's level gets a TipDialog and the
        // box is forced off.
        holder.checkBox.setOnClickListener(v -> {
            //选择
            if (recordsBean.getIsFreeResource() == 1) {
                recordsBean.setSelect(!recordsBean.isSelect());
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, recordsBean.isSelect());
                }
                return;
            }
            if (BaseApplication.userStaff != null) {
                int memberLevel = BaseApplication.userStaff.getMemberLevel();
                if (memberLevel < recordsBean.getMemberLevel()) {
                    TipDialog tipDialog = new TipDialog(context);
                    tipDialog.show();
                    recordsBean.setSelect(false);
                    // Undoes the toggle the CheckBox made before this listener ran.
                    holder.checkBox.setChecked(recordsBean.isSelect());
                    return;
                }
            }
            recordsBean.setSelect(!recordsBean.isSelect());
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position, recordsBean.isSelect());
            }
        });
    }


    class ResourceHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvStatus, tv_category, tvShowTime;
        public RoundImageView riv;
        public CheckBox checkBox;
        /**
         * Captured when the holder is created, before any lock replaces it, so unlocked rows can
         * have it restored.
         */
        Drawable defaultCheckBg;

        public ImageView iv_vip;
        RelativeLayout rl_title;

        public ResourceHolder(@NonNull View itemView) {
            super(itemView);
            rl_title = itemView.findViewById(R.id.rl_title);
            riv = itemView.findViewById(R.id.iv_item_live_pic);
            tvStatus = itemView.findViewById(R.id.tv_item_live_status);
            tvTitle = itemView.findViewById(R.id.tv_item_live_title);
            tv_category = itemView.findViewById(R.id.tv_category);
            checkBox = itemView.findViewById(R.id.cb_check);
            defaultCheckBg = checkBox.getBackground();
            tvShowTime = itemView.findViewById(R.id.tv_item_live_show_time);
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
