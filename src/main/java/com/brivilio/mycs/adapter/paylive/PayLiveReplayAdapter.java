/*
 * Shows a paid broadcast's replays as single-line title rows. The whole list can be swapped
 * through replaceAll.
 */
package com.brivilio.mycs.adapter.paylive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.PayLiveReplayEntity;

import java.util.List;

/**
 * The replay videos of a paid live broadcast, one title a row.
 */
public class PayLiveReplayAdapter extends ABaseAdapter<PayLiveReplayEntity> {

    public PayLiveReplayAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the current replays with the given list by handing it to setData.
     */
    public void replaceAll(List<PayLiveReplayEntity> list) {
        setData(list);
    }

    @Override
    protected View getView(int position, PayLiveReplayEntity item, View convertView) {
        TextView row = convertView == null
                ? (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null)
                : (TextView) convertView;
        row.setText(item.getTitle());
        return row;
    }
}
