/*
 * Binds each service-detail row to its name and its person total. A view holder cached in the
 * row's tag saves the lookups on reuse.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ServiceDetailAmountItemEntity;

/**
 * The rows of a service's detail: a name and its person count (as MemberAmountAdapter's rows).
 */
public class ServiceDetailAmountAdapter extends ABaseAdapter<ServiceDetailAmountItemEntity> {

    public ServiceDetailAmountAdapter(Context c) {
        super(c);
    }

    @Override
    protected View getItemView(int position, ServiceDetailAmountItemEntity item, View convertView) {
        ViewHolder holder;
        // A new row gets its holder stored as the tag, and a reused row reads it back. Rows from
        // another layout without this tag would fail the cast.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_amount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(item.getName());
        // The count is formatted through the person_unit string resource, so the unit text and its
        // placement come from resources, not code.
        holder.amountText.setText(getString(R.string.person_unit, item.getPersonTotal()));
        return convertView;
    }

    private static class ViewHolder {
        final TextView nameText;
        final TextView amountText;

        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.name_tv);
            amountText = (TextView) view.findViewById(R.id.amount_tv);
        }
    }
}
