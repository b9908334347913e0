/*
 * Feeds the limited-time meeting list on the academic home page. Each row shows a Glide-loaded
 * cover, a name, an optional "+N" gold-bean badge, and a status label with its colour and a time
 * range. The status code picks which pair of time fields builds that range. Tapping a row hands
 * the entry's H5 link and live id to WebLiveDetailActivity.open. The list passed to the
 * constructor is read by position and sized for the item count.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.LimitLiveResp;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;
import com.brivilio.mycs.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 学术首页限时会议adapter
 */
public class LimitLiveHuiyiAdapter extends RecyclerView.Adapter<LimitLiveHuiyiAdapter.VoteOnlineViewHolder> {

    List<LimitLiveResp.LimitLiveRespBean> datas;
    Context context;

    public LimitLiveHuiyiAdapter(Context context, List<LimitLiveResp.LimitLiveRespBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoteOnlineViewHolder holder, int position) {
        final LimitLiveResp.LimitLiveRespBean articalEntity = datas.get(position);
        // The cover loads with the adapter's Context as the Glide owner.
        Glide.with(context).load(articalEntity.getCoverImgUrl()).into(holder.riv_item);
        holder.tv_name.setText(articalEntity.getName());
        // Only a positive goldBeans value shows the badge; zero or below hides it, which also
        // resets a recycled row.
        if(articalEntity.getGoldBeans()>0){
            holder.tv_bean.setText("+"+articalEntity.getGoldBeans());
            holder.tv_bean.setVisibility(View.VISIBLE);
        }else{
            holder.tv_bean.setVisibility(View.GONE);
        }
        // Status 0 ("未开始") and 1 ("进行中") build the range from liveTime and liveEndTime, and status
        // 2 ("已结束") uses startTime and endTime. Any other status leaves the status and time views
        // as they are.
        if (articalEntity.getStatus() == 0) {
            holder.tv_status.setText("未开始");
            // Context.getColor needs API 23 (M), so below that the text colour comes from the
            // layout or a previous bind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.font_color_86909C));
            }
            String endTime = "";
            // Only the part after the last space is kept. An end time "x 18:30" becomes "18:30",
            // giving "<liveTime>~18:30". With no space, lastIndexOf gives -1 and +1 makes it 0, so
            // the whole string is kept. An empty or null end time leaves endTime empty.
            if(!TextUtils.isEmpty(articalEntity.getLiveEndTime())){
                endTime = articalEntity.getLiveEndTime().substring(articalEntity.getLiveEndTime().lastIndexOf(" ") + 1);
            }
            holder.tv_time.setText(articalEntity.getLiveTime() + "~" + endTime);
        } else if (articalEntity.getStatus() == 1) {
            holder.tv_status.setText("进行中");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.color_green_main));
            }
            String endTime = "";
            if(!TextUtils.isEmpty(articalEntity.getLiveEndTime())){
                endTime = articalEntity.getLiveEndTime().substring(articalEntity.getLiveEndTime().lastIndexOf(" ") + 1);
            }
            holder.tv_time.setText(articalEntity.getLiveTime() + "~" + endTime);
        } else if (articalEntity.getStatus() == 2) {
            holder.tv_status.setText("已结束");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.color_f53));
            }
            String endTime = "";
            // An ended meeting trims endTime the same way but pairs it with startTime rather than
            // liveTime.
            if(!TextUtils.isEmpty(articalEntity.getEndTime())){
                endTime = articalEntity.getEndTime().substring(articalEntity.getEndTime().lastIndexOf(" ") + 1);
            }
            holder.tv_time.setText(articalEntity.getStartTime() + "~" + endTime);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live id is turned into a String with + "" before it is passed to open.
                WebLiveDetailActivity.open(context, articalEntity.getH5Link(), articalEntity.getLiveId() + "");
            }
        });
    }

    @NonNull
    @Override
    public VoteOnlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use layout_item_live, inflated without attaching so RecyclerView controls
        // placement.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_live, parent, false);
        return new VoteOnlineViewHolder(view);
    }

    public class VoteOnlineViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_status;
        public TextView tv_bean;
        public TextView tv_name;
        public TextView tv_time;
        public RoundImageView riv_item;

        /**
         * All five views are bound once here and reused on every bind of this holder.
         */
        public VoteOnlineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_bean = itemView.findViewById(R.id.tv_bean);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
            riv_item = itemView.findViewById(R.id.riv_item);
        }
    }
}
