package com.brivilio.mycs.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.brivilio.mycs.picture.CropPictureActivity;

/**
 * Puts a crop frame of the asked size's proportions (the largest that fits, centred) on the
 * picture in a CropImageView, and cuts that part out, scaled to the asked size. Without a size
 * the frame is a square. The handler gets CropPictureActivity's show/hide progress messages
 * around the work.
 */
public class CropImageHelper {
    private final Context context;
    private final CropImageView cropImageView;
    private final Handler handler;
    private final ImageCropSize cropSize;
    private Bitmap bitmap;

    public CropImageHelper(Context context, CropImageView cropImageView, Handler handler,
            ImageCropSize cropSize) {
        this.context = context;
        this.cropImageView = cropImageView;
        this.handler = handler;
        this.cropSize = cropSize;
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        float ratio = cropSize == null ? 1f : (float) cropSize.getWidth() / cropSize.getHeight();
        float width = bitmap.getWidth();
        float height = width / ratio;
        if (height > bitmap.getHeight()) {
            height = bitmap.getHeight();
            width = height * ratio;
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        cropImageView.setCropRect(new RectF(left, top, left + width, top + height));
    }

    /** The framed part of the picture, at the asked size (or its own size without one). */
    public Bitmap getCroppedBitmap() {
        handler.sendEmptyMessage(CropPictureActivity.MSG_SHOW_PROGRESS);
        Rect src = new Rect();
        cropImageView.getCropRect().round(src);
        int width = cropSize == null ? src.width() : cropSize.getWidth();
        int height = cropSize == null ? src.height() : cropSize.getHeight();
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, src, new Rect(0, 0, width, height), null);
        handler.sendEmptyMessage(CropPictureActivity.MSG_HIDE_PROGRESS);
        return cropped;
    }

    /** Zooms the shown picture; 1 is fitted into the view. */
    public void zoom(float scale) {
        cropImageView.zoomTo(scale);
    }
}
