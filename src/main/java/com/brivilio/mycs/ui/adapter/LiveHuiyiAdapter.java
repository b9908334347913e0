/*
 * Binds meeting-style live entries into RecyclerView rows with a cover, a name, a coloured status
 * label and a time range, and opens a web live-detail screen when a row is tapped. Status 0 and
 * status 1 build the range from the live time and live end time fields, while status 2 uses the
 * separate start and end fields. In every case the end part is cut down to the text after its last
 * space.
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
import com.brivilio.mycs.entity.LiveResp;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;
import com.brivilio.mycs.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class LiveHuiyiAdapter extends RecyclerView.Adapter<LiveHuiyiAdapter.VoteOnlineViewHolder> {

    List<LiveResp.LiveRespBean> datas;
    Context context;

    public LiveHuiyiAdapter(Context context,List<LiveResp.LiveRespBean> data) {
        this.datas = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoteOnlineViewHolder holder, int position) {
        LiveResp.LiveRespBean articalEntity = datas.get(position);
        // Glide.with(context) ties the cover load to that context's lifecycle.
        Glide.with(context).load(articalEntity.getCoverImgUrl()).into(holder.riv_item);
        holder.tv_name.setText(articalEntity.getName());
        // A status other than 0, 1 or 2 sets neither the status text nor the time, so those views
        // keep whatever was last bound to the holder.
        if (articalEntity.getStatus() == 0) {
            holder.tv_status.setText("未开始");
            // Context.getColor exists only from API 23 (M), so older devices keep the layout's
            // text colour.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                holder.tv_status.setTextColor(context.getColor(R.color.font_color_86909C));
            }

            // Only the text after the last space is kept, so "day 18:30" becomes "18:30". With no
            // space, lastIndexOf gives -1 and the whole string is kept. A null or empty end time
            // gives an empty end, so the text ends in "~".
            String timeEnd = !TextUtils.isEmpty(articalEntity.getLiveEndTime()) ? articalEntity.getLiveEndTime().substring(articalEntity.getLiveEndTime().lastIndexOf(" ") + 1) : "";
            holder.tv_time.setText(articalEntity.getLiveTime() + "~" + timeEnd);
        } else if (articalEntity.getStatus() == 1) {
            holder.tv_status.setText("进行中");
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                holder.tv_status.setTextColor(context.getColor(R.color.color_green_main));
            }
            String timeEnd = !TextUtils.isEmpty(articalEntity.getLiveEndTime()) ? articalEntity.getLiveEndTime().substring(articalEntity.getLiveEndTime().lastIndexOf(" ") + 1) : "";
            holder.tv_time.setText(articalEntity.getLiveTime() + "~" + timeEnd);
        } else if (articalEntity.getStatus() == 2) {
            holder.tv_status.setText("已结束");
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                holder.tv_status.setTextColor(context.getColor(R.color.color_f53));
            }

            // Ended entries take both ends of the range from the start and end time fields, not
            // from the live time fields.
            String timeEnd = !TextUtils.isEmpty(articalEntity.getEndTime()) ? articalEntity.getEndTime().substring(articalEntity.getEndTime().lastIndexOf(" ") + 1) : "";
            holder.tv_time.setText(articalEntity.getStartTime() + "~" + timeEnd);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The H5 link is passed together with the live id, turned into a string.
                WebLiveDetailActivity.open(context,articalEntity.getH5Link(),articalEntity.getLiveId()+"");
            }
        });
    }

    @NonNull
    @Override
    public VoteOnlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against the parent with attachToRoot false, and RecyclerView
        // attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_live, parent, false);

        VoteOnlineViewHolder lastViewHolder = new VoteOnlineViewHolder(view);

        return lastViewHolder;
    }

    public class VoteOnlineViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_status;
        public TextView tv_time;
        public RoundImageView riv_item;

        public VoteOnlineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            riv_item = (RoundImageView) itemView.findViewById(R.id.riv_item);
        }
    }
}
