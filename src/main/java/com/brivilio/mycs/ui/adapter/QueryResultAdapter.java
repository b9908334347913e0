/*
 * Shows certificate query results, one row per CertificateBean with the holder's name, the
 * certificate name and the issuing unit, and opens the certificate detail screen when a row is
 * tapped. The type given to the constructor is not used for display; it is only handed to
 * CertificateInfoActivity.open together with the row's certificate id and certificate user id.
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

public class QueryResultAdapter extends RecyclerView.Adapter<QueryResultAdapter.TaskCenterHolder> {

    Context context;
    List<CertificateBean> list;
    /**
     * Forwarded unchanged to the detail screen for every row.
     */
    int type;
    public QueryResultAdapter(Context context, List<CertificateBean> list, int type)
    {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CertificateBean certificateQueryBean = list.get(position);
        // Each value follows a fixed Chinese label (name, certificate, issuing unit); string
        // concatenation turns a null getter result into the text null after the label.
        holder.tv_name.setText("姓名:" + certificateQueryBean.getUserName());
        holder.tv_title.setText("证书:" + certificateQueryBean.getCertName());
        holder.tv_unit.setText("发证单位:" + certificateQueryBean.getIssueOrgz());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean is captured at bind time, and rebinding the holder replaces this
                // listener, so a tap opens the row that is currently shown.
                CertificateInfoActivity.open(context,type,certificateQueryBean.getCertId(), certificateQueryBean.getCertUserId());
            }
        });
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_query_result,null,false);
        return new TaskCenterHolder(view);
    }


    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean recordsBean);
    }

    class TaskCenterHolder extends RecyclerView.ViewHolder
    {

        TextView tv_title;
        TextView tv_name;
        TextView tv_unit;
        TextView tv_article_see;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_article_see = itemView.findViewById(R.id.tv_article_see);

        }
    }

}
