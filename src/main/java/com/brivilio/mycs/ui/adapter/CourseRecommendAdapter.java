/*
 * Shows recommended courses as rows with a cover, title, chapter count and shortened play count,
 * and opens the course detail screen with a shared-element transition on the cover when a row is
 * tapped. The host can read the live list with getData, replace it with setData or append a page
 * with addData.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.text.DecimalFormat;
import java.util.List;

public class CourseRecommendAdapter extends RecyclerView.Adapter<CourseRecommendAdapter.CourseRecommendHolder> {
    Context context;
    List<RecommendVideoData.RecordsBean> records;
    /**
     * Keeps at most one decimal place and drops a trailing zero.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public CourseRecommendAdapter(Context context, List<RecommendVideoData.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Returns the adapter's own list object, so changes made to it affect what is shown.
     */
    public List<RecommendVideoData.RecordsBean> getData() {
        return records;
    }

    public void addData(List<RecommendVideoData.RecordsBean> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setData(List<RecommendVideoData.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseRecommendHolder holder, int position) {
        RecommendVideoData.RecordsBean recordsBean = records.get(position);
        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.ivPic);
        holder.tvChapter.setText(String.valueOf(recordsBean.getChapterCount() + "P"));
        // Counts above 10000 are shown in units of ten thousand: 12345 becomes 1.2345, formatted
        // as 1.2 plus the unit, and 20000 gives 2 with the zero dropped; 10000 itself is not above
        // the limit and is shown as is.
        int play = Integer.valueOf(recordsBean.getPlayCount());
        if (play > 10000) {
            holder.tvSum.setText(decimalFormat.format(play * 1.0f / 10000) + "万");
        } else {
            holder.tvSum.setText(String.valueOf(recordsBean.getPlayCount()));
        }
        holder.tvTitle.setText(recordsBean.getName());

        // The context is cast to Activity for the transition, so this adapter must be built with
        // an Activity; the cover view is shared under the name shareElementVideo, and the target
        // view needs the same transition name for the cover to animate.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入动画
                Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, holder.ivPic, "shareElementVideo").toBundle();
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", recordsBean.getCourseId());
                intent.putExtra("imageUrl", recordsBean.getCoverImg());
                // Without an options bundle the screen is started with no transition.
                if (bundle != null) {
                    context.startActivity(intent, bundle);
                } else {
                    context.startActivity(intent);
                }
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public CourseRecommendHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout attributes on the row's root are not applied from
        // the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_recommend, null, false);
        return new CourseRecommendHolder(view);
    }

    class CourseRecommendHolder extends RecyclerView.ViewHolder {
        TextView tvChapter, tvSum, tvTitle;
        RoundImageView ivPic;

        public CourseRecommendHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_item_course_recommend_pic);
            tvChapter = itemView.findViewById(R.id.tv_item_course_recommend_chapter);
            tvSum = itemView.findViewById(R.id.tv_item_course_recommend_play_sum);
            tvTitle = itemView.findViewById(R.id.tv_item_course_recommend_title);
        }
    }
}
