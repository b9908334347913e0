/*
 * Shows a selectable list of organisations (DepartmentBean) in a RecyclerView, one card per entry
 * with its name, area and, for some kinds, a level line. The type string fixed in the constructor
 * picks the icon, and whether the level line shows, for every row alike. Tapping either the card
 * or the selection button flips the entry's selected flag on the bean itself and reports the
 * position and new state to the ItemClickListener if one is set. Because the beans are mutated in
 * place, a caller holding the same list sees the new flags.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DepartmentBean;
import com.brivilio.mycs.widget.CircleImageView;

import java.util.List;

public class DepartAdapter extends RecyclerView.Adapter<DepartAdapter.DrugViewHolder> {

    Context context;
    List<DepartmentBean> datas;

    /**
     * The three type values compared against type in onBindViewHolder; any value other than BIZ or
     * HOSPITAL, including an unknown one, falls into the pharmacy branch.
     */
    private String HOSPITAL = "HOSPITAL";//医院
    private String DRUGSTORE = "DRUGSTORE";//药店
    private String BIZ = "BIZ";//企业

    /**
     * Must not be null, since onBindViewHolder calls type.equals on it for every row.
     */
    String type;

    public DepartAdapter(Context context, List<DepartmentBean> datas, String type) {
        this.type = type;
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DrugViewHolder holder, int position) {
        // A null entry binds nothing, so the recycled holder keeps whatever the previous row
        // showed.
        DepartmentBean articalEntity = datas.get(position);
        if (articalEntity != null) {
            holder.tv_name.setText(articalEntity.getName());
            holder.tv_company.setText(articalEntity.getArea());
            // The other branches set tv_position back to VISIBLE because holders are recycled and
            // a BIZ row leaves it GONE.
            if (type.equals(BIZ)) {//企业
                holder.tv_position.setVisibility(View.GONE);
                holder.circleImageView.setBackgroundResource(R.mipmap.public_icon_company);
            } else if (type.equals(HOSPITAL)) {//医院
                holder.tv_position.setVisibility(View.VISIBLE);
                holder.tv_position.setText(articalEntity.getLevelType());
                holder.circleImageView.setBackgroundResource(R.mipmap.guanzhu_img_hp);

            } else {//药店
                holder.circleImageView.setBackgroundResource(R.mipmap.public_icon_pharmacy);
                holder.tv_position.setVisibility(View.VISIBLE);
                holder.tv_position.setText(articalEntity.getLevelType());
            }

            // Selection is drawn as the button's background image, chosen or unchosen, taken from
            // isSelected at bind time.
            if (articalEntity.isSelected()) {
                holder.checkBox.setBackgroundResource(R.mipmap.baifang_icon_choose);
            } else {
                holder.checkBox.setBackgroundResource(R.mipmap.baifang_icon_unchoose);
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles first and then reports the new flag with the position this row was
                    // bound at, e.g. an unselected row at position 3 reports (3, true).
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
        // Every row uses the same layout whatever the viewType; passing false leaves attaching the
        // view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_client_doctor_person, parent, false);
        return new DrugViewHolder(view);
    }

    /**
     * Looks up the row views once per holder so that binding does not repeat findViewById.
     */
    public class DrugViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_company;
        public TextView tv_position;
        public Button checkBox;
        ImageView report;
        public CircleImageView circleImageView;
        public CardView cardView;

        public DrugViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_position = itemView.findViewById(R.id.tv_position);
            checkBox = itemView.findViewById(R.id.cbx);
            cardView = itemView.findViewById(R.id.cardview);
            circleImageView = itemView.findViewById(R.id.img_fans_head);

        }
    }

    /**
     * key is the adapter position and isSelsect is the selected flag after the toggle.
     */
    public interface ItemClickListener {
        void onItemClick(int key, boolean isSelsect);
    }
}
