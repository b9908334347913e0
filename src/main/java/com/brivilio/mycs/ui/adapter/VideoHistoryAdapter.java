/*
 * Shows the user's viewing history and lets them open or delete entries. Each row binds a
 * RecordsBean's cover, name, category, duration and play count, with a member badge only for
 * VIDEO_PLATFORM articles. A tap routes by the record's status and article type to NoResActivity,
 * TrainDetailActivity or VideoDetailNewActivity; a long press asks for confirmation and then calls
 * delHistoryVideoAction with the record's history id. setData replaces the backing list, addData
 * appends to it, and both, like a successful deletion, redraw every row.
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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoHistoryData;
import com.brivilio.mycs.ui.activity.detail.NoResActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.List;

public class VideoHistoryAdapter extends RecyclerView.Adapter<VideoHistoryAdapter.VideoHistoryHolder> {

    Context context;
    List<VideoHistoryData.RecordsBean> recordsBeanList;
    /**
     * Holds the last dialog built by a long press so its callbacks can dismiss it.
     */
    AnswerDialog answerDialog;

    public VideoHistoryAdapter(Context context, List<VideoHistoryData.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    /**
     * The adapter keeps the given list object, so later addData calls and deletions change that
     * same list.
     */
    public void setData(List<VideoHistoryData.RecordsBean> recordsBeanList) {
        this.recordsBeanList = recordsBeanList;
        notifyDataSetChanged();
    }

    public void addData(List<VideoHistoryData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHistoryHolder holder, @SuppressLint("RecyclerView") final int position) {
        VideoHistoryData.RecordsBean recordsBean = recordsBeanList.get(position);
        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.rivPic);
        holder.tvChapter.setText(recordsBean.getName());
        holder.tvTag.setText(recordsBean.getCateStr());
        holder.tvTime.setText(recordsBean.getDuration());
        holder.tvPlaySum.setText(recordsBean.getPlayCountStr());
        // The empty check comes first so a null or empty article type falls to the else branch and
        // hides the badge; for VIDEO_PLATFORM, memberLevel 0 hides it, 10 shows ic_item_vip and
        // any other value shows iv_supervip.
        if (!TextUtils.isEmpty(recordsBean.getArticleType()) && recordsBean.getArticleType().equals("VIDEO_PLATFORM")) {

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
            // 其他类型都没有
            holder.iv_vip.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that BaseApplication.isFastClick() reports as too quick is dropped, so one
                // gesture starts no second screen.
                if (BaseApplication.isFastClick()) {
                    return;
                }
                // Status 2 is the only value that leads to the detail screens; every other status
                // opens NoResActivity.
                if (recordsBean.getStatus() != 2) {
                    Intent intent = new Intent(context, NoResActivity.class);
                    context.startActivity(intent);
                } else {
                    // With status 2 but an empty article type, the tap opens nothing.
                    if (TextUtils.isEmpty(recordsBean.getArticleType())) return;
                    if ("VIDEO_PLATFORM".equals(recordsBean.getArticleType())) {
                        Intent intent = new Intent(context, TrainDetailActivity.class);
                        // The video id is turned into a string for this extra, and the category id
                        // string is parsed to a long, so it must hold a decimal number.
                        intent.putExtra("videoId", recordsBean.getVideoId() + "");
                        intent.putExtra("categoryId", Long.parseLong(recordsBean.getCateId()));
                        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP
                        // finishes activities above an existing TrainDetailActivity in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        // Other article types open VideoDetailNewActivity with the history id
                        // rather than the video id, plus the cover image.
                        VideoDetailNewActivity.open(recordsBean.getHistoryId() + "", recordsBean.getCoverImg());
                    }

                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Each long press builds a fresh dialog and stores it in answerDialog, which both
                // callbacks use to dismiss it.
                answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        // The history id is passed as its string form, which the success handler
                        // compares against String.valueOf of each row's id.
                        delHistoryVideoAction(String.valueOf(recordsBean.getHistoryId()));
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定要删除课程：" + recordsBean.getName() + "?");
                answerDialog.show();
                // Returning true consumes the long press so the tap listener does not run as well.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public VideoHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_video, viewGroup, false);
        return new VideoHistoryHolder(view);
    }

    class VideoHistoryHolder extends RecyclerView.ViewHolder {
        RoundImageView rivPic;
        TextView tvChapter;
        TextView tvTag;
        TextView tvTime;
        TextView tvPlaySum;
        ImageView iv_vip;

        public VideoHistoryHolder(@NonNull View itemView) {
            super(itemView);
            this.rivPic = itemView.findViewById(R.id.riv_item_history_video_pic);
            this.tvChapter = itemView.findViewById(R.id.tv_item_history_video_chapter);
            this.tvTag = itemView.findViewById(R.id.tv_item_history_video_tag);
            this.tvTime = itemView.findViewById(R.id.tv_item_history_video_time);
            this.tvPlaySum = itemView.findViewById(R.id.tv_item_history_video_collect_sum);
            this.iv_vip=itemView.findViewById(R.id.iv_vip);
        }
    }


    /**
     * Deletes one history entry. On success it removes the row with that history id and refreshes
     * the whole list.
     */
    private void delHistoryVideoAction(String dateBase64) {
        // The RxSubscriber gets the context and a progress message; onFinish shows its message
        // only for code -1, and onNext runs the superclass handling before reading the result.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delHistoryById(dateBase64), new RxSubscriber<Result>(context, "删除视频...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1)
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 counts as success; any other code leaves the list untouched and shows the
                // server message.
                if (result.getCode() == 1) {
                    // Only the first row with a matching history id is removed before the loop
                    // breaks, so the index shift after remove skips nothing.
                    for (int i = 0; i < recordsBeanList.size(); i++) {
                        if (dateBase64.equals(String.valueOf(recordsBeanList.get(i).getHistoryId()))) {
                            recordsBeanList.remove(i);
                            break;
                        }
                    }
                    // The whole list is redrawn because the removed row's position is not kept.
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
