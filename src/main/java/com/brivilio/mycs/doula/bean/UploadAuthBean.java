/*
 * Holds the values returned for a video upload: upload address and auth strings, file and video
 * ids, a source URL and a timestamp, each stored and returned unchanged.
 */
package com.brivilio.mycs.doula.bean;

public class UploadAuthBean {
    private String fromUrl;
    /**
     * Stored as int, so the largest value it can hold is 2,147,483,647. A millisecond epoch time
     * would not fit, unlike the long timestamp in UserGrowthSubmitTaskLogReq.
     */
    private int timestamp;
    private String uploadAddress;
    private String uploadAuth;
    private String videoFileId;
    private String vodVideoId;

    public String getFromUrl() {
        return fromUrl;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public String getVodVideoId() {
        return vodVideoId;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVodVideoId(String vodVideoId) {
        this.vodVideoId = vodVideoId;
    }
}
