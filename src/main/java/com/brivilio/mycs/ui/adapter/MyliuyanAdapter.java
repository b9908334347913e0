/*
 * Shows the user's messages as a list of text rows, each filled from its item's message text, and
 * opens the detail screen for that item's id when the row is tapped. Rows come from one inflated
 * layout, and the view holder caches only the text view.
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
import com.brivilio.mycs.entity.MyLiuyanResp;
import com.brivilio.mycs.ui.activity.xueshu.LiuyanDetailActivity;

import java.util.List;

/**
 * 我的留言
 */
public class MyliuyanAdapter extends RecyclerView.Adapter<MyliuyanAdapter.MyliuyanViewHolder> {

    /**
     * The size of this list is the row count; items are read by position on each bind.
     */
    List<MyLiuyanResp.MyLiuyanRespBean> datas;

    Context context;

    public MyliuyanAdapter(Context context, List<MyLiuyanResp.MyLiuyanRespBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyliuyanViewHolder holder, int position) {
        MyLiuyanResp.MyLiuyanRespBean articalEntity = datas.get(position);
        holder.tv_name.setText(articalEntity.getMessage());
        // The listener is replaced on every bind, so a recycled row always opens the item now at
        // this position, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiuyanDetailActivity.open(context, articalEntity.getId());
            }
        });

    }

    @NonNull
    @Override
    public MyliuyanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_myliuyan, parent, false);
        return new MyliuyanViewHolder(view);
    }

    public class MyliuyanViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;


        public MyliuyanViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


}
