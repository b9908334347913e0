/*
 * Extends Universal Image Loader's ImageLoader so that images are requested at a size matching the
 * target view. Each displayImage variant works out a width and height, passes the URI through
 * StringUtil.getImageUrlSized to get a sized URL, and hands that URL to the library's own
 * displayImage. One shared instance is created lazily by getInstance.
 */
package com.brivilio.mycs.entity;

import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    /**
     * Declared volatile so the double-checked locking in getInstance gives other threads a fully
     * built object.
     */
    private static volatile ImageLoader instance;

    /**
     * Hides the parent's static getInstance, so it must be called through this class to get the
     * subclass. It checks once without the lock, then again inside it, so two threads racing past
     * the first check still create only one instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void displayImage(String uri, ImageView imageView) {
        // Width and height come straight from the layout params, which may hold the negative
        // MATCH_PARENT or WRAP_CONTENT values, and are passed on without the zero check the other
        // overloads make.
        String imageUrl = StringUtil.getImageUrlSized(uri, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
        super.displayImage(imageUrl, imageView);
    }

    @Override
    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        // Measuring with UNSPECIFIED specs asks the view for its natural size, ignoring parent
        // limits, so this works even before layout; a view with no content or fixed size may
        // measure to 0.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        imageView.measure(w, h);
        final int imageViewHeight = imageView.getMeasuredHeight();
        final int imageViewWidth = imageView.getMeasuredWidth();
        MycsLog.log("width:" + imageViewWidth + "  height:" +
                imageViewHeight);
        String imageUrl = null;
        // A zero dimension means there is no usable size, so the URI is loaded unchanged. For
        // example, a 0x120 measurement loads uri as-is, while 200x120 asks getImageUrlSized for a
        // 200 by 120 URL.
        if (imageViewWidth == 0 || imageViewHeight == 0) {
            imageUrl = uri;
        } else {
            imageUrl = StringUtil.getImageUrlSized(uri, imageViewWidth, imageViewHeight);
        }
        MycsLog.log("imageUrl:" + imageUrl);
        super.displayImage(imageUrl, imageView, options);
    }

    /**
     * Lets the caller supply the size directly and skips measuring. The same zero rule applies: 0
     * in either dimension keeps the original URI.
     */
    public void displayImage(String uri, ImageView imageView, int width, int height, DisplayImageOptions options) {
        MycsLog.log("width:" + width + "  height:" + height);
        String imageUrl = null;
        if (width == 0 || height == 0) {
            imageUrl = uri;
        } else {
            imageUrl = StringUtil.getImageUrlSized(uri, width, height);
        }
        MycsLog.log("imageUrl:" + imageUrl);
        super.displayImage(imageUrl, imageView, options);
    }

}
