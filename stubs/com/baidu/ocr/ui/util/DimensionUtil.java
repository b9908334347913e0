// Stand-in for the Baidu OCR UI module's DimensionUtil (library not served here): dp to pixels by
// the screen density.
package com.baidu.ocr.ui.util;

import android.content.res.Resources;

public class DimensionUtil {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
