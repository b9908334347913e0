/*
 * Binds limited-time video entries into RecyclerView rows with a title, a play count, a gold-bean
 * count and a cover image. Tapping a row starts the training detail screen and passes it the video
 * id and the category id as string extras. The list given to the constructor is kept by reference,
 * and getItemCount reads its current size.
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
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

public class LimitVideoAdapter extends RecyclerView.Adapter<LimitVideoAdapter.LiveHolder> {
    Context context;
    List<LimitVideoResp.LimitVideoRespBean> liveRecords;

    public LimitVideoAdapter(Context context, List<LimitVideoResp.LimitVideoRespBean> liveRecords) {
        this.context = context;
        this.liveRecords = liveRecords;
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        LimitVideoResp.LimitVideoRespBean recordsBean = liveRecords.get(position);
        holder.tv_personal_video_title.setText(recordsBean.getTitle());
        holder.tv_read.setText("播放:" + recordsBean.getViewNumStr());
        // The bean count is shown as a bare number, with no prefix, so 5 shows as "5". A count of
        // zero or less hides the label, and both branches set the visibility so a recycled row
        // never keeps a stale state.
        if (recordsBean.getGoldBeans() > 0) {
            holder.tv_bean.setText("" + recordsBean.getGoldBeans());
            holder.tv_bean.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bean.setVisibility(View.GONE);
        }
        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.iv_roundImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainDetailActivity.class);
                // Both ids are sent as strings made by concatenation, so the receiving screen has
                // to read them as strings and not as numbers.
                intent.putExtra("videoId", "" + recordsBean.getId());
                intent.putExtra("categoryId", "" + recordsBean.getCateId());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a stored context that is not
                // an Activity. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
                // TrainDetailActivity in the task instead of stacking a new copy on top of them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself, while the parent still
        // supplies the root's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_limit_video, parent, false);
        return new LiveHolder(view);
    }

    class LiveHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_roundImageView;
        TextView tv_read;
        TextView tv_bean;
        TextView tv_personal_video_title;


        public LiveHolder(@NonNull View itemView) {
            super(itemView);
            iv_roundImageView = (RoundImageView) itemView.findViewById(R.id.iv_roundImageView);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);
            tv_bean = (TextView) itemView.findViewById(R.id.tv_bean);
            tv_personal_video_title = itemView.findViewById(R.id.tv_personal_video_title);

        }
    }

}
