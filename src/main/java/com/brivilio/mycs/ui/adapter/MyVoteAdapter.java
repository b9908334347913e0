/*
 * Lists the user's messages as rows showing each entry's message text. Tapping a row opens
 * LiuyanDetailActivity for that entry's id.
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

public class MyVoteAdapter extends RecyclerView.Adapter<MyVoteAdapter.MyliuyanViewHolder> {
    /**
     * Held by reference, so the caller must call a notify method after changing it for the rows to
     * update.
     */
    List<MyLiuyanResp.MyLiuyanRespBean> datas;
    Context context;

    public MyVoteAdapter(Context context, List<MyLiuyanResp.MyLiuyanRespBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyliuyanViewHolder holder, int position) {
        final MyLiuyanResp.MyLiuyanRespBean articalEntity = datas.get(position);
        holder.tv_name.setText(articalEntity.getMessage());


        // The listener is replaced on each bind, so a recycled row opens the entry it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiuyanDetailActivity.open(context, articalEntity.getId());
            }
        });
    }

    @NonNull
    @Override
    public MyliuyanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row's XML layout params and leaves the
        // attaching to RecyclerView.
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
