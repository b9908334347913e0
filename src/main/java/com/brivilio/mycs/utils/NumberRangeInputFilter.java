package com.brivilio.mycs.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only whole numbers from min to max: an edit that would leave another number
 * is refused.
 */
public class NumberRangeInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public NumberRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
