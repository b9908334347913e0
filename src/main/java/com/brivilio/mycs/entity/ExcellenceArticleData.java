/*
 * Holds a list of article records together with a total count. Each RecordsBean is a flat set of
 * fields with getters and setters and no logic. The total and the list are set independently, so
 * total need not equal records.size(). Both classes are Serializable with no declared
 * serialVersionUID, so adding or removing any field changes the derived one and stops earlier
 * serialized copies from loading.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

//知识-工程文章列表
public class ExcellenceArticleData implements Serializable {

    /**
     * total is an int that reads 0 when unset. It is not computed from records.
     */
    private int total;
    /**
     * Null until setRecords is called. The getter returns the stored list itself, so changes
     * through it show in this object.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean implements Serializable {

        /**
         * articleFrom, videoFrom and videoType are int values kept as given, with no check of
         * their range.
         */
        private int articleFrom;
        private String cateStr;
        private int categoryId;
        private int chapterCount;
        private String content;
        private String contentType;
        /**
         * courseId is a String while id below is a long, so the two cannot be compared without
         * conversion.
         */
        private String courseId;
        private int coverId;
        /**
         * coverImg holds one String and coverImgList a separate list. Setting one leaves the other
         * untouched, so callers decide which to read.
         */
        private String coverImg;
        private String duration;
        private long id;
        private String name;
        /**
         * playCount and playCountStr are stored separately, so changing the count does not refresh
         * the String form.
         */
        private int playCount;
        private String playCountStr;
        private int videoFileId;
        private int videoFrom;
        private int videoType;
        /**
         * Null until set. The getter returns the stored list itself.
         */
        private List<String> coverImgList;

        public int getArticleFrom() {
            return articleFrom;
        }

        public String getCateStr() {
            return cateStr;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCourseId() {
            return courseId;
        }

        public int getCoverId() {
            return coverId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getDuration() {
            return duration;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getPlayCountStr() {
            return playCountStr;
        }

        public int getVideoFileId() {
            return videoFileId;
        }

        public int getVideoFrom() {
            return videoFrom;
        }

        public int getVideoType() {
            return videoType;
        }

        public List<String> getCoverImgList() {
            return coverImgList;
        }

        public void setArticleFrom(int articleFrom) {
            this.articleFrom = articleFrom;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCoverId(int coverId) {
            this.coverId = coverId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setPlayCountStr(String playCountStr) {
            this.playCountStr = playCountStr;
        }

        public void setVideoFileId(int videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setVideoFrom(int videoFrom) {
            this.videoFrom = videoFrom;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setCoverImgList(List<String> coverImgList) {
            this.coverImgList = coverImgList;
        }
    }
}
