/*
 * Holds one cached course video for a user as a row in a local table: download addresses, sizes,
 * progress, a status and ordering indexes, plus a selection flag that lives only in memory. Each
 * annotated field maps to a named column, and the getters and setters pass values through with no
 * checks. Sizes, duration and status are kept as strings, so any arithmetic on them happens in
 * callers after parsing.
 */
package com.brivilio.mycs.entity;

import com.simple.util.db.annotation.SimpleColumn;
import com.simple.util.db.annotation.SimpleTable;

import java.io.Serializable;

/**
 * The class annotation names the table and each field annotation names its column, so renaming
 * either one changes where values are stored and read.
 */
@SimpleTable(name = "CacheVideoEntity")
public class CacheVideoEntity implements Serializable {
    @SimpleColumn(name = "userId")
    private String userId;                  //用户标识
    @SimpleColumn(name = "videoId")
    private String videoId = "";            //下载资源ID
    @SimpleColumn(name = "courseId")
    private String courseId = "";           //课程ID
    @SimpleColumn(name = "title")
    private String title = "";              //资源名称
    @SimpleColumn(name = "mp4Url")
    private String mp4Url = "";             //mp4下载地址
    @SimpleColumn(name = "m3u8Url")
    private String m3u8Url = "";            //客服端m3u8下载地址
    @SimpleColumn(name = "duration")
    private String duration = "";           //时长
    @SimpleColumn(name = "picUrl")
    private String picUrl = "";             //图片地址
    @SimpleColumn(name = "fileSize")
    private String fileSize = "";           //资源大小
    /**
     * cacheSize and completeSize are separate strings, and nothing here relates them to fileSize,
     * so callers decide how progress is worked out.
     */
    @SimpleColumn(name = "cacheSize")
    private String cacheSize = "";          //录播资源缓存大小
    @SimpleColumn(name = "completeSize")
    private String completeSize = "";       //下载资源完成大小
    @SimpleColumn(name = "cacheStatus")
    private String cacheStatus = "0";       //下载状态
    @SimpleColumn(name = "videoType")
    private String videoType = "";          //资源类型
    @SimpleColumn(name = "rootId")
    private String rootId = "";             //根目录id
    @SimpleColumn(name = "checked")
    private String checked = "";
    @SimpleColumn(name = "courseIndex") //课程排序
    private int courseIndex = 0;
    @SimpleColumn(name = "chapterIndex") //章节排序
    private int chapterIndex = 0;

    /**
     * Has no column annotation, so it is not stored in the table, but it is still written by Java
     * serialization because it is not transient.
     */
    private boolean selected = false;       //视频是否被选中

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getCompleteSize() {
        return completeSize;
    }

    public void setCompleteSize(String completeSize) {
        this.completeSize = completeSize;
    }

    public String getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCacheStatus() {
        return cacheStatus;
    }

    public void setCacheStatus(String cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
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
}
