/*
 * Builds a vertical column of letter views from a string array and forwards every tap on a letter
 * to a single handler, which can be replaced at any time.
 */
package com.brivilio.mycs.rongyun.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brivilio.mycs.R;

/**
 * The friend list's letter index: a column with one SwitchItemView per letter of
 * R.array.de_search_letters. A tap on a letter goes to the ItemHander.
 */
public class SwitchGroup extends LinearLayout implements View.OnClickListener {
    private ItemHander itemHander;

    public interface ItemHander {
        void onClick(View item);
    }

    public SwitchGroup(Context context) {
        this(context, null);
    }

    public SwitchGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String letter : context.getResources().getStringArray(R.array.de_search_letters)) {
            SwitchItemView item = new SwitchItemView(context);
            item.setText(letter);
            item.setOnClickListener(this);
            // A height of 0 with weight 1 gives every letter an equal share of the column's
            // height; for example, 20 letters in a 600 px column get 30 px each.
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setItemHander(ItemHander itemHander) {
        this.itemHander = itemHander;
    }

    @Override
    public void onClick(View v) {
        if (itemHander != null) {
            // The handler receives the tapped SwitchItemView itself, so it can read the letter
            // from its text. Taps that come before a handler is set are dropped.
            itemHander.onClick(v);
        }
    }
}
