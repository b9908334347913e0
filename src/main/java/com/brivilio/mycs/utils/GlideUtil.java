package com.brivilio.mycs.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivilio.mycs.R;

/**
 * Loads the app's network images into image views, each kind with its placeholder: covers,
 * avatars, signatures, category icons, the splash ad.
 */
public class GlideUtil {

    private static final RequestOptions DEFAULT = new RequestOptions()
            .placeholder(R.drawable.shared_placeholder_image)
            .error(R.drawable.shared_placeholder_image)
            .centerCrop();

    private static final RequestOptions AVATAR = new RequestOptions()
            .placeholder(R.drawable.shared_placeholder_avatar)
            .error(R.drawable.shared_placeholder_avatar)
            .circleCrop();

    /** Cover or content image, cropped to the view. */
    public static void loadDefault(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(DEFAULT).into(imageView);
    }

    /** Image shown whole inside the view. */
    public static void loadDefaultScale(String url, ImageView imageView) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shared_placeholder_image)
                        .error(R.drawable.shared_placeholder_image)
                        .fitCenter())
                .into(imageView);
    }

    /** A person's round avatar. */
    public static void loadAvatar(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(AVATAR).into(imageView);
    }

    /** An author's avatar on an ad or promoted item. */
    public static void loadAdAvatar(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(AVATAR).into(imageView);
    }

    /** A handwritten signature, shown whole; an empty url shows the empty-signature placeholder. */
    public static void loadSignAvatar(String url, ImageView imageView) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shared_placeholder_sign)
                        .error(R.drawable.shared_placeholder_sign)
                        .fitCenter())
                .into(imageView);
    }

    /** A category's icon. */
    public static void loadType(String url, ImageView imageView) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shared_placeholder_icon)
                        .error(R.drawable.shared_placeholder_icon)
                        .fitCenter())
                .into(imageView);
    }

    /** The splash ad, full screen; nothing shows until it has loaded. */
    public static void loadSplash(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
