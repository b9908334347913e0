/*
 * Shows a ranked list in a RecyclerView, one row per record, with a progress bar, a title made of
 * rank and name, and a number. The list given to the constructor is kept as is and changed in
 * place by addData and removeAllData, so the caller and the adapter share the same rows. Each bind
 * also reads the login state held in BaseApplication to pick the bar's colour.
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

public class StatisticsRankAdapter extends RecyclerView.Adapter<StatisticsRankAdapter.StatisticsRankHolder> {

    Context    context;
    List<StatisticsRankData.RecordsBean> recordsBeanList;

    public StatisticsRankAdapter(Context context, List<StatisticsRankData.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    /**
     * Appends to the shared list and redraws every row. An empty argument changes nothing but
     * still triggers the full redraw.
     */
    public void addData(List<StatisticsRankData.RecordsBean> recordsBeans) {
        recordsBeanList.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    /**
     * Clears the very list the constructor received, so any caller holding that reference sees it
     * emptied too.
     */
    public void removeAllData() {
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsRankHolder holder, int position) {
        StatisticsRankData.RecordsBean recordsBean = recordsBeanList.get(position);
        // Contrast is read as a fraction, scaled to 0–100 and clamped. For example, 0.456 becomes
        // 45 because the cast truncates, 1.3 becomes 130 and then 100, and -0.2 becomes 0.
        int progress = (int) (recordsBean.getContrast() * 100.0F);
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        holder.pbProgress.setProgress(progress);
        // Ranks below 10 get a leading zero, so rank 7 reads "07 Name" and rank 12 reads "12
        // Name". A rank of zero or below also takes the prefix, so -1 gives "0-1".
        if (recordsBean.getRank() < 10) {
            holder.tvTitle.setText("0" + recordsBean.getRank() + " " + recordsBean.getRealName());
        } else {
            holder.tvTitle.setText(recordsBean.getRank() + " " + recordsBean.getRealName());
        }
        // The drawable is set only when a user is logged in with a non-empty id. The current
        // user's row turns orange and every other row green. When no one is logged in, nothing is
        // set here, so a recycled row keeps the drawable it had before.
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo != null && userInfo.isLogin() && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            if (recordsBean.getUserId().equals(BaseApplication.userInfo.getLoginData().getUserId())) {
                holder.pbProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rank_progress_orange_left_angle_5));
            } else {
                holder.pbProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rank_progress_green_left_angle_5));
            }
        }
        // Joining with an empty string makes the value a String, so setText shows it as text and
        // never treats a number as a resource id.
        holder.tvNumber.setText(recordsBean.getPersonalEffec() + "");
    }

    @NonNull
    @Override
    public StatisticsRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statistics_rank, parent, false);
        return new StatisticsRankHolder(view);
    }

    /**
     * Finds each child view once when the holder is created, so binding only has to set values.
     */
    class StatisticsRankHolder extends RecyclerView.ViewHolder {

        ProgressBar pbProgress;
        TextView    tvTitle;
        TextView    tvNumber;

        public StatisticsRankHolder(@NonNull View itemView) {
            super(itemView);
            pbProgress = itemView.findViewById(R.id.pb_item_statistics_rank);
            tvTitle = itemView.findViewById(R.id.tv_item_statistics_title);
            tvNumber = itemView.findViewById(R.id.tv_item_statistics_number);
        }
    }
}
