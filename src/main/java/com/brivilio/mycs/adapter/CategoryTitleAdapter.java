/*
 * Shows a list of mall category names and marks one row as selected with a visible flag, orange
 * text and a different background, while the other rows get black text on white. The selection is
 * a single index held here, and setSelectedPosition changes it and redraws the list.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MallCategoryEntity;

public class CategoryTitleAdapter extends ABaseAdapter<MallCategoryEntity> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public CategoryTitleAdapter(Context c) {
        super(c);
    }

    @Override
    protected View getItemView(int position, MallCategoryEntity entity, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_category_title_lv, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
            holder.flagView = (TextView) convertView.findViewById(R.id.select_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(entity.getName());

        // Both branches set every styled property, so a recycled row never keeps the previous
        // row's highlight.
        if (position == selectedPosition) {
            holder.flagView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(getContext().getResources().getColor(R.color.text_orange));
            convertView.setBackgroundResource(R.color.background);
        } else {
            holder.flagView.setVisibility(View.GONE);
            holder.titleView.setTextColor(getContext().getResources().getColor(R.color.text_black));
            convertView.setBackgroundResource(R.color.white);
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView titleView;
        TextView flagView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
