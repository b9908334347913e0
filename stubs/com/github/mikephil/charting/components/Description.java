// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Description): the text drawn at the chart's bottom right.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
