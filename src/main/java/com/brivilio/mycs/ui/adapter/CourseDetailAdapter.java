/*
 * Lists the chapters of one course, marks one of them as the current one and reports taps to a
 * listener supplied by the host. The selected index is the only state: it starts at the first
 * chapter when the list is non-empty and changes on each tap, and every bind styles a row as
 * current or normal from it.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CourseChapterData;

import java.util.List;

public class CourseDetailAdapter extends RecyclerView.Adapter<CourseDetailAdapter.CourseDetailHolder> {
    Context context;
    List<CourseChapterData> courseChapterDataList;
    /**
     * -1 means no chapter is current, which remains only when the list is empty at construction.
     */
    int selectIndex = -1;
    OnItemClickListener onItemClickListener;

    public CourseDetailAdapter(Context context, List<CourseChapterData> courseChapterData, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.courseChapterDataList = courseChapterData;
        // The list must be non-null here because its size is read; a non-empty list starts with
        // its first chapter highlighted.
        if (courseChapterData.size() > 0) {
            selectIndex = 0;
        }
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return courseChapterDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDetailHolder holder, int position) {
        CourseChapterData courseChapterData = courseChapterDataList.get(position);
        holder.tvTitle.setText(courseChapterData.getVideoName());
        holder.tvTime.setText(courseChapterData.getDuration());
        // Both branches set every styled view, so a reused row never keeps the highlight of the
        // row it showed before.
        if (selectIndex == position) {
            //播放中
            holder.llBody.setBackgroundResource(R.drawable.bg_green_angle_5);
            holder.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            holder.ivPlaying.setVisibility(View.VISIBLE);
            holder.ivTag.setBackgroundResource(R.mipmap.ic_video_seek);
            holder.tvTime.setTextColor(Color.parseColor("#ffffff"));
        } else {
            //正常状态
            holder.llBody.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
            holder.tvTitle.setTextColor(Color.parseColor("#181818"));
            holder.ivPlaying.setVisibility(View.GONE);
            holder.ivTag.setBackgroundResource(R.mipmap.ic_video_seek_gray);
            holder.tvTime.setTextColor(Color.parseColor("#757575"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is updated and all rows are rebound before the listener runs, so the
                // old highlight clears as the new one appears; the listener receives the same
                // position and chapter record.
                selectIndex = position;
                notifyDataSetChanged();
                onItemClickListener.onItemClick(position, courseChapterData);
            }
        });
    }

    @NonNull
    @Override
    public CourseDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chapter_detail, parent, false);
        return new CourseDetailHolder(view);
    }

    /**
     * Implemented by the host to act on the tapped chapter; it is called with no null check, so a
     * listener must be given.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, CourseChapterData courseChapterData);
    }

    class CourseDetailHolder extends RecyclerView.ViewHolder {
        LinearLayout llBody;
        TextView tvTitle, tvTime;
        ImageView ivPlaying, ivTag;

        public CourseDetailHolder(@NonNull View itemView) {
            super(itemView);
            llBody = itemView.findViewById(R.id.ll_item_chapter_detail_body);
            tvTitle = itemView.findViewById(R.id.tv_item_chapter_detail_title);
            ivPlaying = itemView.findViewById(R.id.iv_item_chapter_detail_playing);
            ivTag = itemView.findViewById(R.id.iv_item_chapter_detail_tag);
            tvTime = itemView.findViewById(R.id.tv_item_chapter_detail_time);
        }
    }
}
