/*
 * Shows earned credit records as rows of project name and a category-and-score line, and opens the
 * credit preview screen with that record's fields on tap. addData appends a page to the current
 * list and setData swaps in a new list; both are followed by a full refresh.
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
import com.brivilio.mycs.entity.MyCreditResponse;
import com.brivilio.mycs.ui.activity.credit.CreditPreviewActivity;

import java.util.List;

/**
 * 已获取学分adapter
 */
public class ObtainedAdapter extends RecyclerView.Adapter<ObtainedAdapter.ObtainedHolder> {
    /**
     * 已获取学分
     */
    List<MyCreditResponse.Record> records;
    Context context;

    public ObtainedAdapter(Context context, List<MyCreditResponse.Record> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Appends to whatever list object the adapter holds now, which is the one passed in by the
     * constructor or setData, so that caller's list grows as well.
     */
    public void addData(List<MyCreditResponse.Record> dataList) {
        records.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference rather than copying it; later addData calls extend this new
     * list.
     */
    public void setData(List<MyCreditResponse.Record> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ObtainedHolder holder, int position) {
        MyCreditResponse.Record recordsBean = records.get(position);
        holder.tvTaskName.setText(recordsBean.getProjectName());
        // Builds the second line as the category, a bar separator, then the score followed by 分.
        holder.tv_item_category.setText(recordsBean.getCreditCategory() + " | " + recordsBean.getScore() + "分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // courseId is parsed with Long.parseLong, so a null or non-numeric id throws
                // NumberFormatException when the row is tapped.
                CreditPreviewActivity.open(context,
                        Long.parseLong(recordsBean.getCourseId()),
                        recordsBean.getCreditCategory(),
                        recordsBean.getScore(),
                        recordsBean.getProjectName(),
                        recordsBean.getCoverUrl(),
                        recordsBean.getCertFileUrl(),
                        recordsBean.getCategoryId(),
                        recordsBean.getCategoryName(),
                        recordsBean.getShareUrl());
            }
        });
    }

    @NonNull
    @Override
    public ObtainedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout's root params are not applied at inflation; RecyclerView
        // assigns default params from its layout manager when the row is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_obtained, null, false);
        return new ObtainedHolder(view);
    }

    /**
     * Inside this adapter, this nested class is the ObtainedHolder in use, shadowing the top-level
     * class of the same name in the package.
     */
    class ObtainedHolder extends RecyclerView.ViewHolder {
        TextView tvTaskName;
        TextView tv_item_category;

        public ObtainedHolder(@NonNull View itemView) {
            super(itemView);
            tvTaskName = itemView.findViewById(R.id.tv_item_name);
            tv_item_category = itemView.findViewById(R.id.tv_item_category);
        }
    }
}
