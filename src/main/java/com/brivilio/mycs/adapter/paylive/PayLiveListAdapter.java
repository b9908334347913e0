/*
 * Shows each paid live broadcast's name as a plain single-line row.
 */
package com.brivilio.mycs.adapter.paylive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.PayLiveEntity;

/**
 * The paid live broadcasts, one name a row.
 */
public class PayLiveListAdapter extends ABaseAdapter<PayLiveEntity> {

    public PayLiveListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getView(int position, PayLiveEntity item, View convertView) {
        // A reused row is cast straight to TextView, which holds for rows made from the platform
        // single-line layout here.
        TextView row = convertView == null
                ? (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null)
                : (TextView) convertView;
        row.setText(item.getName());
        return row;
    }
}
