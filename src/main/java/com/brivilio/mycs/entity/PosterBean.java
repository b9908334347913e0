/*
 * Holds one poster's ids, links, title and remark as plain stored fields, with no checks in any
 * accessor.
 */
package com.brivilio.mycs.entity;

public class PosterBean {
    /**
     * coverImgId is a boxed Long and reads null until set. liveId and shareImgId are primitive
     * longs and read 0 instead.
     */
    private Long coverImgId;
    private String linkUrl;
    private long liveId;
    private String placeholderUrl;
    private String poster;
    private String remark;
    private long shareImgId;
    private String title;

    /**
     * Unboxing this result into a long throws NullPointerException while the cover id is unset.
     */
    public Long getCoverImgId() {
        return coverImgId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getPlaceholderUrl() {
        return placeholderUrl;
    }

    public String getPoster() {
        return poster;
    }

    public String getRemark() {
        return remark;
    }

    public long getShareImgId() {
        return shareImgId;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImgId(Long coverImgId) {
        this.coverImgId = coverImgId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setPlaceholderUrl(String placeholderUrl) {
        this.placeholderUrl = placeholderUrl;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShareImgId(long shareImgId) {
        this.shareImgId = shareImgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
