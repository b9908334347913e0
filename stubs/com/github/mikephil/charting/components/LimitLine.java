// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.LimitLine): declared by the code, never set on a chart.
package com.github.mikephil.charting.components;

public class LimitLine {
}
