/*
 * Holds one favorited video item: descriptive text, counters, media URLs and a course-pack URL,
 * plus the same isSelect and editMode view flags as other favorite rows. All fields are set and
 * read only through accessors. videoId starts as an empty string, while the other String fields
 * start null, so readers must handle both. uploadTime is kept as an int, while duration is kept as
 * a String in whatever form it was set.
 */
package com.brivilio.mycs.entity;

public class FavoriteVideoEntity {

    private int id;

    private String name;

    private String describe;

    private String uploader;

    private int uploadTime;

    private String type;

    private int click;

    private int praiseNum;

    private String picurl;

    private String mp4url;

    /**
     * Stored as text, so no arithmetic is done on it here; sorting or summing durations would need
     * parsing first.
     */
    private String duration;

    private String coursePackUrl;

    /**
     * Starts as an empty string rather than null, so getVideoId can be compared or concatenated
     * without a null check until setVideoId(null) is called.
     */
    private String videoId = "";//视频id

    /**
     * Selection flag, independent of editMode; both start false on each new instance.
     */
    private boolean isSelect = false;

    private boolean editMode = false; // 当前是否处于编辑模式

    public String getCoursePackUrl() {
        return coursePackUrl;
    }

    public void setCoursePackUrl(String coursePackUrl) {
        this.coursePackUrl = coursePackUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setMp4url(String mp4url) {
        this.mp4url = mp4url;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUploader() {
        return uploader;
    }

    public int getUploadTime() {
        return uploadTime;
    }

    public String getType() {
        return type;
    }

    public int getClick() {
        return click;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getMp4url() {
        return mp4url;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Builds a one-line debug string in which type is printed without quotes, unlike the other
     * text fields.
     */
    @Override
    public String toString() {
        return "FavoriteVideoEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", describe='" + describe + '\'' +
                ", uploader='" + uploader + '\'' +
                ", uploadTime=" + uploadTime +
                ", type=" + type +
                ", click=" + click +
                ", praiseNum=" + praiseNum +
                ", picurl='" + picurl + '\'' +
                ", mp4url='" + mp4url + '\'' +
                ", duration='" + duration + '\'' +
                ", isSelect=" + isSelect +
                ", editMode=" + editMode +
                '}';
    }
}
