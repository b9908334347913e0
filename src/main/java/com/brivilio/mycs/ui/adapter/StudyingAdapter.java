/*
 * Lists credit course records in a RecyclerView: each row has a cover image, the project name, a
 * category-and-score line and a coloured status line, and tapping a row opens the course detail
 * screen. addData appends to the held list in place, while setData swaps in a new list reference;
 * both redraw every row. A row's text, colour and click target are worked out again on every bind
 * from the record at that position.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MyCreditResponse;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

public class StudyingAdapter extends RecyclerView.Adapter<StudyingAdapter.StudyingHolder> {

    Context                  context;
    List<MyCreditResponse.Record> records;

    public StudyingAdapter(Context context, List<MyCreditResponse.Record> recordsBeans) {
        this.context = context;
        this.records = recordsBeans;
    }

    /**
     * Appends to whichever list is held now, which after setData is the list last passed in, so
     * that caller's list grows as well.
     */
    public void addData(List<MyCreditResponse.Record> recordsBeans) {
        records.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Keeps the given reference without copying it, so later addData calls change the list passed
     * here.
     */
    public void setData(List<MyCreditResponse.Record> recordsBeans) {
        this.records = recordsBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StudyingHolder holder, int position) {
        MyCreditResponse.Record recordsBean = records.get(position);
        GlideUtil.loadDefault(recordsBean.getCoverUrl(), holder.rivPic);
        holder.tvTaskName.setText(recordsBean.getProjectName());
        // Category and score are joined with " | " and the 分 suffix, so category A with score 5
        // reads "A | 5分".
        holder.tv_item_category.setText(recordsBean.getCreditCategory()+" | "+recordsBean.getScore()+"分");
        // Statuses 0 and 1 use green text and 2 to 5 use orange. Any other value matches no case,
        // so the row keeps the text and colour left by the record it last showed.
        int status = recordsBean.getStatus();
        switch (status) {

            case 0:
                holder.tv_item_status.setTextColor(Color.parseColor("#20973A"));
                holder.tv_item_status.setText("待支付");
                break;
            case 1:
                holder.tv_item_status.setTextColor(Color.parseColor("#20973A"));
                // An empty progress string shows "0%". Otherwise "%" is appended to the value, so
                // "35" reads "35%".
                holder.tv_item_status.setText("学习中 进度：" + (TextUtils.isEmpty(recordsBean.getStudyProgress()) ? "0%" : recordsBean.getStudyProgress() + "%"));
                break;
            case 2:
                holder.tv_item_status.setTextColor(Color.parseColor("#FF8A00"));
                holder.tv_item_status.setText("已学完");
                break;
            case 3:
                holder.tv_item_status.setTextColor(Color.parseColor("#FF8A00"));
                holder.tv_item_status.setText("已考核");
                break;
            case 4:
                holder.tv_item_status.setTextColor(Color.parseColor("#FF8A00"));
                holder.tv_item_status.setText("已申请学分");
                break;
            case 5:
                holder.tv_item_status.setTextColor(Color.parseColor("#FF8A00"));
                holder.tv_item_status.setText("已获得学分");
                break;

        }

        // The listener captures this position's record, so each bind replaces the listener on a
        // recycled holder. A tap on a row with an empty course id does nothing, and a non-numeric
        // id makes Long.parseLong throw NumberFormatException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(recordsBean.getCourseId())) {
                    CreditDetailActivity.open(context, Long.parseLong(recordsBean.getCourseId())); // 打开课程详情
                }
            }
        });

    }

    @NonNull
    @Override
    public StudyingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent with attachToRoot false, so the root's XML
        // layout params apply but the view is not added; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_study, parent, false);
        return new StudyingHolder(view);
    }

    class StudyingHolder extends RecyclerView.ViewHolder {

        RoundImageView rivPic;
        TextView       tvTaskName;
        TextView       tv_item_category;
        TextView       tv_item_status; // 学分课程状态

        public StudyingHolder(@NonNull View itemView) {
            super(itemView);
            rivPic = itemView.findViewById(R.id.riv_item_pic);
            tvTaskName = itemView.findViewById(R.id.tv_item_name);
            tv_item_category = itemView.findViewById(R.id.tv_item_category);
            tv_item_status = itemView.findViewById(R.id.tv_item_status);
        }
    }
}
