// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.AxisBase): settings common to the x and y axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Holds the switches, text size, minimum, granularity and formatter that the chart reads for an
 * axis.
 */
public abstract class AxisBase {

    boolean enabled = true;
    boolean drawLabels = true;
    boolean drawGridLines = true;
    float textSizeDp = 10f;
    Float axisMinimum;
    float granularity;
    ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setTextSize(float sizeDp) {
        this.textSizeDp = sizeDp;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public float getTextSize() {
        return textSizeDp;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public float getGranularity() {
        return granularity;
    }

    public String format(float value) {
        return (valueFormatter != null ? valueFormatter : new ValueFormatter() { }).getFormattedValue(value);
    }
}
