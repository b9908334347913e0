/*
 * Models one page of showroom content: total is a count, and records is a list of RecordsBean
 * rows. Each row carries ids, a category, text content and its type, cover data, duration, play
 * counts and source codes. Accessors store and return references directly, so records is null
 * until setRecords runs, and total is not tied to records.size(). Neither class declares a
 * serialVersionUID, so Java derives one from each class's fields, and changing a field stops older
 * serialized pages from loading.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class VideoShowroomData implements Serializable {
    private List<RecordsBean> records;
    private int total;

    public static class RecordsBean implements Serializable {
        /**
         * articleFrom and videoFrom are raw int codes, and nothing in this class gives them a
         * meaning or a range.
         */
        private int articleFrom;
        private String articleType;
        private String cateStr;
        /**
         * categoryId is a String while id and videoFileId are longs, so comparing categoryId with
         * a numeric id needs a parse first.
         */
        private String categoryId;
        /**
         * content and contentType are stored as given, and nothing here checks that the content
         * matches contentType.
         */
        private String content;
        private String contentType;
        /**
         * coverId is an int and coverImg a separate string, so setting one leaves the other
         * unchanged.
         */
        private int coverId;
        private String coverImg;
        private String duration;
        private long id;
        private int memberLevel;
        private String name;
        /**
         * playCount and playCountStr are set independently. After setPlayCount(1500), playCountStr
         * still holds whatever string was last set.
         */
        private long playCount;
        private String playCountStr;
        private long videoFileId;
        private int videoFrom;

        public int getArticleFrom() {
            return this.articleFrom;
        }

        public String getArticleType() {
            return this.articleType;
        }

        public String getCateStr() {
            return this.cateStr;
        }

        public String getCategoryId() {
            return this.categoryId;
        }

        public String getContent() {
            return this.content;
        }

        public String getContentType() {
            return this.contentType;
        }

        public int getCoverId() {
            return this.coverId;
        }

        public String getCoverImg() {
            return this.coverImg;
        }

        public String getDuration() {
            return this.duration;
        }

        public long getId() {
            return this.id;
        }

        public int getMemberLevel() {
            return this.memberLevel;
        }

        public String getName() {
            return this.name;
        }

        public long getPlayCount() {
            return this.playCount;
        }

        public String getPlayCountStr() {
            return this.playCountStr;
        }

        public long getVideoFileId() {
            return this.videoFileId;
        }

        public int getVideoFrom() {
            return this.videoFrom;
        }

        public void setArticleFrom(int articleFrom) {
            this.articleFrom = articleFrom;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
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

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCount(long playCount) {
            this.playCount = playCount;
        }

        public void setPlayCountStr(String playCountStr) {
            this.playCountStr = playCountStr;
        }

        public void setVideoFileId(long videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setVideoFrom(int videoFrom) {
            this.videoFrom = videoFrom;
        }
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
