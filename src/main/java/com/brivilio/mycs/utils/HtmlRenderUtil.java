package com.brivilio.mycs.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.brivilio.mycs.R;

/**
 * Exam option text given as HTML, turned into styled text; an image in it shows as a placeholder
 * square.
 */
public class HtmlRenderUtil {

    public static CharSequence fromHtml(String html, final Activity activity) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.shared_placeholder_image);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null);
    }
}
