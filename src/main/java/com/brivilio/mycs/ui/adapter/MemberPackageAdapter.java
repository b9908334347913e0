/*
 * Shows membership packages as selectable title chips with single selection. A tap marks the
 * chosen package's id as selected and clears every other record. It then redraws all rows and
 * passes the chosen package's member level to the listener. Selection lives in each bean's select
 * flag, so it survives rebinding and is read back whenever a row is bound.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.ListMemberPackageBean;

import java.util.ArrayList;
import java.util.List;

public class MemberPackageAdapter extends RecyclerView.Adapter<MemberPackageAdapter.ResourceHolder> {

    Context context;

    /**
     * The constructor replaces this default with the caller's list, so addData and clearAllData
     * change the caller's list in place.
     */
    List<ListMemberPackageBean> listMemberPackageBeans = new ArrayList<>();

    private ItemClickListener mItemClickListener;

    public MemberPackageAdapter(Context context, List<ListMemberPackageBean> listMemberPackageBeans, ItemClickListener mItemClickListener) {
        this.context = context;
        this.listMemberPackageBeans = listMemberPackageBeans;
        this.mItemClickListener = mItemClickListener;
    }

    public void addData(List<ListMemberPackageBean> listMemberPackageBeans) {
        this.listMemberPackageBeans.addAll(listMemberPackageBeans);
        notifyDataSetChanged();
    }

    public void clearAllData() {
        this.listMemberPackageBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listMemberPackageBeans.size();
    }

    /**
     * 设置recyclerView的点击事件监听
     *
     * @param l
     */
    public void setOnItemClickListener(ItemClickListener l) {
        mItemClickListener = l;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ResourceHolder holder, @SuppressLint("RecyclerView") int position) {
        ListMemberPackageBean recordsBean = listMemberPackageBeans.get(position);
        // Green border and text mark the selected chip, gray the others. context.getColor exists
        // only from API 23, so on older devices only the background changes and the text keeps its
        // layout color.
        if (recordsBean.isSelect()) {
            holder.tvTitle.setBackgroundResource(R.drawable.bg_border_green1_angle_5);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tvTitle.setTextColor(context.getColor(R.color.color_07a8));
            }
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tvTitle.setTextColor(context.getColor(R.color.font_color_4E59));
            }
        }

        holder.tvTitle.setText(recordsBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast tap, or a missing listener, skips the whole handler, so the selection
                // does not change either.
                if (!BaseApplication.isFastClick()) {
                    if (mItemClickListener != null) {
                        // Selection is keyed by package id, not position: every bean whose id
                        // matches becomes selected, so duplicate ids would all light up.
                        for (ListMemberPackageBean bean : listMemberPackageBeans) {
                            if (bean.getPackageId() != recordsBean.getPackageId()) {
                                bean.setSelect(false);
                            } else {
                                bean.setSelect(true);
                            }
                        }
                        // Redraws every row so the previously selected chip loses its green style,
                        // then hands the member level to the listener.
                        notifyDataSetChanged();
                        mItemClickListener.sureClick(recordsBean.getMemberLevel());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ResourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's root layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_package, null, false);

        return new ResourceHolder(view);
    }


    class ResourceHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public ResourceHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_live_title);
        }
    }

    public interface ItemClickListener {
        /**
         * @param memberLevel 会员等级
         */
        void sureClick(int memberLevel);
    }

}
