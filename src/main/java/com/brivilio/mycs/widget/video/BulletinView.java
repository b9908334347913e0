/*
 * Joins a list of strings with single spaces into a one-line title, which scrolls sideways only
 * between startMarquee and stopMarquee.
 */
package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A one-line title that can scroll sideways (marquee).
 */
public class BulletinView extends TextView {

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setData(List<String> data) {
        // An empty list gives empty text.
        setText(TextUtils.join(" ", data));
    }

    public void startMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the scroll without end.
        setMarqueeRepeatLimit(-1);
        // A TextView runs its marquee only while it is selected, so this line starts the
        // scrolling.
        setSelected(true);
    }

    public void stopMarquee() {
        // Clearing the selection stops the scroll, and END then cuts off overflowing text with an
        // ellipsis.
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
