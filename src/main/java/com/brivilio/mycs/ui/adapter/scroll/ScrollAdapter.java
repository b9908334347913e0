/*
 * Shows a list of categories as rows of a name and an arrow icon, and reports a click on a row
 * through ScrollCallback with that row's category and position. The adapter keeps the index of the
 * last clicked row and colours that row as selected whenever rows are bound. isRight picks whether
 * only the text colour changes or the row background changes as well. removeAllData swaps in an
 * empty list and redraws.
 */
package com.brivilio.mycs.ui.adapter.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CategoryData;

import java.util.ArrayList;
import java.util.List;

public class ScrollAdapter extends RecyclerView.Adapter<ScrollAdapter.ScrollHolder> {

    Context context;
    List<CategoryData> categoryDataList;
    ScrollCallback scrollCallback;
    /**
     * -1 matches no position, so no row is highlighted until one has been clicked.
     */
    int selectIndex = -1;
    boolean isRight;

    public ScrollAdapter(Context context, List<CategoryData> categoryDataList,ScrollCallback scrollCallback,boolean isRight) {
        this.context = context;
        this.categoryDataList = categoryDataList;
        this.scrollCallback=scrollCallback;
        this.isRight=isRight;
    }

    @Override
    public int getItemCount() {
        return categoryDataList.size();
    }

    public void removeAllData() {
        // A new list is assigned instead of clearing the old one, so the list passed to the
        // constructor keeps its items.
        categoryDataList = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollHolder holder, int position) {
        CategoryData categoryData=categoryDataList.get(position);
        // The icon shows only for a category with at least one child; a null child list counts as
        // none.
        if (categoryData.getChildCategoryList() == null||categoryData.getChildCategoryList().size()<1) {
            holder.iv.setVisibility(View.GONE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
        }
        holder.tv.setText(categoryData.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the click is ignored and the selection index stays as it was.
                if (scrollCallback != null) {
                    scrollCallback.scrollCallback(categoryData,position);
                    selectIndex=position;
                }
            }
        });
        // Colours are set in both branches on every bind, because a recycled row may still carry
        // the colours of the row it showed before.
        if (isRight){
            if (position == selectIndex) {
                holder.tv.setTextColor(Color.parseColor("#55c5af"));
            } else {
                holder.tv.setTextColor(Color.parseColor("#040432"));
            }
        }else {
            if (position == selectIndex) {
                holder.tv.setTextColor(Color.parseColor("#55c5af"));
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.tv.setTextColor(Color.parseColor("#040432"));
                holder.itemView.setBackgroundColor(Color.parseColor("#f6f6f6"));
            }
        }
    }

    @NonNull
    @Override
    public ScrollHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //注册recycleview item view
        View view = LayoutInflater.from(context).inflate(R.layout.scroll_type_default, null, false);
        return new ScrollHolder(view);
    }

    class ScrollHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;

        public ScrollHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_scroll_type_default_type);
            iv = itemView.findViewById(R.id.iv_scroll_type_default_type);
        }
    }

    public interface ScrollCallback {
        void scrollCallback(CategoryData categoryData, int position);
    }
}
