/*
 * Shows organisations as rows with a check box and a name, and keeps each row's selection on its
 * record object rather than in the view. Tapping the check box flips that record's select flag,
 * recolours the name and reports the new state to an optional listener. addData appends to the
 * held list and setData replaces it; both redraw everything. Rebinding restores the check box and
 * the colour from the stored flag.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.task.DirectlyOrgPageList.DirectlyOrgPage;

import java.util.List;

public class SubordinateAdapter extends RecyclerView.Adapter<SubordinateAdapter.SubordinateHolder> {

    List<DirectlyOrgPage> list;
    Context               context;

    OnSelectListener onSelectListener;

    /**
     * Gets the new selection state after each check box tap, but is not told which row changed.
     */
    public interface OnSelectListener{
        void onClick(boolean select);
    }

    public SubordinateAdapter(Context context, List<DirectlyOrgPage> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 添加监听
     */
    public void setOnSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    /**
     * Appends in place to the held list, which after setData is the caller's list from that call.
     */
    public void addData(List<DirectlyOrgPage> recordsBeans) {
        list.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<DirectlyOrgPage> recordsBeans) {
        this.list = recordsBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, int position) {
        DirectlyOrgPage directlyOrgPage = list.get(position);
        // Set from the record on every bind because holders are reused and would otherwise show
        // another row's check state.
        holder.cb_check.setChecked(list.get(position).isSelect());
        holder.tv_title.setText(list.get(position).getOrgName());
        holder.cb_check.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Flipping the record's flag keeps the selection in the data, so it survives
                // scrolling and recycling. The listener hears the new value before the name is
                // recoloured.
                directlyOrgPage.setSelect(!directlyOrgPage.isSelect());
                if(onSelectListener != null){
                    onSelectListener.onClick(directlyOrgPage.isSelect());
                }
                if(directlyOrgPage.isSelect()){
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                }else{
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                }
            }
        });

        // The name colour follows the stored flag: green when selected, grey otherwise. This runs
        // on every bind, so a recycled row never keeps the wrong colour.
        if(directlyOrgPage.isSelect()){
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
        }else{
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
        }

        // Tapping the row itself does nothing; selection changes only through the check box.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subordinate, parent, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {

        CheckBox cb_check;
        TextView       tv_title;

        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

}
