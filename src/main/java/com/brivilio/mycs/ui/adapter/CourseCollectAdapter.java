/*
 * Shows the user's collected courses in a RecyclerView and lets them delete collections, either
 * one at a time by long press or in batches through a delete mode. The host passes in the list and
 * the starting mode, then calls setDelMode, selectAllItem and delItem to drive batch deletion,
 * while setData and addData replace or extend the list for paging. Each delete first goes to the
 * server through delCollectCourseAction, and the shared list is pruned and redrawn only after a
 * success reply. Outside delete mode a tap opens the course detail screen, or a placeholder screen
 * when the course is marked deleted.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CourseCollectData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.NoResActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseCollectAdapter extends RecyclerView.Adapter<CourseCollectAdapter.CourseHistoryHolder> {
    /**
     * Used for inflating rows, showing toasts, building the confirm dialog and starting
     * activities.
     */
    Context context;
    /**
     * Shared by binding and the delete callbacks; addData appends into whichever list object was
     * last set, so the caller's list changes too.
     */
    List<CourseCollectData.RecordsBean> recordsBeanList;
    /**
     * While true, rows show their selection icon and taps toggle selection instead of opening a
     * course.
     */
    boolean isDelMode;
    /**
     * Holds the most recently opened confirm dialog so that its own callbacks can dismiss it.
     */
    AnswerDialog answerDialog;

    public CourseCollectAdapter(Context context, List<CourseCollectData.RecordsBean> recordsBeans, boolean isDelMode) {
        this.context = context;
        this.recordsBeanList = recordsBeans;
        this.isDelMode = isDelMode;
    }

    /**
     * 删除指定id的收藏课程
     */
    private void delCollectCourseAction(String id, int position) {
        // A negative position means a batch delete that drops every item whose id was sent; otherwise
        // only the row with that id is removed. The local list changes only when the server answers
        // with code 1.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delCollectCourse(id), new RxSubscriber<Result>(context, "删除课程...") {
            @Override
            public void onFinish(String msg, int code) {
                // Code -1 from the subscriber carries an error message, which is shown to the
                // user.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    // Batch removal goes by the ids that were sent, not by the current selected
                    // flags.
                    if (position < 0) {
                        //批量删除
                        List<String> sentIds = Arrays.asList(id.split(","));
                        List<CourseCollectData.RecordsBean> delList = new ArrayList<>();
                        for (CourseCollectData.RecordsBean recordsBean : recordsBeanList) {
                            if (sentIds.contains(recordsBean.getCollectId())) {
                                delList.add(recordsBean);
                            }
                        }
                        recordsBeanList.removeAll(delList);
                    } else {
                        // For a single delete the position is used only for its sign; the row is
                        // found again by collect id, and only the first match is removed.
                        for (int i = 0; i < recordsBeanList.size(); i++) {
                            if (id.equals(recordsBeanList.get(i).getCollectId())) {
                                recordsBeanList.remove(i);
                                break;
                            }
                        }
                    }

                    // A full refresh is used because a batch removal can drop rows at scattered
                    // places in the list.
                    notifyDataSetChanged();
                } else {
                    // On a non-success code nothing is removed and the server message is shown
                    // instead.
                    Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setData(List<CourseCollectData.RecordsBean> recordsBeanList) {
        this.recordsBeanList = recordsBeanList;
        notifyDataSetChanged();
    }

    /**
     * Used for later pages; the new records are appended to the existing list rather than
     * replacing it.
     */
    public void addData(List<CourseCollectData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAllItem() {
        // Only the flags are set here; delete mode is not switched on, so the icons become visible
        // only if the mode is already on.
        for (CourseCollectData.RecordsBean data : recordsBeanList) {
            data.setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Gathers the collect ids of all selected items into one comma-separated string: for example
     * ids 3 and 7 give "3,7," and the trailing comma is cut so "3,7" is sent. With nothing
     * selected the string is empty and no request is made.
     */
    public void delItem() {
        StringBuffer stringBuffer = new StringBuffer();
        for (CourseCollectData.RecordsBean data : recordsBeanList) {
            if (data.isSelect()) {
                stringBuffer.append(data.getCollectId() + ",");
            }
        }
        String ids = stringBuffer.toString();
        if (TextUtils.isEmpty(ids)) {
            return;
        }

        // Position -1 makes the callback remove every item whose id was sent.
        delCollectCourseAction(ids.substring(0, ids.length() - 1), -1);
    }

    /**
     * 设置删除模式
     */
    public void setDelMode(boolean delMode) {
        isDelMode = delMode;
        //设置是否被选中，全部重置为false
        if (!isDelMode) {
            // Leaving delete mode clears every flag so a later delItem cannot send items picked in
            // an earlier session; entering the mode keeps existing flags.
            for (CourseCollectData.RecordsBean data : recordsBeanList) {
                data.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHistoryHolder holder, @SuppressLint("RecyclerView") int position) {
        CourseCollectData.RecordsBean data = recordsBeanList.get(position);
        // The icon is set on every bind because holders are reused and would otherwise show
        // another row's state.
        holder.ivDel.setBackgroundResource(data.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);

        GlideUtil.loadDefault(data.getConverImg(), holder.rivPic);
        holder.tvChapter.setText(data.getName());
        holder.tvTag.setText(data.getCateStr());
        // The chapter count gets a P suffix, for example 12 becomes 12P.
        holder.tvChapterSum.setText(data.getChapterCount() + "P");

        // Member level 0 hides the badge, 10 shows the VIP icon and any other value shows the SVIP
        // icon.
        if (data.getMemberLevel() == 0) {
            holder.iv_vip.setVisibility(View.GONE);
        } else if (data.getMemberLevel() == 10) {
            //当前版本为VIP
            holder.iv_vip.setVisibility(View.VISIBLE);
            holder.iv_vip.setImageResource(R.mipmap.ic_item_vip);
        } else {
            //当前版本为SVIP
            holder.iv_vip.setVisibility(View.VISIBLE);
            holder.iv_vip.setImageResource(R.mipmap.iv_supervip);
        }

        holder.tvPlaySum.setText(data.getPlayCountStr());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving too soon after the last one are dropped, so a double tap cannot
                // open two screens or toggle twice.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                if (isDelMode) {
                    // Toggling updates only this row's icon without notifying the adapter; the
                    // flag on the record is what delItem reads later.
                    data.setSelect(!data.isSelect());
                    holder.ivDel.setBackgroundResource(data.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                } else {
                    // An isDel value of 1 opens the placeholder screen; any other value opens the
                    // detail screen with the course id and cover URL as extras.
                    if (data.getIsDel() == 1){
                        Intent intent = new Intent(context, NoResActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, CourseDetailActivity.class);
                        intent.putExtra("courseId", data.getCourseId());
                        intent.putExtra("imageUrl", data.getConverImg());
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Visibility is reset on every bind so that recycled rows follow the current mode.
        if (isDelMode) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A new dialog is built for each long press and replaces the field, so the
                // callbacks act on the dialog that is showing.
                answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        // The bound position is passed only to choose the single-delete path.
                        delCollectCourseAction(data.getCollectId(), position);
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定要删除课程：" + data.getName() + "?");
                answerDialog.show();
                // Returning true consumes the long press so the ordinary click is not delivered as
                // well.
                return true;
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public CourseHistoryHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_course, parent, false);
        return new CourseHistoryHolder(view);
    }

    class CourseHistoryHolder extends RecyclerView.ViewHolder {
        RoundImageView rivPic;
        TextView tvChapter, tvTag, tvChapterSum, tvPlaySum;
        ImageView ivDel;
        ImageView iv_vip;

        public CourseHistoryHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ivDel = itemView.findViewById(R.id.iv_item_collect_course_del);
            rivPic = itemView.findViewById(R.id.riv_item_collect_course_pic);
            tvChapter = itemView.findViewById(R.id.tv_item_collect_course_chapter);
            tvTag = itemView.findViewById(R.id.tv_item_collect_course_tag);
            tvChapterSum = itemView.findViewById(R.id.tv_item_collect_course_chapter_sum);
            tvPlaySum = itemView.findViewById(R.id.tv_item_collect_course_play_sum);
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
