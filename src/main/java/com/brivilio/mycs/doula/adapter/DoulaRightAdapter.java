/*
 * Binds the right-hand list of second-level categories. A row with no children finishes the
 * hosting Activity with a "cate" label and a "cateId". A row with children toggles its expand
 * flag, and onBindViewHolder rebuilds the nested DoulaRightChildAdapter list of third-level
 * entries from that flag. The parent CategoryBean given to setCategoryBean supplies the prefix of
 * every label, so it must be set before any row is clicked or an expanded row is bound.
 */
package com.brivilio.mycs.doula.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.bean.CategoryBean;

import java.util.List;
import java.util.Map;

public class DoulaRightAdapter extends RecyclerView.Adapter<DoulaRightAdapter.TrainRightHolder> {

    /**
     * Top-level category whose name prefixes each returned label; it stays null until
     * setCategoryBean is called.
     */
    private CategoryBean categoryBean;

    public DoulaRightAdapter(Activity context, List<CategoryBean.Children> list) {
        this.context = context;
        this.list = list;
    }

    public CategoryBean getCategoryBean() {
        return categoryBean;
    }

    Activity context;
    List<CategoryBean.Children> list;
    Map<Integer,List<CategoryBean.Children.Childrens>> childMap;


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the rows and redraws all of them; expand flags live on the Children objects, so
     * they carry over only if the same objects are passed back.
     */
    public void setList(List<CategoryBean.Children> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public void setCategoryBean(CategoryBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    @Override
    public void onBindViewHolder(@NonNull TrainRightHolder holder, int position) {
        CategoryBean.Children trd = list.get(position);
        holder.tvName.setText(trd.getName());
        // The arrow is shown only for rows that have children.
        holder.ivExpand.setVisibility(trd.isHavChild()? View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaf rows skip the fast-click check and return at once; with parent "Food" and
                // row "Fruit" the "cate" extra is "Food-Fruit".
                if (!trd.isHavChild()){
                    Intent intent = new Intent();
                    intent.putExtra("cate", getCategoryBean().getName() + "-" + trd.getName());
                    intent.putExtra("cateId", trd.getCategoryId());
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                }
                if (!BaseApplication.isFastClick()){
                    if (trd.isHavChild()){
                        // notifyDataSetChanged only schedules a rebind, which runs after this
                        // handler returns and so reads the flag flipped at the end; the bind below
                        // then draws the arrow, text colour and child list.
                        if (trd.isExpand()){
                            holder.rvChild.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        }else {
                            DoulaRightChildAdapter adapter = new DoulaRightChildAdapter(context, trd.getChildren());
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            adapter.setString(getCategoryBean().getName() + "-" + trd.getName());
                            holder.rvChild.setLayoutManager(manager);
                            holder.rvChild.setAdapter(adapter);
                            notifyDataSetChanged();
                        }
                        trd.setExpand(!trd.isExpand());
                    }
                }
            }
        });
        // Holders are recycled, so binding redraws the whole row from isExpand. An expanded row
        // gets a fresh child adapter with the same "parent-row" prefix, the up arrow and green
        // text; a collapsed row hides the child list and turns grey.
        if (trd.isExpand()){
            holder.ivExpand.setBackgroundResource(R.mipmap.ic_type_up);
            holder.rvChild.setVisibility(View.VISIBLE);
            DoulaRightChildAdapter adapter = new DoulaRightChildAdapter(context, trd.getChildren());
            adapter.setString(getCategoryBean().getName() + "-" + trd.getName());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.rvChild.setLayoutManager(manager);
            holder.rvChild.setAdapter(adapter);
            holder.tvName.setTextColor(Color.parseColor("#20973A"));
        }else {
            holder.ivExpand.setBackgroundResource(R.mipmap.ic_type_down);
            holder.rvChild.setVisibility(View.GONE);
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
    }

    @NonNull
    @Override
    public TrainRightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_right, viewGroup, false);
        return new TrainRightHolder(view);
    }

    /**
     * Caches the name, arrow and nested child list views of item_train_right once per inflated
     * row.
     */
    class TrainRightHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        ImageView ivExpand;
        RecyclerView rvChild;
        public TrainRightHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            rvChild = itemView.findViewById(R.id.rv_child);
        }
    }
}
