package com.brivilio.mycs.widget.wheelview;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

    /**
     * The default max value
     */
    public static final int DEFAULT_MAX = 9;

    /**
     * The default min value
     */
    private static final int DEFAULT_MIN = 0;

    // min value
    private int minValue;
    // max value
    private int maxValue;

    // format
    private String format;

    /**
     * Default constructor
     */
    public NumericWheelAdapter() {
        this(DEFAULT_MIN, DEFAULT_MAX);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public String getItem(int index) {
        String result = null;
        if (index >= 0 && index < getItemsCount()) {
            // Index 0 maps to minValue. With min 5, index 0 is "5" and index 2 is "7".
            int value = minValue + index;
            if (null != format) {
                // The format receives an int, so it needs an integer conversion. For example, %02d
                // turns 7 into "07".
                result = String.format(format, value);
            } else {
                result = Integer.toString(value);
            }
        }

        return result;
    }

    public int getItemsCount() {
        // The range is inclusive: 0..9 gives 10. If max is below min, the count is zero or
        // negative and every index returns null.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        int max = Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
        // Digit count of the larger magnitude, plus one for a minus sign when min is negative:
        // -12..5 gives 2 + 1 = 3. Any extra width from format is not counted.
        return minValue < 0 ? max + 1 : max;
    }
}
