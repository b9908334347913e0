/*
 * Binds certificate records to cards, each showing a status badge, a cover image, the name, the
 * issuing unit, the executor and the assessment period. Tapping a card opens
 * NoSignupDetailActivity with that record's certId. All content and the listener are set again on
 * every bind, so a recycled card shows only the current record.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundBorderImageView;

import java.util.List;

public class MyTestimonialAdapter extends RecyclerView.Adapter<MyTestimonialAdapter.TaskCenterHolder> {

    Context context;

    List<CertificateBean> list;

    public MyTestimonialAdapter(Context context, List<CertificateBean> list) {
        this.context = context;
        this.list = list;
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Captured as final so the click listener set below refers to the record bound at this
        // moment.
        final CertificateBean createdResData = list.get(position);
        // Status 0 to 3 each pick a badge. Any other value clears the image, so a recycled holder
        // does not keep the previous card's badge.
        if(createdResData.getStatus() == 0){
            holder.img_pass.setImageResource(R.mipmap.zs_icon_wkh);
        }else if(createdResData.getStatus() == 1){
            holder.img_pass.setImageResource(R.mipmap.zs_icon_ytg);
        }else if(createdResData.getStatus() == 2){
            holder.img_pass.setImageResource(R.mipmap.zs_icon_btg);
        }else if(createdResData.getStatus() == 3){
            holder.img_pass.setImageResource(R.mipmap.zs_icon_khz);
        }else{
            holder.img_pass.setImageDrawable(null);
        }
        // Loaded on every bind so a recycled card's image view is given the new record's cover
        // address.
        GlideUtil.loadDefault(createdResData.getCoverImg(),holder.img_personal);
        holder.tv_title.setText(createdResData.getName());
        // Each value is appended after a fixed label (issuing unit, executor, assessment period),
        // so a null value shows as the text "null".
        holder.tv_unit.setText("发证单位:"+createdResData.getIssueOrgz());
        holder.tv_test_execute.setText("执行方:"+createdResData.getExecuteOwner());
        // The period reads label, start, " ~ ", end: start A and end B give "考核期限:A ~ B".
        holder.tv_limit.setText("考核期限:"+createdResData.getStartTime()+" ~ "+createdResData.getEndTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoSignupDetailActivity.open(context,createdResData.getCertId());
            }
        });
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the root's XML layout params, while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_testimonial, parent, false);
        return new TaskCenterHolder(view);
    }

    /**
     * Caches the six views, looked up once per inflated card, so binding only assigns content.
     */
    class TaskCenterHolder extends RecyclerView.ViewHolder{

      RoundBorderImageView img_personal;

      ImageView img_pass;

      TextView tv_title;

      TextView tv_unit;

      TextView tv_test_execute;

      TextView tv_limit;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);

            img_personal = itemView.findViewById(R.id.img_personal);
            img_pass = itemView.findViewById(R.id.img_pass);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_test_execute = itemView.findViewById(R.id.tv_test_execute);
            tv_limit = itemView.findViewById(R.id.tv_limit);
        }
    }

    interface TaskCenterCallback{
        void itemCallback(TaskCenterData.RecordsBean info);
    }
}
