// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.LineDataSet): the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    final List<Entry> entries;
    final String label;
    int color = 0xFF8CEAFF;
    int circleColor = 0xFF8CEAFF;
    float lineWidthDp = 1f;
    float circleRadiusDp = 4f;
    boolean drawCircleHole = true;
    float valueTextSizeDp = 9f;
    boolean drawFilled;
    float formLineWidthDp = 1f;
    float formSizeDp = 8f;
    Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /**
     * Stored as given in dp; MPAndroidChart clamps the width to 0–10 and keeps pixels, so
     * getLineWidth differs.
     */
    public void setLineWidth(float widthDp) {
        this.lineWidthDp = widthDp;
    }

    /**
     * Stored as given; the library converts to pixels and ignores radii below 1.
     */
    public void setCircleRadius(float radiusDp) {
        this.circleRadiusDp = radiusDp;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setValueTextSize(float sizeDp) {
        this.valueTextSizeDp = sizeDp;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFormLineWidth(float widthDp) {
        this.formLineWidthDp = widthDp;
    }

    public void setFormSize(float sizeDp) {
        this.formSizeDp = sizeDp;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public float getCircleRadius() {
        return circleRadiusDp;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public float getValueTextSize() {
        return valueTextSizeDp;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public float getFormLineWidth() {
        return formLineWidthDp;
    }

    public float getFormSize() {
        return formSizeDp;
    }

    public Mode getMode() {
        return mode;
    }
}
