/*
 * The rounded background drawable is created with the field. The constructor sets its 8 dp corner
 * radius, and setEnabled recolours it after the superclass has updated the state.
 */
package com.norsarix.simgalibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with a rounded solid background whose colour shows whether it is enabled (blue) or not (grey).
 */
public class BGButton extends AppCompatButton {
    private final GradientDrawable mBackground = new GradientDrawable();

    public BGButton(Context context) {
        this(context, null);
    }

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels: at density 2.0 the radius is 16 px.
        mBackground.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        applyState(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyState(enabled);
    }

    private void applyState(boolean enabled) {
        // If the superclass constructor calls setEnabled, mBackground is still null then, because
        // field initializers have not run yet. The constructor applies the state again afterwards.
        if (mBackground != null) {
            mBackground.setColor(enabled ? Color.parseColor("#2E7CF6") : Color.parseColor("#BBBBBB"));
        }
    }
}
