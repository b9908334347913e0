/*
 * Holds one advertisement or content item as a flat set of display, tracking and media fields. A
 * nested JumpParams carries the ids used for navigating to a target item. Every field is
 * independent and unvalidated, and unset fields stay null or 0. coverImgIdList is declared but has
 * no getter or setter here.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class AppAds {

    /**
     * An int code. Default 0 when never set.
     */
    private int adMaterialType;
    private String advertiserName;
    private String articleType;
    /**
     * clickMonitorUrl and exposureMonitorUrl are kept as raw strings. Nothing here calls or checks
     * them.
     */
    private String clickMonitorUrl;
    private String content;
    private String contentType;
    private String exposureMonitorUrl;
    private String id;
    private String playURL;
    /**
     * releaseTime and timeBefore are Strings, so no date parsing or arithmetic happens in this
     * class.
     */
    private String releaseTime;
    /**
     * An int status that defaults to 0.
     */
    private int status;
    private String timeBefore;
    private String title;
    /**
     * Null until setJumpParams is called. Callers must check for null before reading its ids.
     */
    private JumpParams jumpParams;
    /**
     * The list reference is stored and returned as is.
     */
    private List<String> coverImages;
    private List<String> coverImgIdList;

    public int getAdMaterialType() {
        return adMaterialType;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getClickMonitorUrl() {
        return clickMonitorUrl;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExposureMonitorUrl() {
        return exposureMonitorUrl;
    }

    public String getId() {
        return id;
    }

    public String getPlayURL() {
        return playURL;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeBefore() {
        return timeBefore;
    }

    public String getTitle() {
        return title;
    }

    public JumpParams getJumpParams() {
        return jumpParams;
    }
    public List<String> getCoverImages() {
        return coverImages;
    }

    public void setAdMaterialType(int adMaterialType) {
        this.adMaterialType = adMaterialType;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setClickMonitorUrl(String clickMonitorUrl) {
        this.clickMonitorUrl = clickMonitorUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setExposureMonitorUrl(String exposureMonitorUrl) {
        this.exposureMonitorUrl = exposureMonitorUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeBefore(String timeBefore) {
        this.timeBefore = timeBefore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJumpParams(JumpParams jumpParams) {
        this.jumpParams = jumpParams;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
    }

    /**
     * Static nested, so it can be created without an AppAds. Its id fields are all optional and
     * independent; nothing here decides which one applies.
     */
    public static class JumpParams {

        private String id;
        private String name;
        private String videoId;
        private String courseId;
        private String articleId;
        private String categoryId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }
}
