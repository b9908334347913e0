/*
 * Html.fromHtml calls the getter once per image source. The getter returns an empty UrlDrawable
 * straight away and starts a Glide bitmap load. When the bitmap arrives, it is scaled to the text
 * view's inner width, placed inside the UrlDrawable, and the text is set again so the layout picks
 * up the new size.
 */
package com.brivilio.mycs.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Images of an HTML description: each <img> is loaded with Glide, scaled to the text's width, and
 * the text view redrawn once it has arrived.
 */
public class ImageGetterUtils {

    public static Html.ImageGetter getImageGetter(final Activity activity, final TextView textView) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final UrlDrawable urlDrawable = new UrlDrawable();
                Glide.with(activity).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The view's width minus its padding; before layout this is zero or less,
                        // so the bitmap's own width is used instead.
                        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (width <= 0) {
                            width = resource.getWidth();
                        }
                        // Keeps the aspect ratio: an 800x600 bitmap in a 400 px width gives 600 *
                        // 400 / 800 = 300. Math.max avoids division by zero.
                        int height = resource.getHeight() * width / Math.max(resource.getWidth(), 1);
                        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), resource);
                        drawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = drawable;
                        urlDrawable.setBounds(0, 0, width, height);
                        // Setting the same text again makes the view lay out the span with its new
                        // bounds.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                return urlDrawable;
            }
        };
    }

    /**
     * Stands in the text for an image until it has loaded.
     */
    static class UrlDrawable extends BitmapDrawable {
        /**
         * Set when the bitmap arrives; until then draw paints nothing.
         */
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
