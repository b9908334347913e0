/*
 * Provides an Html.ImageGetter that fills in images for HTML shown in a TextView. getDrawable
 * returns a URLDrawable at once. It uses a bitmap from the detail cache if one exists; otherwise
 * Glide loads the source, the result is shrunk to the screen width, and it is cached for next
 * time. Whenever a bitmap is set, the drawable's bounds are updated and the TextView's text is set
 * again so it lays out at the new size.
 */
package com.alrizo.yktsdk.utils;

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
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageGetterYktUtils {

    public static MyImageGetter getImageGetter(final Context context, final TextView textView){
        return new MyImageGetter(context, textView);
    }

    public static class MyImageGetter implements Html.ImageGetter {

        private TextView textView;
        private Context context;

        public MyImageGetter(Context context, TextView textView) {
            this.textView = textView;
            this.context = context;
        }

        private Bitmap changeBitmapSize(Bitmap bitmap){
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            float newWidth = width;
            float newHeight = height;

            // 计算缩放比例
            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;

            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();

            matrix.postScale(scaleWidth, scaleHeight);

            // 得到新的图片
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

            return newBitmap;
        }

        @Override
        public Drawable getDrawable(String source) {
            final URLDrawable urlDrawable = new URLDrawable();
            // The cache key is everything after the last slash, so sources ending in the same
            // segment share one cached file. A source with no slash uses the whole string, because
            // lastIndexOf gives -1 and +1 makes it 0.
            final String fileName = source.substring(source.lastIndexOf("/")+1);
            Bitmap bitmap = BitmapUtil.getBitmapFromCache(context, fileName);
            if(bitmap!=null){
                urlDrawable.bitmap = bitmap;
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), urlDrawable.bitmap.getHeight());
                textView.invalidate();
                textView.setText(textView.getText());
            }else {
                Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource!= null){
                            // 屏幕长度小于图片宽度则将图片更改为屏幕大小
                            urlDrawable.bitmap = BitmapUtil.zoomScreenImg(context, resource);
                            urlDrawable.setBounds(0, 0, urlDrawable.bitmap.getWidth(), urlDrawable.bitmap.getHeight());
                            textView.invalidate();
                            // Setting the same text again forces a new layout that picks up bounds
                            // which were zero when the drawable was first returned.
                            textView.setText(textView.getText());
                            try {
                                // The cast throws unless context is a FragmentActivity. The catch
                                // keeps the image on screen and only skips caching.
                                BitmapUtil.canReadAndWrite((FragmentActivity)context, urlDrawable.bitmap, fileName);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            return urlDrawable;
        }

        /**
         * Draws the current bitmap at the origin after the base BitmapDrawable draws. Its bounds
         * are set by getDrawable.
         */
        public class URLDrawable extends BitmapDrawable {
            public Bitmap bitmap;

            @Override
            public void draw(Canvas canvas) {
                super.draw(canvas);
                if (bitmap != null){
                    canvas.drawBitmap(bitmap, 0, 0, getPaint());
                }
            }
        }
    }
}
