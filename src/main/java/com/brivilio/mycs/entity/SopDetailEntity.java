/*
 * Holds the detail of one sop: its author and source text, name, cover image, introduction, mp4
 * address, the course list with its chapters, and indexes for the course and chapter being played.
 * fastjson fills it through the annotated names, and it travels between Android components as a
 * Parcelable, with the base class fields parceled before its own. It has two write paths:
 * writeToParcel, which pairs with the Parcel constructor, and the writeParcel hook that the base
 * class declares.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class SopDetailEntity extends BaseVideoSpaceDetailEntity {

    /**
     * The JSON author key lands in from and the source key lands in type, so these field names do
     * not match the response keys.
     */
    @JSONField(name = "author")
    private String from;
    @JSONField(name = "source")
    private String type;
    private String name;
    @JSONField(name = "picUrl")
    private String picUrl;
    private String introduction;
    @JSONField(name = "mp4Url")
    private String videoUrl = "";  // 视频播放地址
    @JSONField(name = "sopCourse")
    private ArrayList<CourseEntity> courses = new ArrayList<>();  // 标准流章节数据
    /**
     * Both indexes are positions into courses and into the chapters of the chosen course; nothing
     * here checks them against the list sizes, so a reader must bound them before use.
     */
    @JSONField(name = "courseIndex")
    private int courseIndex;  // 标准流当前播放章节课程下标
    @JSONField(name = "chapterIndex")
    private int chapterIndex;  // 标准流当前播放课程章节下标
    private int previewTime;

    public SopDetailEntity() {
        super();
    }

    /**
     * Writes from, type, name, picUrl, videoUrl, courses and the three ints in that order, without
     * introduction and without calling a super method.
     */
    @Override
    public void writeParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeString(this.videoUrl);
        dest.writeTypedList(this.courses);
        dest.writeInt(this.courseIndex);
        dest.writeInt(this.chapterIndex);
        dest.writeInt(this.previewTime);
    }

    @Override
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getCourseIndex() {
        return courseIndex;
    }

    public void setCourseIndex(int courseIndex) {
        this.courseIndex = courseIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public ArrayList<CourseEntity> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<CourseEntity> courses) {
        this.courses = courses;
    }

    public int getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(int previewTime) {
        this.previewTime = previewTime;
    }

    @Override
    public String toString() {
        return "SopDetailEntity [videoUrl=" + videoUrl + ", courses=" + courses
                + ", toString()=" + super.toString() + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first, then this class's fields, with introduction between videoUrl and
     * courses. The Parcel constructor must read in the same order, so a new field has to be added
     * at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.from);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.introduction);
        dest.writeTypedList(this.courses);
        dest.writeInt(this.courseIndex);
        dest.writeInt(this.chapterIndex);
        dest.writeInt(this.previewTime);
    }

    protected SopDetailEntity(Parcel in) {
        super(in);
        this.from = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.videoUrl = in.readString();
        this.introduction = in.readString();
        // createTypedArrayList returns null when a null list was written, which would replace the
        // empty default list.
        this.courses = in.createTypedArrayList(CourseEntity.CREATOR);
        this.courseIndex = in.readInt();
        this.chapterIndex = in.readInt();
        this.previewTime = in.readInt();
    }

    public static final Parcelable.Creator<SopDetailEntity> CREATOR = new Parcelable.Creator<SopDetailEntity>() {
        @Override
        public SopDetailEntity createFromParcel(Parcel source) {
            return new SopDetailEntity(source);
        }

        @Override
        public SopDetailEntity[] newArray(int size) {
            return new SopDetailEntity[size];
        }
    };
}
