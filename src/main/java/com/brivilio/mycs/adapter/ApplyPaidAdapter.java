/*
 * Binds each paid-application entry to a list row showing username, creation date and remark. Rows
 * are recycled, and a ViewHolder kept in the view's tag means each row's labels are looked up only
 * once, when it is inflated.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ApplyPaidEntity;
import com.brivilio.mycs.util.TimeUtil;

public class ApplyPaidAdapter extends ABaseAdapter<ApplyPaidEntity> {
    public ApplyPaidAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getView(int position, ApplyPaidEntity item, View convertView) {
        ViewHolder viewHolder = null;

        if (null == convertView) {
            convertView = View.inflate(getContext(), R.layout.item_apply_paid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.usernameLabel.setText(item.getUsername());
        // createTime is a string parsed to int before TimeUtil.formatDate gets it; a non-numeric
        // value, or one above 2147483647, throws NumberFormatException and the row fails to bind.
        int dateLong = Integer.valueOf(item.getCreateTime());
        viewHolder.paidTimeLabel.setText(TimeUtil.formatDate(dateLong));
        viewHolder.messageLabel.setText(item.getRemark());

        return convertView;
    }

    /**
     * Holds the three labels found once when a row is first inflated.
     */
    private static class ViewHolder {
        TextView usernameLabel;
        TextView paidTimeLabel;
        TextView messageLabel;

        public ViewHolder(View convertView) {
            usernameLabel = (TextView) convertView.findViewById(R.id.usernameLabel);
            paidTimeLabel = (TextView) convertView.findViewById(R.id.paidTimeLabel);
            messageLabel = (TextView) convertView.findViewById(R.id.messageLabel);
        }
    }
}
