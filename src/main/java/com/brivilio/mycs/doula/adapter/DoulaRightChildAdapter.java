/*
 * Lists the third-level entries inside an expanded row. On tap it finishes the hosting Activity
 * with RESULT_OK, a "cate" label and the entry's "cateId". The label prefix comes from setString,
 * which the parent adapter calls with its "parent-row" text right after constructing this adapter.
 */
package com.brivilio.mycs.doula.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.bean.CategoryBean;

import java.util.List;

public class DoulaRightChildAdapter extends RecyclerView.Adapter<DoulaRightChildAdapter.TrainRightChildHolder> {


    Activity context;
    List<CategoryBean.Children.Childrens> list;

    /**
     * Prefix joined to each entry name with "-"; for example, prefix "Food-Fruit" and entry
     * "Apple" give "Food-Fruit-Apple".
     */
    String catrgoryName;

    public DoulaRightChildAdapter(Activity context, List<CategoryBean.Children.Childrens>list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the entries and redraws them all; the list must be non-null, since getItemCount
     * reads its size.
     */
    public void setList(List<CategoryBean.Children.Childrens> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setString(String catrgoryName) {
        this.catrgoryName = catrgoryName;
    }

    @Override
    public void onBindViewHolder(@NonNull TrainRightChildHolder holder, int position) {
        CategoryBean.Children.Childrens trd = list.get(position); // 二级标签
        holder.tvName.setText(trd.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is sent only when BaseApplication.isFastClick() returns false.
                if (!BaseApplication.isFastClick()){
                    Intent intent = new Intent();
                    intent.putExtra("cate", catrgoryName + "-" + trd.getName());
                    intent.putExtra("cateId", trd.getCategoryId());
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                }
            }
        });
    }

    @NonNull
    @Override
    public TrainRightChildHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_right_child, viewGroup, false);
        return new TrainRightChildHolder(view);
    }

    class TrainRightChildHolder extends RecyclerView.ViewHolder{

        TextView tvName;

        public TrainRightChildHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
