/*
 * Shows a list of certificates, one RecyclerView row per CertificateBean, with the holder's name,
 * the certificate name and the issuing unit, each behind a fixed Chinese label. Tapping a row
 * opens CertificateInfoActivity for that row's certId, passing the type the adapter was built with
 * and an empty last argument. The adapter keeps the caller's list object itself, so the caller has
 * to notify the adapter after changing that list.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.credentials.CertificateInfoActivity;

import java.util.List;

public class GetedCertAdapter extends RecyclerView.Adapter<GetedCertAdapter.TaskCenterHolder> {
    Context context;
    List<CertificateBean> list;
    /**
     * Not read while binding; it is only forwarded to CertificateInfoActivity.open on each tap.
     */
    int type;
    public GetedCertAdapter(Context context, List<CertificateBean> list,int type) {
        this.context = context;
        this.list = list;
        this.type =type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position indexes the list directly because this adapter has no header rows.
        CertificateBean certificateQueryBean = list.get(position);
        holder.tv_name.setText("姓名:"+certificateQueryBean.getUserName());
        holder.tv_title.setText("证书:" + certificateQueryBean.getName());
        holder.tv_unit.setText("发证单位:"+certificateQueryBean.getIssueOrgz());
        // A new listener is set on every bind, so a recycled row always opens the certificate it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertificateInfoActivity.open(context,type,certificateQueryBean.getCertId(),"");
            }
        });
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes in item_query_result are
        // not applied as layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_query_result, null, false);
        return new TaskCenterHolder(inflate);
    }

    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean recordsBean);
    }

    class TaskCenterHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_unit,tv_article_see,tv_name;
        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_article_see = itemView.findViewById(R.id.tv_article_see);
        }
    }
}
