/*
 * Stores the details of a shared item tied to a meeting id: link, title, remark, QR code, and
 * poster and placeholder images, each image held as both an id and a URL. Each accessor reads or
 * writes one field only, so callers fill related fields themselves.
 */
package com.brivilio.mycs.entity;

public class ShareInfoBean {
    private String linkUrl;
    /**
     * Primitive long, so an unset id reads as 0 rather than null, and "not set" cannot be told
     * apart from an id of 0.
     */
    private long meetingId;
    private long placeholderId;
    private String placeholderUrl;
    /**
     * poster, posterId and posterUrl are separate fields, and changing one leaves the other two
     * unchanged.
     */
    private String poster;
    private long posterId;
    private String posterUrl;
    /**
     * Kept as a plain string; nothing here checks or converts its content.
     */
    private String qrcode;
    private String remark;
    private String title;

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public long getMeetingId() {
        return this.meetingId;
    }

    public long getPlaceholderId() {
        return this.placeholderId;
    }

    public String getPlaceholderUrl() {
        return this.placeholderUrl;
    }

    public String getPoster() {
        return this.poster;
    }

    public long getPosterId() {
        return this.posterId;
    }

    public String getPosterUrl() {
        return this.posterUrl;
    }

    public String getQrcode() {
        return this.qrcode;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setPlaceholderId(long placeholderId) {
        this.placeholderId = placeholderId;
    }

    public void setPlaceholderUrl(String placeholderUrl) {
        this.placeholderUrl = placeholderUrl;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPosterId(long posterId) {
        this.posterId = posterId;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
