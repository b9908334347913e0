/*
 * Shows a training package's contents as one mixed list. Items of type 0 are course cards, and
 * every other item is a date row. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree: the type picked for a position decides which layout is inflated and which holder class
 * the bind casts to. Tapping a course card opens TrainPackageDetailActivity with that course's id,
 * unless BaseApplication.isFastClick reports a fast repeat tap.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.task.TrainPackageDetailBk;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

public class TrainPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TrainPackageDetailBk.ExamineContent.Course> coursesList;

    public TrainPackageAdapter(Context context, List<TrainPackageDetailBk.ExamineContent.Course> coursesList) {
        this.context = context;
        this.coursesList = coursesList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TrainPackageDetailBk.ExamineContent.Course recordsBean = coursesList.get(position);
        // The holder casts below rely on this being the same type that onCreateViewHolder used for
        // this row.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_ZERO: {
                ResourceHolder re = (ResourceHolder) holder;
                // The resize is deferred with post, so it runs later on the UI thread after the
                // view has been laid out rather than during binding.
                re.riv.post(new Runnable() {
                    @Override
                    public void run() {
                        OSUtils.resetViewSize(re.riv, 9, 16, true);
                    }
                });
                GlideUtil.loadDefault(recordsBean.getImgUrl(), re.riv);
                re.tvTitle.setText(recordsBean.getName());
                re.tvShowTime.setText(recordsBean.getCourseDuration());
                // The accuracy requirement is appended after a fixed label. String concatenation
                // shows a null value as the text null.
                re.tv_category.setText("正确率要求:" + recordsBean.getCourseAccuracy());
                re.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            TrainPackageDetailActivity.open(context, recordsBean.getCourseId());
                        }
                    }
                });
            }
            break;
            case VIEW_TYPE_ONE: {
                ResourceDateHolder rh = (ResourceDateHolder) holder;
                // Date rows bind only the date text and get no click handler.
                rh.tvShowTime.setText(recordsBean.getDate());
            }
            break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only the two known types, so one of the cases always assigns
        // holder and null is never returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ZERO: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_trainpackage, null, false);
                holder = new ResourceHolder(view);
            }
            break;
            case VIEW_TYPE_ONE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_trainpackage_date, null, false);
                holder = new ResourceDateHolder(view);
            }
            break;
        }
        return holder;
    }

    private static final int VIEW_TYPE_ZERO = 0;
    private static final int VIEW_TYPE_ONE = 1;

    @Override
    public int getItemViewType(int position) {
        // Only type 0 becomes a course card. Any other value, such as 1, 2 or -1, becomes a date
        // row.
        if (coursesList.get(position).getType() == 0) {
            return VIEW_TYPE_ZERO;
        } else {
            return VIEW_TYPE_ONE;
        }
    }

    @Override
    public int getItemCount() {
        return coursesList.size();
    }

    /**
     * Holds the views of a course card. Date rows use ResourceDateHolder, which has only the date
     * text view.
     */
    class ResourceHolder extends RecyclerView.ViewHolder {
        RoundImageView riv;
        TextView tvStatus;
        TextView tvTitle;
        TextView tv_category;
        TextView tvShowTime;

        public ResourceHolder(@NonNull View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.iv_item_live_pic);
            tvStatus = itemView.findViewById(R.id.tv_item_live_status);
            tvTitle = itemView.findViewById(R.id.tv_item_live_title);
            tv_category = itemView.findViewById(R.id.tv_category);
            tvShowTime = itemView.findViewById(R.id.tv_item_live_show_time);
        }
    }

    class ResourceDateHolder extends RecyclerView.ViewHolder {
        TextView tvShowTime;

        public ResourceDateHolder(@NonNull View itemView) {
            super(itemView);
            tvShowTime = itemView.findViewById(R.id.tv_item_live_show_time);
        }
    }
}
