/*
 * Shows the second and third levels of the notification tree inside a parent row: its items are
 * groups and each item's children are child rows, both drawn with the same row layout. Rows are
 * indented by the check box's margin, 35dp for groups and 70dp for children, and children hide the
 * arrow. Checking a group selects it and all its descendants and redraws; checking a child changes
 * only that child and does not redraw.
 */
package com.brivilio.mycs.adapter.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.base.SimpleBaseExpandableListAdapter;
import com.brivilio.mycs.entity.LiveNotifyEntity;
import com.brivilio.mycs.util.DensityUtils;

import java.util.List;

public class LiveNotifyChildAdapter extends SimpleBaseExpandableListAdapter<LiveNotifyEntity> {


    /**
     * Fields are shared across rows and pointed at the row being bound on each inject call.
     */
    @InjectView(R.id.cb)
    CheckBox cb;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_arrow)
    ImageView ivArrow;

    public LiveNotifyChildAdapter(Context context, List<LiveNotifyEntity> list) {
        super(context, list);
    }

    @Override
    public int getGroupLayoutId() {
        return R.layout.adapter_live_notify;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.adapter_live_notify;
    }

    @Override
    public View bindGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, ViewHolder holder) {

        ButterKnife.inject(this, convertView);
        final LiveNotifyEntity entity = items.get(groupPosition);

        // Detaching first keeps setChecked on a recycled box from triggering the listener of the
        // entity it showed before.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(entity.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LiveNotifyAdapterUtill.setChildrenSelected(entity, isChecked);
                notifyDataSetChanged();
            }
        });
        // The cast requires the check box's parent in this layout to be a LinearLayout; the params
        // object is changed in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cb.getLayoutParams();
        layoutParams.setMargins(DensityUtils.dp2px(context, 35.0F),0,DensityUtils.dp2px(context, 10.0F),0);

        tvTitle.setText(entity.getTitle());
        ivArrow.setBackgroundResource(isExpanded ? R.drawable.arrows_up : R.drawable.arrows_down);

        return convertView;
    }

    @Override
    public View bindChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent, ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        // Children come from the group's own child list, so getChild must be non-null for any
        // group that has rows.
        final LiveNotifyEntity entity = items.get(groupPosition).getChild().get(childPosition);

        cb.setOnCheckedChangeListener(null);
        cb.setChecked(entity.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                entity.setSelected(isChecked);
            }
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cb.getLayoutParams();
        layoutParams.setMargins(DensityUtils.dp2px(context, 70.0F),0,DensityUtils.dp2px(context, 10.0F),0);

        tvTitle.setText(entity.getTitle());
        // Child rows are not expandable here, so the arrow is hidden.
        ivArrow.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null for its size to be read.
        return items.get(groupPosition).getChild().size();
    }
}
