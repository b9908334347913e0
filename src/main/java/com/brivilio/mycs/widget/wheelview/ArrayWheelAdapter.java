package com.brivilio.mycs.widget.wheelview;

import java.util.ArrayList;

/**
 * The simple Array wheel adapter
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    /**
     * The default items length
     */
    public static final int DEFAULT_VISIBLE_ITEMS = 4;

    // items
    private ArrayList<T> items;
    // length
    private int maximumLength;

    /**
     * Constructor ArrayWheelAdapter
     * @param items the items
     * @param maximumLength the maximum items length
     */
    public ArrayWheelAdapter(ArrayList<T> items, int maximumLength) {
        // The list is kept by reference, so later changes to it show up in the count and the
        // items.
        this.items = items;
        this.maximumLength = maximumLength;
    }

    /**
     * Contructor ArrayWheelAdapter
     * @param items the items
     */
    public ArrayWheelAdapter(ArrayList<T> items) {
        // The maximum length defaults to DEFAULT_VISIBLE_ITEMS (4) and is not derived from the
        // items.
        this(items, DEFAULT_VISIBLE_ITEMS);
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index yields null. The text comes from toString, so a null element
        // throws.
        if (index >= 0 && index < items.size()) {
            return items.get(index).toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getMaximumLength() {
        return maximumLength;
    }

}
