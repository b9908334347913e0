/*
 * Keeps its own copy of a tab's entries and a focus index, and builds a new view of icon over name
 * for each position. A tap moves the focus and calls notifyDataSetChanged so the views can be
 * rebuilt with the new selection, then tells the listener. setAndRefreshData replaces the list and
 * the focus and notifies; updateFocusIndex changes only the index.
 */
package com.melranix.queen.menu.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.ResoureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one beauty tab: icon over name, the focused one in its selected icon and colour.
 * A tap focuses the entry and tells the OnItemClickListener.
 */
public class BeautyItemAdapter extends BaseAdapter {

    private final Context mContext;
    private final int mColorNormal;
    private final int mColorSelected;
    /**
     * A copy of the caller's list, so later changes to that list show only after the next
     * setAndRefreshData.
     */
    private final List<TabItemInfo> mItems = new ArrayList<>();
    /**
     * Not range-checked; a value of -1 or past the end leaves no entry focused.
     */
    private int mFocusIndex;
    private OnItemClickListener mOnItemClickListener;

    /**
     * @param colorNormal   text colour of the entries, "#RRGGBB"; grey when empty
     * @param colorSelected text colour of the focused entry, "#RRGGBB"; blue when empty
     */
    public BeautyItemAdapter(Context context, String colorNormal, String colorSelected) {
        mContext = context;
        // Color.parseColor throws IllegalArgumentException on a string it can't read.
        mColorNormal = TextUtils.isEmpty(colorNormal) ? Color.GRAY : Color.parseColor(colorNormal);
        mColorSelected = TextUtils.isEmpty(colorSelected) ? Color.BLUE : Color.parseColor(colorSelected);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setAndRefreshData(List<TabItemInfo> items, int focusIndex) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mFocusIndex = focusIndex;
        notifyDataSetChanged();
    }

    public void updateFocusIndex(int focusIndex) {
        // No notify here, so the views keep their old look until something calls
        // notifyDataSetChanged.
        mFocusIndex = focusIndex;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public TabItemInfo getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TabItemInfo item = getItem(position);
        // Decides both the icon variant and the text colour below.
        boolean focused = position == mFocusIndex;

        LinearLayout itemView = new LinearLayout(mContext);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        // 8 dp in pixels: with a density of 2.0 this is 16 px. The icon below works the same way:
        // 40 dp is 80 px.
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding, padding, padding);

        ImageView iconView = new ImageView(mContext);
        int iconSize = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        itemView.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        ResoureUtils.updateViewImage(iconView, focused ? item.itemIconSelected : item.itemIconNormal);

        TextView nameView = new TextView(mContext);
        // A null name shows as empty text.
        nameView.setText(item.itemName == null ? "" : ResoureUtils.getString(item.itemName));
        nameView.setTextColor(focused ? mColorSelected : mColorNormal);
        itemView.addView(nameView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The focus is set before notifying so the rebuilt views show the tapped entry as
                // selected, and the listener is told only after that.
                mFocusIndex = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, position);
                }
            }
        });
        return itemView;
    }

    public interface OnItemClickListener {
        void onItemClick(TabItemInfo itemInfo, int position);
    }
}
