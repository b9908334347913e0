/*
 * Shows a single-choice list in which one row at a time shows the checked image; tapping a row
 * makes it the selected one and redraws the list. The selection is an index kept here, and
 * getSelectedItem returns the item at that index cast to the type parameter.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ItemSelectEntity;

public class ChooseAdapter<T extends ItemSelectEntity>
        extends ABaseAdapter<ItemSelectEntity> {

    /**
     * Starts at 0, so the first row is chosen before any tap.
     */
    private int selectedPosition = 0;

    public ChooseAdapter(Context c) {
        super(c);
    }

    @Override
    protected View getItemView(final int position, ItemSelectEntity entity,
                               View convertView) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_select_lv,
                    null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.checkedView.setImageResource(selectedPosition == position ?
                R.drawable.register_type_checked : R.drawable.register_type_default);
        holder.titleView.setText(entity.getName());

        // The listener is replaced on each bind, so a recycled view selects the position it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Reads the item at selectedPosition through getItem and casts it to T.
     */
    public T getSelectedItem() {
        return (T) getItem(selectedPosition);
    }

    private static class Holder {
        ImageView checkedView;
        TextView titleView;

        private Holder(View convertView) {
            checkedView = (ImageView) convertView.findViewById(R.id.checked_im);
            titleView = (TextView) convertView.findViewById(R.id.title_tv);
        }
    }
}
