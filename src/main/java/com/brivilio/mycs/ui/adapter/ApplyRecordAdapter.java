/*
 * Lists shipping records as rows that show the express number, recipient address, phone and
 * recipient name, each after a fixed label. Each row's copy control puts that row's express number
 * on the system clipboard and shows a short toast. The record list is kept by reference, and each
 * view holder caches the five text views once so binding does not look them up again.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ApplyRecordBean;
import com.brivilio.mycs.entity.ExamineDetailBean;

import java.util.List;

public class ApplyRecordAdapter extends
        RecyclerView.Adapter<ApplyRecordAdapter.DetailViewHolder> {
    OnDetailClickListenner onDetailClickListenner;
    Context context;
    /**
     * The caller's list itself, so getItemCount and onBindViewHolder see its current contents.
     */
    List<ApplyRecordBean> examineListBeans;
    /**
     * Resolves the row's views once per inflated row, and recycled holders reuse these references.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_express, tv_copy, tv_consignee, tv_celphone, tv_address;
        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_express = itemView.findViewById(R.id.tv_express);
            tv_copy = itemView.findViewById(R.id.tv_copy);
            tv_consignee = itemView.findViewById(R.id.tv_consignee);
            tv_celphone = itemView.findViewById(R.id.tv_celphone);
            tv_address = itemView.findViewById(R.id.tv_address);

        }
    }

    public interface OnDetailClickListenner {
        void click(View view, ExamineDetailBean.Record performance);
    }
    public ApplyRecordAdapter(Context context, List<ApplyRecordBean> examineListBeans){
        this.context = context;
        this.examineListBeans = examineListBeans;

    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_record, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return examineListBeans.size();
    }

    public void setOnLikeListenner(OnDetailClickListenner listener) {
        this.onDetailClickListenner = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, final int position) {
        // Final so the copy handler can capture it; rebinding a recycled holder installs a new
        // handler, so the copy always follows the row's current record.
        final ApplyRecordBean applyRecordBean = examineListBeans.get(position);
        // String concatenation turns a null getter result into the text "null" instead of
        // throwing.
        holder.tv_express.setText("快递单号: "+applyRecordBean.getExpressNo());
        holder.tv_address.setText("收件地址: "+applyRecordBean.getExpressAddress());
        holder.tv_celphone.setText("手机: "+applyRecordBean.getExpressUserPhone());
        holder.tv_consignee.setText("收件人: "+applyRecordBean.getExpressUserName());
        // 点击复制时
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clip's description is the fixed text "label", and only the bare express
                // number is copied, without the display prefix.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("label", applyRecordBean.getExpressNo()));
                Toast.makeText(context,"已复制成功",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
