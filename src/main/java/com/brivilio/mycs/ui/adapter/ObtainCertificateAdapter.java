/*
 * Lists certificate holders, one row per entry, with five text cells: sequence, user name, major,
 * organisation and issue time. Rows come from one inflated layout whose views the holder caches. A
 * separate listener, typed for examine-detail records, can be stored through setOnLikeListenner.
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
import com.brivilio.mycs.entity.CertDetailBean;
import com.brivilio.mycs.entity.ExamineDetailBean;

import java.util.List;

/**
 * 获取证书adapter
 */
public class ObtainCertificateAdapter extends RecyclerView.Adapter<ObtainCertificateAdapter.DetailViewHolder> {

    List<CertDetailBean.CertUserRespDtos> certUserRespDtosList;

    Context context;

    public ObtainCertificateAdapter(Context context, List<CertDetailBean.CertUserRespDtos> certUserRespDtosList) {
        this.context = context;
        this.certUserRespDtosList = certUserRespDtosList;
    }

    @Override
    public int getItemCount() {
        return certUserRespDtosList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        CertDetailBean.CertUserRespDtos certUserRespDto = certUserRespDtosList.get(position);
        // A null entry is skipped, so that row's text views are left as they were.
        if (certUserRespDto != null) {

            // Concatenating with "" turns each value into a String for setText; a null value shows
            // as the word null.
            holder.tv_title.setText(certUserRespDto.getSeq() + "");
            holder.tv_name.setText(certUserRespDto.getUserName() + "");
            holder.tv_subordinate.setText(certUserRespDto.getMajorName() + "");
            holder.tv_unit.setText(certUserRespDto.getOrgName() + "");
            holder.tv_time.setText(certUserRespDto.getIssueTime() + "");
        }

    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_obtain_certificate, parent, false);
        return new DetailViewHolder(view);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_name;
        public TextView tv_subordinate;
        public TextView tv_unit;
        public TextView tv_time;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_subordinate = itemView.findViewById(R.id.tv_subordinate);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * Listener stored by setOnLikeListenner, typed to receive the tapped view and an
     * ExamineDetailBean.Record.
     */
    OnDetailClickListenner onDetailClickListenner;


    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    /**
     * Callback taking the clicked view and one examine-detail record.
     */
    public interface OnDetailClickListenner {
        void click(View view, ExamineDetailBean.Record record);
    }
}
