package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chapter of a course, as the older screens name it: the SOP chapter, with all its fields.
 */
public class CourseChapterEntity extends SopChapterEntity {

    public CourseChapterEntity() {
    }

    protected CourseChapterEntity(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CourseChapterEntity> CREATOR = new Parcelable.Creator<CourseChapterEntity>() {
        @Override
        public CourseChapterEntity createFromParcel(Parcel source) {
            return new CourseChapterEntity(source);
        }

        @Override
        public CourseChapterEntity[] newArray(int size) {
            return new CourseChapterEntity[size];
        }
    };
}
