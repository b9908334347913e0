/*
 * Lists selectable objects for a filter popup. Each row shows a name, an arrow when the item has
 * further levels, and a select box whose background comes from the item's SelectStatusEnum.
 * Tapping the box toggles the item and its children between all and none. selectAll and
 * deselectAll do the same for every item.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.base.SimpleBaseAdapter;
import com.brivilio.mycs.fragment.selectobject.SelectObjectInterface;
import com.brivilio.mycs.fragment.selectobject.SelectStatusEnum;

import java.util.List;

/**
 * 项目筛选弹窗ListView的Adapter
 */
public class SelectObjectAdapter extends SimpleBaseAdapter<SelectObjectInterface> {
    /**
     * These fields are injected again for each row in bindView, so they only point at the row
     * being bound at that moment.
     */
    @InjectView(R.id.tv_title) TextView tvTitle;
    @InjectView(R.id.iv_right) ImageView ivRight;
    @InjectView(R.id.iv_select_box) ImageView ivSelectBox;

    public SelectObjectAdapter(Context context, List<SelectObjectInterface> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_select_object;
    }

    @Override
    public View bindView(int position, View convertView, ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        // Declared final so the click listener below acts on this row's item rather than on the
        // shared view fields.
        final SelectObjectInterface item = items.get(position);
        tvTitle.setText(item.getName());
        ivRight.setVisibility(item.hasNext() ? View.VISIBLE : View.GONE);

        ivSelectBox.setBackgroundResource(item.getSelectStatus().getBackgroundResource());

        ivSelectBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the all status flips to none; any other status becomes all, and every child
                // is selected with it.
                if (item.getSelectStatus() == SelectStatusEnum.all) {
                    item.setSelectStatus(SelectStatusEnum.none);
                    item.cancelAllChild();
                } else {
                    item.setSelectStatus(SelectStatusEnum.all);
                    item.selectAllChild();
                }
                // Redraws every row so the box backgrounds show the new statuses.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * 全选
     */
    public void selectAll() {
        for (int i = 0; i < items.size(); ++i) {
            items.get(i).setSelectStatus(SelectStatusEnum.all);
            items.get(i).selectAllChild();
        }
        notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public void deselectAll() {
        for (int i = 0; i < items.size(); ++i) {
            items.get(i).setSelectStatus(SelectStatusEnum.none);
            items.get(i).cancelAllChild();
        }
        notifyDataSetChanged();
    }
}
