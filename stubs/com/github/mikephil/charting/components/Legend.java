// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend): the key of the data sets (form + label), drawn at the chosen
// corner when enabled.
package com.github.mikephil.charting.components;

/**
 * Holds the legend settings that the chart reads.
 */
public class Legend {

    public enum LegendForm { CIRCLE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    boolean enabled = true;
    LegendForm form = LegendForm.CIRCLE;
    float textSizeDp = 10f;
    /**
     * Alignment, orientation and drawInside are only stored, since LineChart here always draws the
     * legend at the bottom left.
     */
    LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    boolean drawInside;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setTextSize(float sizeDp) {
        this.textSizeDp = sizeDp;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.vertical = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontal = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getTextSize() {
        return textSizeDp;
    }
}
