/*
 * An image view that adds nothing to AppCompatImageView. Each constructor passes its arguments
 * straight to the matching super constructor, so it can be inflated from XML or made in code.
 */
package com.brivilio.mycs.utils.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of one page of the animated home banner.
 */
public class BannerImage extends AppCompatImageView {

    public BannerImage(Context context) {
        super(context);
    }

    public BannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
