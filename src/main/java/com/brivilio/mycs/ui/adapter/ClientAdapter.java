/*
 * Binds ClientInfoBean entries into selectable client cards inflated from
 * item_client_doctor_person. A type string, fixed at construction, chooses which company and
 * department text each card shows. Clicking either the check button or the whole card toggles that
 * bean's selected flag. The click then reports the row position and the new state to the single
 * registered ItemClickListener. The selected flag lives on the beans themselves, so the list
 * passed in holds both the display data and the selection state.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ClientInfoBean;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.DrugViewHolder> {
    List<ClientInfoBean> datas;
    Context context;
    /**
     * Each of these three values picks a different company layout in onBindViewHolder when it
     * equals type.
     */
    private String HOSPITAL = "HOSPITAL";
    private String DRUGSTORE = "DRUGSTORE";
    private String BIZ = "BIZ";
    private ItemClickListener mItemClickListener;
    /**
     * Must not be null, because every bind calls type.equals on it.
     */
    String type;

    public ClientAdapter(Context context, List<ClientInfoBean> datas, String type) {
        this.datas = datas;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. With null, clicks
     * still toggle selection but nothing is reported.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, boolean isChecked);
    }

    @Override
    public void onBindViewHolder(@NonNull DrugViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry skips the whole bind, so the row's views keep whatever an earlier bind put
        // in them.
        ClientInfoBean articalEntity = datas.get(position);
        if (articalEntity != null) {
            holder.tv_name.setText(articalEntity.getName());
            holder.tv_position.setText(articalEntity.getAcademic());
            // BIZ rows show the department in tv_company and the company name in
            // tv_company_depart, while the other two types hide tv_company_depart. A type matching
            // none of the three leaves both views as an earlier bind left them.
            if (type.equals(BIZ)) {
                holder.tv_company.setText(articalEntity.getDept());
                holder.tv_company.setVisibility(View.VISIBLE);
                holder.tv_company_depart.setVisibility(View.VISIBLE);
                holder.tv_company_depart.setText(articalEntity.getCompanyName());
            } else if (type.equals(DRUGSTORE)) {
                holder.tv_company.setText(articalEntity.getCompanyName());
                holder.tv_company.setVisibility(View.VISIBLE);
                holder.tv_company_depart.setVisibility(View.GONE);
            } else if (type.equals(HOSPITAL)) {
                // Company and department are joined by one space, e.g. "Central" and "Cardiology"
                // give "Central Cardiology".
                holder.tv_company.setText(articalEntity.getCompanyName() + " " + articalEntity.getDept());
                holder.tv_company.setVisibility(View.VISIBLE);
                holder.tv_company_depart.setVisibility(View.GONE);
            }
            // The icon follows the flag only at bind time; the click handlers below flip the flag
            // without setting the icon, so the icon changes on the next bind of this row.
            if (articalEntity.isSelected()) {
                holder.checkBox.setBackgroundResource(R.mipmap.baifang_icon_choose);
            } else {
                holder.checkBox.setBackgroundResource(R.mipmap.baifang_icon_unchoose);
            }
            // Both handlers capture this bean and the bind-time position, do the same toggle, and
            // pass the flag's value after the flip.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    articalEntity.setSelected(!articalEntity.isSelected());
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position, articalEntity.isSelected());
                    }
                }
            });
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    articalEntity.setSelected(!articalEntity.isSelected());
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position, articalEntity.isSelected());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public DrugViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_client_doctor_person, parent, false);
        return new DrugViewHolder(view);
    }

    public class DrugViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_company;
        public TextView tv_company_depart;
        public TextView tv_position;
        public Button checkBox;
        public CardView cardView;


        public DrugViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_company_depart = itemView.findViewById(R.id.tv_company_depart);
            tv_position = itemView.findViewById(R.id.tv_position);
            checkBox = itemView.findViewById(R.id.cbx);
            cardView = itemView.findViewById(R.id.cardview);

        }
    }

}
