/*
 * Shows a course's chapters as a single-selection list. Each row gets the chapter name and
 * duration, and the row whose position equals selectIndex is drawn highlighted with the playing
 * icon while every other row uses the gray style. The first chapter starts selected whenever the
 * list is non-empty. A tap moves the selection, redraws every row so the old highlight clears, and
 * then hands the position and chapter to the OnItemClickListener given at construction.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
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
import com.brivilio.mycs.entity.task.CourseDetail;

import java.util.List;

public class TutorialDetailAdapter extends RecyclerView.Adapter<TutorialDetailAdapter.CourseDetailHolder> {

    Context context;
    List<CourseDetail.WebChapterDtos> courseChapterDataList;
    OnItemClickListener onItemClickListener;
    /**
     * Position of the highlighted row; -1 means no row is highlighted, which stays so only when
     * the list was empty at construction.
     */
    int selectIndex = -1;

    /**
     * The list must be non-null because its size is read here, and the adapter keeps this same
     * list object, so the caller's later changes appear after the next notify call.
     */
    public TutorialDetailAdapter(Context context, List<CourseDetail.WebChapterDtos> courseChapterDataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.courseChapterDataList = courseChapterDataList;
        if (courseChapterDataList.size() > 0) {
            selectIndex = 0;
        }
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return courseChapterDataList.size();
    }

    /**
     * Both branches set all five styled properties, because a recycled holder keeps whatever
     * colors and visibility the last bound row left.
     */
    @Override
    public void onBindViewHolder(@NonNull CourseDetailHolder holder, @SuppressLint("RecyclerView") final int position) {
        CourseDetail.WebChapterDtos courseChapterData = courseChapterDataList.get(position);
        holder.tvTitle.setText(courseChapterData.getName());
        holder.tvTime.setText(courseChapterData.getChapterDuration());
        if (selectIndex == position) {
            holder.llBody.setBackgroundResource(R.drawable.bg_green_angle_5);
            holder.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            holder.ivPlaying.setVisibility(View.VISIBLE);
            holder.ivTag.setBackgroundResource(R.mipmap.ic_video_seek);
            holder.tvTime.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.llBody.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
            holder.tvTitle.setTextColor(Color.parseColor("#181818"));
            holder.ivPlaying.setVisibility(View.GONE);
            holder.ivTag.setBackgroundResource(R.mipmap.ic_video_seek_gray);
            holder.tvTime.setTextColor(Color.parseColor("#757575"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured position becomes the new selection; tapping row 3 while row 0 is
                // selected makes the full refresh below draw row 3 green and row 0 gray again.
                selectIndex = position;
                notifyDataSetChanged();
                // The listener runs after the refresh is requested, so it sees selectIndex already
                // updated.
                onItemClickListener.onItemClick(position, courseChapterData);
            }
        });
    }

    @NonNull
    @Override
    public CourseDetailHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies the layout params, and attachToRoot is false, so the item root is
        // inflated without being attached to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tutorial_detail, viewGroup, false);
        return new CourseDetailHolder(view);
    }

    /**
     * Caches the row's views once per holder so binding does not repeat the findViewById lookups.
     */
    class CourseDetailHolder extends RecyclerView.ViewHolder {
        LinearLayout llBody;
        TextView tvTitle;

        ImageView ivPlaying;
        ImageView ivTag;

        TextView tvTime;

        public CourseDetailHolder(@NonNull View itemView) {
            super(itemView);
            this.llBody = itemView.findViewById(R.id.ll_item_chapter_detail_body);
            this.tvTitle = itemView.findViewById(R.id.tv_item_chapter_detail_title);
            this.ivPlaying = itemView.findViewById(R.id.iv_item_chapter_detail_playing);
            this.ivTag = itemView.findViewById(R.id.iv_item_chapter_detail_tag);
            this.tvTime = itemView.findViewById(R.id.tv_item_chapter_detail_time);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int pos, CourseDetail.WebChapterDtos courseChapterData);
    }
}
