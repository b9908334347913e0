/*
 * Lazily builds one shared loader that draws a uri into an image view, center-cropped, with the
 * placeholder shown until the image arrives.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivilio.mycs.R;

/**
 * Loads the live lists' cover pictures with Glide.
 */
public class GlideEngine {

    /**
     * Volatile, so the double-checked creation below hands other threads a fully built instance.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri)
                .apply(new RequestOptions().placeholder(R.drawable.shared_placeholder_image).centerCrop())
                .into(imageView);
    }
}
