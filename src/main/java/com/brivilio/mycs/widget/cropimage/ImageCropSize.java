package com.brivilio.mycs.widget.cropimage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The size (width × height, in px) a picture is cropped to, e.g. 299 × 166 for a video cover.
 * It goes to the crop screen in the Intent.
 */
public class ImageCropSize implements Parcelable {
    private final int width;
    private final int height;

    public ImageCropSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<ImageCropSize> CREATOR = new Creator<ImageCropSize>() {
        @Override
        public ImageCropSize createFromParcel(Parcel source) {
            return new ImageCropSize(source.readInt(), source.readInt());
        }

        @Override
        public ImageCropSize[] newArray(int size) {
            return new ImageCropSize[size];
        }
    };
}
