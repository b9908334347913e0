/*
 * Lists training records while holding one record apart as the current selection. The constructor
 * takes the selection from the head of the list, and each start tap swaps the tapped record with
 * it. The old selection goes back to the top of the list, the listener receives the new one and
 * the whole list is rebound. addDataList appends more records, and setDataList replaces the list
 * without touching the selection.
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
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.TrainDetailData;

import java.util.List;

public class TrainDetailAdapter extends RecyclerView.Adapter<TrainDetailAdapter.TrainDetailHolder> {
    Context context;
    List<TrainDetailData.RecordsBean> list;
    /**
     * The selected record is kept out of the list, so it is never counted in getItemCount or shown
     * as a row.
     */
    TrainDetailData.RecordsBean selectData;
    ItemClickListener itemClickListener;
    int goneIndex;

    /**
     * Takes the caller's list by reference and removes its first element as the initial selection.
     * The caller's list therefore shrinks by one, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public TrainDetailAdapter(Context context, List<TrainDetailData.RecordsBean> list, ItemClickListener itemClickListener) {
        this.context = context;
        this.list = list;
        selectData = this.list.remove(0);
        this.itemClickListener = itemClickListener;
        goneIndex=0;
    }


    public void addDataList(List<TrainDetailData.RecordsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in a new list while selectData keeps the old selection. The new list is not trimmed
     * the way the constructor trims its list.
     */
    public void setDataList(List<TrainDetailData.RecordsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrainDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_train_detail, parent, false);
        return new TrainDetailHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainDetailHolder holder, int position) {
        TrainDetailData.RecordsBean itemData = list.get(position);
        holder.tvName.setText(itemData.getTitleName());
        holder.tvType.setText(itemData.getDoctorDepartment());
        // The department text is shown only when the record has a doctor. Otherwise the view is
        // removed from the layout.
        if (itemData.hasDoctor()) {
            holder.tvType.setVisibility(View.VISIBLE);
        } else {
            holder.tvType.setVisibility(View.GONE);
        }
        holder.tvTime.setText(itemData.getVideoTime());
        holder.tvSum.setText(itemData.getVideoSum());
        holder.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseApplication.isFastClick reports as too quick are ignored, so a
                // double tap cannot swap twice.
                if (!BaseApplication.isFastClick()) {
                    // 点击项成为当前选中项，原选中项放回列表首位
                    TrainDetailData.RecordsBean remove = list.remove(position);
                    list.add(0, selectData);
                    selectData = remove;
                    itemClickListener.onItemClick(remove);
                    // A full rebind is needed because the swap changes two positions and shifts
                    // every row in between.
                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Returns null instead of throwing when the position is outside the current list.
     */
    public TrainDetailData.RecordsBean getItemData(int position) {
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }


    class TrainDetailHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvType, tvTime, tvSum, tvStart;

        public TrainDetailHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSum = itemView.findViewById(R.id.tv_sum);
            tvStart = itemView.findViewById(R.id.tv_start);
        }
    }

    public interface ItemClickListener {
        void onItemClick(Object o);
    }
}
