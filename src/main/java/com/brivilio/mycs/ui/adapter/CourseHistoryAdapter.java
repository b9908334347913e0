/*
 * Shows the user's course viewing history and lets a long press remove one entry after
 * confirmation. The host supplies the list and later replaces it with setData or extends it with
 * addData for paging. A confirmed delete is sent to the server by history id, and only after a
 * success reply is the matching entry dropped from the shared list and the view redrawn. Tapping
 * an entry opens the course detail screen, or a placeholder screen when the course is marked
 * deleted.
 */
package com.brivilio.mycs.ui.adapter;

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
import com.brivilio.mycs.entity.CourseHistoryData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.NoResActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.List;

public class CourseHistoryAdapter extends RecyclerView.Adapter<CourseHistoryAdapter.CourseHistoryHolder> {
    Context context;
    /**
     * Read by binding and pruned by the delete callback; addData appends into the list object last
     * given, so the caller sees the change.
     */
    List<CourseHistoryData.RecordsBean> recordsBeanList;
    /**
     * Holds the confirm dialog opened by the latest long press so that its callbacks can dismiss
     * it.
     */
    AnswerDialog answerDialog;

    public CourseHistoryAdapter(Context context, List<CourseHistoryData.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    /**
     * 删除指定id的历史课程
     */
    private void delHistoryCourseAction(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delHistoryById(id), new RxSubscriber<Result>(context, "删除课程...") {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 comes with an error message from the subscriber, which is shown as
                // a toast.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    // The record is looked up by history id, since the list may have changed
                    // since the row was bound.
                    for (int i = 0; i < recordsBeanList.size(); i++) {
                        // TextUtils.equals tolerates a null id on either side; only the first
                        // matching entry is removed.
                        if (TextUtils.equals(id, recordsBeanList.get(i).getHistoryId())) {
                            recordsBeanList.remove(i);
                            break;
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    // On any other code the list stays unchanged and the server message is shown.
                    Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setData(List<CourseHistoryData.RecordsBean> recordsBeans) {
        this.recordsBeanList = recordsBeans;
        notifyDataSetChanged();
    }

    /**
     * New records go after the existing ones, for example a second page of ten after a first page
     * of ten gives twenty rows.
     */
    public void addData(List<CourseHistoryData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHistoryHolder holder, int position) {
        CourseHistoryData.RecordsBean data = recordsBeanList.get(position);
        GlideUtil.loadDefault(data.getCoverImg(), holder.rivPic);
        holder.tvChapter.setText(data.getName());
        holder.tvTag.setText(data.getCateStr());
        holder.tvChapterSum.setText(data.getChapterCount() + "P");

        // Level 0 hides the badge, 10 shows the VIP icon and every other value shows the SVIP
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
                // Taps too close to the previous one are ignored, so a quick double tap does not
                // start the screen twice.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                // An isDel of 1 routes to the placeholder screen; any other value opens the detail
                // screen with the course id and cover URL as extras.
                if (data.getIsDel() == 1){
                    Intent intent = new Intent(context, NoResActivity.class);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseId", data.getCourseId());
                    intent.putExtra("imageUrl", data.getCoverImg());
                    context.startActivity(intent);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A fresh dialog per long press replaces the field, so its callbacks dismiss the
                // dialog that is showing.
                answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        // Deletes by history id.
                        delHistoryCourseAction(data.getHistoryId());
                        // The dialog closes right after the request starts, without waiting for
                        // the server reply.
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定要删除课程：" + data.getName() + "?");
                answerDialog.show();
                // Returning true consumes the long press so a normal click is not delivered as
                // well.
                return true;
            }
        });

    }

    @androidx.annotation.NonNull
    @Override
    public CourseHistoryHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_course, parent, false);
        return new CourseHistoryHolder(view);
    }

    class CourseHistoryHolder extends RecyclerView.ViewHolder {
        RoundImageView rivPic;
        TextView tvChapter, tvTag, tvChapterSum, tvPlaySum;
        ImageView iv_vip;

        public CourseHistoryHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            rivPic = itemView.findViewById(R.id.riv_item_history_course_pic);
            tvChapter = itemView.findViewById(R.id.tv_item_history_course_chapter);
            tvTag = itemView.findViewById(R.id.tv_item_history_course_tag);
            tvChapterSum = itemView.findViewById(R.id.tv_item_history_course_chapter_sum);
            tvPlaySum = itemView.findViewById(R.id.tv_item_history_course_play_sum);
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
