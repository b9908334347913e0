package com.norsarix.simgalibrary.utils.glide;

import android.app.Application;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsarix.simgalibrary.widget.CircleImageView;

/**
 * Loads pictures into image views with Glide (the view's context scopes each load).
 */
public class GlideUtil {

    /** Called once at the SDK's set-up; Glide itself sets up on its first load, so nothing is left to do. */
    public static void init(Application application) {
    }

    public static void loadPicture(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** The placeholder shows while loading and when the load fails. */
    public static void loadPicture(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadPicture(int resource, ImageView imageView) {
        Glide.with(imageView.getContext()).load(resource).into(imageView);
    }

    public static void loadAvatarPicture(String url, CircleImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
