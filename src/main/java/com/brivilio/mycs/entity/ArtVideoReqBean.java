/*
 * Carries paging state for a mixed feed. Each content kind has its own int offset: advertisement,
 * article, platform video, recommended column and video. The request also holds an advertisement
 * index, a device code, a page size and a refresh flag. Each offset is stored separately, so a
 * caller must update each one to advance that kind alone. Every value defaults to 0 or false.
 */
package com.brivilio.mycs.entity;

public class ArtVideoReqBean {
    /**
     * A distinct value from advertisementOffset. Both are ints set on their own.
     */
    private int advertisementIdx;
    private int advertisementOffset;
    private int articleOffset;
    private int device;
    /**
     * Defaults to 0 when not set, so callers must set it explicitly.
     */
    private int pageSize;
    private int platformVideoOffset;
    private int recColOffset;
    /**
     * Defaults to false. Nothing here resets the offsets when it is set to true.
     */
    private boolean refresh;
    private int videoOffset;

    public int getAdvertisementIdx() {
        return advertisementIdx;
    }

    public int getAdvertisementOffset() {
        return advertisementOffset;
    }

    public int getArticleOffset() {
        return articleOffset;
    }

    public int getDevice() {
        return device;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPlatformVideoOffset() {
        return platformVideoOffset;
    }

    public int getRecColOffset() {
        return recColOffset;
    }

    public int getVideoOffset() {
        return videoOffset;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setAdvertisementIdx(int advertisementIdx) {
        this.advertisementIdx = advertisementIdx;
    }

    public void setAdvertisementOffset(int advertisementOffset) {
        this.advertisementOffset = advertisementOffset;
    }

    public void setArticleOffset(int articleOffset) {
        this.articleOffset = articleOffset;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatformVideoOffset(int platformVideoOffset) {
        this.platformVideoOffset = platformVideoOffset;
    }

    public void setRecColOffset(int recColOffset) {
        this.recColOffset = recColOffset;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setVideoOffset(int videoOffset) {
        this.videoOffset = videoOffset;
    }
}
