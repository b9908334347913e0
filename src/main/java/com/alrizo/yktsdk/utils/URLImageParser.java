/*
 * Loads HTML images for a TextView with Universal Image Loader. getDrawable returns an empty
 * URLDrawable at once. When the download completes, the drawable gets the bitmap and its size, and
 * the text is set again so the view lays out with it.
 */
package com.alrizo.yktsdk.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class URLImageParser implements Html.ImageGetter {
    TextView mTextView;

    public URLImageParser(TextView textView) {
        this.mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Only onLoadingComplete is overridden, so after a failed load the drawable stays empty
        // with zero bounds.
        final URLDrawable urlDrawable = new URLDrawable();

        // load the image asynchronously
        ImageLoader.getInstance()
                .loadImage(source, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                        // adding downloaded drawable to view
                        urlDrawable.bitmap = loadedImage;
                        // set bounds width and height according to the bitmap
                        urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                        mTextView.invalidate();
                        mTextView.setText(mTextView.getText());
                    }
                });

        return urlDrawable;
    }
}
