package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the player's pop-ups: inflates the subclass's layout at its size, hands the views to
 * initView, and shows itself where the subclass places it beside the given view.
 */
public abstract class PlayerPop extends PopupWindow implements View.OnClickListener {

    protected Context context;

    public PlayerPop(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setWidth(getPopWidth());
        setHeight(getPopHeight());
        initView(view);
    }

    protected abstract int getLayoutId();

    protected abstract int getPopWidth();

    protected abstract int getPopHeight();

    protected abstract void initView(View parent);

    /** location: the parent's position on the screen. */
    protected abstract void showPop(View parent, int[] location);

    public void show(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        showPop(parent, location);
    }

    public void hide() {
        dismiss();
    }
}
