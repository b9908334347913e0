/*
 * Lists organisations by name with a check box and toggles each one's select flag on tap. The
 * adapter changes the flags directly on the items of the caller's list, which is how the caller
 * later learns what was picked. Both the box and the row run the same steps: flip the flag, sync
 * the box, tell the optional listener about a new selection, and rebind every row to refresh
 * colors.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.OrgChildData;

import java.util.List;

public class QuerySearchAdapter extends RecyclerView.Adapter<QuerySearchAdapter.SubordinateHolder> {

    Context context;
    /**
     * Not copied; the same list the caller holds is read on bind and its items are updated on tap.
     */
    List<OrgChildData> personalEntities;

    public QuerySearchAdapter(Context context, List<OrgChildData> personalEntities)
    {
        this.context = context;
        this.personalEntities = personalEntities;
    }

    @Override
    public int getItemCount() {
        return personalEntities.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener)
    {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Null is allowed and only suppresses the callback; toggling still happens.
     */
    OnSelectListener onSelectListener;

    class SubordinateHolder extends RecyclerView.ViewHolder
    {

        CheckBox cb_check;
        TextView tv_title;

        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, @SuppressLint("RecyclerView") final int position) {
        final OrgChildData taskStaffsBean = personalEntities.get(position);
        holder.cb_check.setChecked(taskStaffsBean.isSelect());
        holder.tv_title.setText(personalEntities.get(position).getOrgName());
        // Selected rows get a green title and others grey; both are set so a reused holder never
        // keeps the previous row's color.
        if(taskStaffsBean.isSelect()){
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
        }else{
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
        }
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: select goes from false to true, the box is checked, the listener is
                // called with (true, item, position) and the rebind colors the title green; the
                // next tap sets false and calls nothing.
                taskStaffsBean.setSelect(!taskStaffsBean.isSelect());
                holder.cb_check.setChecked(taskStaffsBean.isSelect());
                if(onSelectListener!=null&&taskStaffsBean.isSelect()){
                    onSelectListener.onClick(taskStaffsBean.isSelect(), taskStaffsBean,position);
                }
                // A full rebind is needed because the title color is only applied in
                // onBindViewHolder.
                notifyDataSetChanged();
            }
        });
        // The row gives the same toggle as the box, so the whole row is a tap target.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskStaffsBean.setSelect(!taskStaffsBean.isSelect());
                holder.cb_check.setChecked(taskStaffsBean.isSelect());
                if(onSelectListener!=null&&taskStaffsBean.isSelect()){
                    onSelectListener.onClick(taskStaffsBean.isSelect(), taskStaffsBean,position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_unit,null,false);
        return new SubordinateHolder(view);
    }

    /**
     * This adapter calls it only for new selections, so flag always arrives as true.
     */
    public interface OnSelectListener{
        void onClick(boolean flag, OrgChildData taskStaffsBean, int pos);
    }

}
