/*
 * Builds a new ImageEngine on each call for the picture selector. Each method loads a url string
 * with Glide into the given ImageView, and only folder and grid thumbnails add the placeholder and
 * center-crop.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivilio.mycs.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine the picture selector draws its thumbnails and previews with: Glide.
 */
public class GlideEngineUtils {

    public static ImageEngine createGlideEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // A plain load with no placeholder and Glide's default scaling.
                Glide.with(context).load(url).into(imageView);
            }

            // The long-image view and the completion callback are not used: the picture goes only
            // into the ImageView, and the callback is never invoked.
            @Override
            public void loadImage(Context context, String url, ImageView imageView,
                                  SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                // Folder covers and grid cells share one look: the placeholder while loading, then
                // cropped to fill the cell.
                Glide.with(context).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.shared_placeholder_image).centerCrop())
                        .into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.shared_placeholder_image).centerCrop())
                        .into(imageView);
            }
        };
    }
}
