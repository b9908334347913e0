/*
 * Shows a ranking of users from post-training statistics. Each row has a progress bar for the
 * user's contrast value, a zero-padded rank with the name, and a personal figure. The logged-in
 * user's row gets an orange progress drawable and all other rows a green one. addData appends to,
 * and removeAllData clears, the list given to the constructor, and both redraw all rows.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.StatisticsRankData;
import com.brivilio.mycs.entity.UserInfo;

import java.util.List;

public class PostTrainStatisticsRankAdapter extends RecyclerView.Adapter<PostTrainStatisticsRankAdapter.StatisticsRankHolder> {

    Context context;
    List<StatisticsRankData.RecordsBean> recordsBeanList;

    public PostTrainStatisticsRankAdapter(Context context, List<StatisticsRankData.RecordsBean> recordsBeanList){
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    /**
     * 添加数据
     * @param recordsBeanList
     */
    public void addData(List<StatisticsRankData.RecordsBean> recordsBeanList){
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    /**
     * 移除所有数据
     */
    public void removeAllData(){
        this.recordsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsRankHolder holder, int position) {
        StatisticsRankData.RecordsBean recordsBean = recordsBeanList.get(position);
        // The contrast is treated as a fraction and scaled to the 0 to 100 progress range,
        // truncating: 0.456 becomes 45, 1.2 gives 120 and is capped at 100, and negative values
        // become 0.
        int contrast=(int)(recordsBean.getContrast()*100.0F);
        if(contrast>100){
            contrast=100;
        }
        if(contrast<0){
            contrast=0;
        }
        holder.pbProgress.setProgress(contrast);

        // Ranks below 10 get a leading zero, so rank 7 reads 07 followed by a space and the name.
        if(recordsBean.getRank()<10)
        holder.tvTitle.setText("0"+recordsBean.getRank()+" "+recordsBean.getRealName());
        else
            holder.tvTitle.setText(recordsBean.getRank()+" "+recordsBean.getRealName());

        UserInfo userInfo = BaseApplication.userInfo;
        // The bar is coloured only when a user is logged in and has a non-empty id; otherwise it
        // keeps whatever drawable the view already had. Each record's user id must be non-null
        // here, because equals is called on it.
        if (userInfo != null && userInfo.isLogin() && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            if(recordsBean.getUserId().equals(BaseApplication.userInfo.getLoginData().getUserId())){
                holder.pbProgress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.rank_progress_orange_left_angle_5));
            }else{
                holder.pbProgress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.rank_progress_green_left_angle_5));
            }
        }
        // Concatenation gives a String, so setText takes the text overload rather than a resource
        // id.
        holder.tvNumber.setText(recordsBean.getPersonalEffec()+"");
    }

    @NonNull
    @Override
    public StatisticsRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the item layout's size parameters
        // apply inside the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_statistics_rank,parent,false);
        return new StatisticsRankHolder(view);
    }

    class StatisticsRankHolder extends RecyclerView.ViewHolder{
        ProgressBar pbProgress;
        TextView tvTitle, tvNumber;


        public StatisticsRankHolder(@NonNull View itemView) {
            super(itemView);

            pbProgress = itemView.findViewById(R.id.pb_item_statistics_rank);
            tvTitle = itemView.findViewById(R.id.tv_item_statistics_title);
            tvNumber = itemView.findViewById(R.id.tv_item_statistics_number);
        }
    }
}
