/*
 * Builds a tip dialog from one inflated layout. The chainable setters change that layout's views:
 * type chooses whether the ring and loading lines or the image show, and the other setters set
 * colours and background.
 */
package com.brivilio.mycs.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.brivilio.mycs.databinding.ViewTipsDialogBinding;

/**
 * Small centred tip dialog: a message with, for the loading type, a spinning progress ring.
 */
public class TipLoadDialog extends Dialog {

    /** Type of a tip that waits for work to finish: progress ring shown, no icon. */
    public static final int TYPE_LOADING = 5;

    /**
     * Inflated once in the constructor, so every setter works on the same views, before or after
     * show.
     */
    private final ViewTipsDialogBinding binding;

    public TipLoadDialog(Activity activity) {
        super(activity);
        binding = ViewTipsDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window lets the background of dialogView, set by setBackground, give the
        // visible shape.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public TipLoadDialog setBackground(int drawableRes) {
        binding.dialogView.setBackgroundResource(drawableRes);
        return this;
    }

    public TipLoadDialog setMsgAndType(String msg, int type) {
        binding.tipText.setText(msg);
        // Only TYPE_LOADING shows the ring and both loading lines; any other value hides them and
        // shows tipImg instead.
        boolean loading = type == TYPE_LOADING;
        binding.lvCircularring.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.loadingText2.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.tipImg.setVisibility(loading ? View.GONE : View.VISIBLE);
        return this;
    }

    public TipLoadDialog setProgressbarColor(int color) {
        binding.lvCircularring.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public TipLoadDialog setLoadingTextColor(int color) {
        binding.loadingText.setTextColor(color);
        binding.loadingText2.setTextColor(color);
        return this;
    }

    public TipLoadDialog setMsgColor(int color) {
        binding.tipText.setTextColor(color);
        return this;
    }
}
