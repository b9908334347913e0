/*
 * Binds limited-time video entries into RecyclerView rows that show a title, a play count, an
 * optional gold-bean reward and a cover image, and opens the video detail screen when a row is
 * tapped. The adapter keeps the caller's list as given, without copying it, so the row count and
 * contents follow that list.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.LimitVideoResp;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

public class LimitPromoteVideoAdapter extends RecyclerView.Adapter<LimitPromoteVideoAdapter.LiveHolder> {
    Context context;
    List<LimitVideoResp.LimitVideoRespBean> liveRecords;

    public LimitPromoteVideoAdapter(Context context, List<LimitVideoResp.LimitVideoRespBean> liveRecords) {
        this.context = context;
        this.liveRecords = liveRecords;
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        // The click listener is set again on every bind and captures this bind's bean, so a
        // recycled holder opens the entry now shown rather than the one it showed before.
        LimitVideoResp.LimitVideoRespBean recordsBean = liveRecords.get(position);
        holder.tv_personal_video_title.setText(recordsBean.getTitle());
        holder.tv_read.setText("播放:" + recordsBean.getViewNumStr());
        // The reward shows only for a positive count and gets a plus sign, so 5 becomes "+5". Zero
        // or a negative count hides it with GONE, so it takes no space. Both branches set the
        // visibility because a recycled holder may arrive in either state.
        if (recordsBean.getGoldBeans() > 0) {
            holder.tv_bean.setText("+" + recordsBean.getGoldBeans());
            holder.tv_bean.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bean.setVisibility(View.GONE);
        }
        GlideUtil.loadDefault(recordsBean.getCoverImg(), holder.iv_roundImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is turned into a string by joining it to an empty string, and the
                // cover URL is passed along with it.
                VideoDetailNewActivity.open(recordsBean.getId()+"",recordsBean.getCoverImg());
            }
        });


    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent with attachToRoot false, so the item root's
        // layout params are resolved while RecyclerView does the attaching itself.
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
            // Each view is looked up once per holder, so binds do not repeat findViewById.
            iv_roundImageView = (RoundImageView) itemView.findViewById(R.id.iv_roundImageView);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);
            tv_bean = (TextView) itemView.findViewById(R.id.tv_bean);
            tv_personal_video_title = itemView.findViewById(R.id.tv_personal_video_title);

        }
    }

}
