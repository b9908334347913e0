package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A view laid over the middle of the player: inflates the subclass's layout into itself and then
 * lets the subclass find its views.
 */
public abstract class BaseCenterView extends FrameLayout {

    protected Context context;

    public BaseCenterView(Context context) {
        this(context, null);
    }

    public BaseCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
