/*
 * Extends BaseChapterEntity with a video id and carries it through Android parcels: the base
 * fields are written and read first, then the id.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SopChapterEntity extends BaseChapterEntity {

    private int videoId;

    @Override
    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id must stay after the base fields, because the Parcel constructor reads them back in
     * this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.videoId);
    }

    public SopChapterEntity() {
    }

    /**
     * Used by CREATOR; the reads must mirror writeToParcel field for field.
     */
    protected SopChapterEntity(Parcel in) {
        super(in);
        this.videoId = in.readInt();
    }

    public static final Parcelable.Creator<SopChapterEntity> CREATOR = new Parcelable.Creator<SopChapterEntity>() {
        @Override
        public SopChapterEntity createFromParcel(Parcel source) {
            return new SopChapterEntity(source);
        }

        @Override
        public SopChapterEntity[] newArray(int size) {
            return new SopChapterEntity[size];
        }
    };
}
