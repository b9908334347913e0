/*
 * Supplies images for Html text shown in a TextView. getDrawable returns an empty URLDrawable at
 * once while Glide loads the bitmap asynchronously. When the bitmap arrives it is scaled to 90% of
 * the screen width and stored in the drawable with matching bounds. The text is then set again so
 * the layout picks up the new size.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载
 */

public class MyImageGetter implements Html.ImageGetter {


    private TextView textView;
    private Context context;

    public MyImageGetter(Context context,TextView textView){
        this.textView = textView;
        this.context = context;

    }

    @Override
    public Drawable getDrawable(String source) {

        // Returned before the image loads, so the span is first laid out with this drawable's
        // empty bounds.
        final URLDrawable urlDrawable = new URLDrawable();

        Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                urlDrawable.bitmap = changeBitmapSize(resource);
                // The bounds have to match the scaled bitmap because the span's size is taken from
                // them; each call rescales the same source and so gives the same dimensions.
                urlDrawable.setBounds(0, 0, changeBitmapSize(resource).getWidth(), changeBitmapSize(resource).getHeight());
                //刷新文本
                textView.invalidate();
                // Setting the same text again makes the TextView measure the image span anew with
                // the new bounds, whereas invalidate alone only redraws.
                textView.setText(textView.getText());


            }
        });

        return urlDrawable;
    }

    private Bitmap changeBitmapSize(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        String widthText = "width:" + width;
        String heightText = "height:" + height;

        float oldImgWidth = bitmap.getWidth();
        float oldImgHeight = bitmap.getHeight();

        // The target width is 90% of the screen width whatever the source size, so small images
        // are enlarged too. For example, a 1080-pixel screen gives 972, and a 500 by 250 bitmap
        // gets a scale of 1.944 and becomes 972 by 486.
        float newImgWidth = ScreenUtils.getScreenWidth() * 0.9F;

        float scale = newImgWidth / oldImgWidth;

        int newImg_oldImgScaleWidth = (int) (scale * oldImgWidth);
        int newImg_oldImgScaleHeight = (int) (scale * oldImgHeight);

        Matrix matrix = new Matrix();
        // Apart from int truncation, both ratios equal scale, so the aspect ratio is kept.
        matrix.postScale(
                ((float) newImg_oldImgScaleWidth) / oldImgWidth,
                ((float) newImg_oldImgScaleHeight) / oldImgHeight);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) oldImgWidth,
                (int) oldImgHeight, matrix, true);


        bitmap.getWidth();
        bitmap.getHeight();

        return bitmap;
    }

    public class URLDrawable extends BitmapDrawable {

        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {

            super.draw(canvas);
            if (bitmap != null) {
                // Once a bitmap is set, it is drawn at the top-left of the bounds; before that,
                // only the base drawing runs.
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
}
