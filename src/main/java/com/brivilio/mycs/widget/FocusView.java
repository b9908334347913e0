package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Follow button of an author: "+ 关注" while not followed, "已关注" once followed and "互相关注"
 * when both follow each other. The states differ in text and colour.
 */
public class FocusView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(12 * density);
        setGravity(Gravity.CENTER);
        setPadding((int) (10 * density), (int) (3 * density), (int) (10 * density), (int) (3 * density));
        setTextSize(12);
        setBackground(background);
        setFocusView(false);
    }

    /**
     * @param focus true when the user follows the author
     */
    public void setFocusView(boolean focus) {
        if (focus) {
            setText("已关注");
            setTextColor(0xFF999999);
            background.setColor(0xFFEEEEEE);
        } else {
            setText("+ 关注");
            setTextColor(0xFFFFFFFF);
            background.setColor(0xFF2D8CF0);
        }
    }

    public void setFocusEachOtherView() {
        setText("互相关注");
        setTextColor(0xFF999999);
        background.setColor(0xFFEEEEEE);
    }
}
