/*
 * Feeds the limited-time course carousel on the academic home page. Each row shows a cover image
 * loaded through GlideUtil, a title, a play count prefixed with "播放:" and, only when positive, a
 * "+N" gold-bean badge. Tapping a row opens CourseDetailActivity with that course's id and cover
 * URL. The adapter keeps the caller's list and reads it by position, so the list's size is the row
 * count.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.LimitVideoResp;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

/**
 * 学术首页限时课程adapter
 */
public class LimitCourseAdapter extends RecyclerView.Adapter<LimitCourseAdapter.LiveHolder> {

    Context context;
    List<LimitVideoResp.LimitVideoRespBean> liveRecords;

    public LimitCourseAdapter(Context context, List<LimitVideoResp.LimitVideoRespBean> liveRecords) {
        this.context = context;
        this.liveRecords = liveRecords;
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        final LimitVideoResp.LimitVideoRespBean recordsBean = liveRecords.get(position);
        holder.tv_personal_video_title.setText(recordsBean.getTitle());
        holder.tv_read.setText("播放:" + recordsBean.getViewNumStr());
        // The badge shows only for a positive goldBeans value, so 5 renders "+5" while 0 or a
        // negative value hides it. The GONE branch clears a badge a recycled holder may still
        // show.
        if (recordsBean.getGoldBeans() > 0) {
            holder.tv_bean.setText("+" + recordsBean.getGoldBeans());
            holder.tv_bean.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bean.setVisibility(View.GONE);
        }
        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.iv_roundImageView);
        // The listener captures the bound bean, so a tap always refers to the course shown in this
        // row at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // The course id goes out as a String extra ("" + id), and the cover URL goes with
                // it under "imageUrl".
                intent.putExtra("courseId",""+recordsBean.getId());
                intent.putExtra("imageUrl",recordsBean.getCoverImg());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_limit_video, parent, false);
        return new LiveHolder(view);
    }

    class LiveHolder extends RecyclerView.ViewHolder {

        RoundImageView iv_roundImageView;
        TextView tv_read;
        TextView tv_bean;
        TextView tv_personal_video_title;

        /**
         * Views are found once per holder, and onBindViewHolder rewrites all four on every bind.
         */
        public LiveHolder(@NonNull View itemView) {
            super(itemView);
            iv_roundImageView = itemView.findViewById(R.id.iv_roundImageView);
            tv_read = itemView.findViewById(R.id.tv_read);
            tv_bean = itemView.findViewById(R.id.tv_bean);
            tv_personal_video_title = itemView.findViewById(R.id.tv_personal_video_title);
        }
    }
}
