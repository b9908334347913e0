/*
 * Shows ranking rows for a paper, each with rank, name, phone, score and finish time. The adapter
 * works on the list it was given: addData and clearData change that same list, getDataList returns
 * it, and setDataList replaces it. Each of these calls redraws all rows.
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
import com.brivilio.mycs.entity.PaperRankData;

import java.util.List;

public class PaperRankAdapter extends RecyclerView.Adapter<PaperRankAdapter.PaperRankHolder> {

    Context context;
    List<PaperRankData.Records> dataList;

    public PaperRankAdapter(Context context, List<PaperRankData.Records> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    public void addData(List<PaperRankData.Records> listNew){
        dataList.addAll(listNew);
        this.notifyDataSetChanged();
    }

    public void clearData(){
        dataList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes the caller makes to it show up on the next refresh.
     */
    public List<PaperRankData.Records> getDataList() {
        return dataList;
    }

    public void setDataList(List<PaperRankData.Records> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PaperRankHolder holder, int position) {
        PaperRankData.Records record = dataList.get(position);

        // Concatenating with "" yields a String, so setText uses its text overload instead of
        // treating a number as a resource id.
        holder.tvRank.setText(record.getRank()+"");
        holder.tvName.setText(record.getRealName());
        holder.tvPhone.setText(record.getPhone());
        holder.tvScore.setText(record.getScore()+"");
        // A score whose fraction is 0 or 00 is shown without it, so 95.0 becomes 95, while 95.5 is
        // shown unchanged.
        String[] strScore = (record.getScore()+"").split("\\.");
        if (strScore.length>1&&strScore[1].equals("00"))
            holder.tvScore.setText(strScore[0]);
        else if (strScore.length>1&&strScore[1].equals("0"))
            holder.tvScore.setText(strScore[0]);
        holder.tvTime.setText(record.getEndTime());
    }

    @NonNull
    @Override
    public PaperRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the item layout's parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_paper_rank, parent, false);
        return new PaperRankHolder(view);
    }

    class PaperRankHolder extends RecyclerView.ViewHolder{

        TextView tvRank, tvName, tvPhone, tvScore, tvTime;

        public PaperRankHolder(@NonNull View itemView) {
            super(itemView);

            tvRank = itemView.findViewById(R.id.tv_item_paper_rank_rank);
            tvName = itemView.findViewById(R.id.tv_item_paper_rank_name);
            tvPhone = itemView.findViewById(R.id.tv_item_paper_rank_phone);
            tvScore = itemView.findViewById(R.id.tv_item_paper_rank_score);
            tvTime = itemView.findViewById(R.id.tv_item_paper_rank_time);

        }
    }
}
