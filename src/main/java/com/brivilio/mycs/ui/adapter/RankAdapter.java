/*
 * Lists ranking entries, each row showing the entry's sequence number and organisation name
 * separated by a space, plus a seek bar whose maximum is fixed at 100. Rows are inflated against
 * the RecyclerView parent so the item layout's size attributes apply.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.RankBean;
import com.brivilio.mycs.entity.TaskCenterData;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.NoAttendHolder> {

    Context context;
    List<RankBean> list;
    public RankAdapter(Context context, List<RankBean> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoAttendHolder holder, int i) {
        final RankBean rankBean = list.get(i);
        // Example: sequence number 3 gives the text 3, a space, then the name; concatenation turns
        // a null name into the text null.
        holder.tv_name.setText(rankBean.getSeqNo()+" "+rankBean.getOrgName());
        holder.seek_bar.setMax(100);
        // The handler body is empty, so a tap on the row triggers no action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @NonNull
    @Override
    public NoAttendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false resolves the layout's params while leaving
        // the attaching to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.item_progress,parent,false);
        return new NoAttendHolder(view);
    }


    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean recordsBean);
    }

    class NoAttendHolder extends RecyclerView.ViewHolder
    {
        SeekBar seek_bar;
        TextView tv_name;
        TextView tv_pro;

        public NoAttendHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_pro = itemView.findViewById(R.id.tv_pro);
            seek_bar = itemView.findViewById(R.id.seek_bar);

        }
    }

}
