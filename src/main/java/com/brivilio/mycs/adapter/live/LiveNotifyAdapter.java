/*
 * Shows top-level live notifications as groups, each with a check box, title and expand arrow, and
 * gives every group exactly one child row holding a nested expandable list. That child row gets a
 * new LiveNotifyChildAdapter over the group's children each time it is bound. Checking a group
 * marks it and all its descendants through LiveNotifyAdapterUtill and then refreshes the list.
 */
package com.brivilio.mycs.adapter.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.base.SimpleBaseExpandableListAdapter;
import com.brivilio.mycs.entity.LiveNotifyEntity;
import com.brivilio.mycs.widget.MExpandableList;

import java.util.List;

/**
 * 直播通知列表
 */
public class LiveNotifyAdapter extends SimpleBaseExpandableListAdapter<LiveNotifyEntity> {

    @InjectView(R.id.cb)
    CheckBox cb;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_arrow)
    ImageView ivArrow;

    public LiveNotifyAdapter(Context context, List<LiveNotifyEntity> list) {
        super(context, list);
    }

    @Override
    public int getGroupLayoutId() {
        return R.layout.adapter_live_notify;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.adapter_live_notify_child;
    }

    @Override
    public View bindGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, ViewHolder holder) {

        //绑定组项视图
        ButterKnife.inject(this, convertView);
        final LiveNotifyEntity entity = items.get(groupPosition);

        // The old listener is removed first so that setting the state of a recycled box does not
        // fire the previous row's listener and change another entity.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(entity.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LiveNotifyAdapterUtill.setChildrenSelected(entity,isChecked);
                // Refresh so that rows showing the changed descendants redraw with the new state.
                notifyDataSetChanged();
            }
        });

        tvTitle.setText(entity.getTitle());
        ivArrow.setBackgroundResource(isExpanded ? R.drawable.arrows_up : R.drawable.arrows_down);

        return convertView;
    }

    @Override
    public View bindChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent, ViewHolder holder) {

        //代理内部类绑定子项中的ExpandableListView
        ButterKnife.inject(childView, convertView);

        // Built anew on every bind, over this group's own child list.
        LiveNotifyChildAdapter adapter = new LiveNotifyChildAdapter(context,items.get(groupPosition).getChild());
        childView.mel.setAdapter(adapter);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        //每一组只有一个子项，子项持有一个可展开的ExpandableListView
        return 1;
    }

    /**
     * One shared holder whose field is pointed at the current child row's list on every bind.
     */
    private ChildView childView = new ChildView();
    class ChildView {
        @InjectView(R.id.mel)
        MExpandableList mel;
    }
}
