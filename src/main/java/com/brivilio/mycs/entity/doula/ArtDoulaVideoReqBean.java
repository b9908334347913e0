/*
 * Carries a feed request: how many items to fetch, a device code, a refresh flag, and separate
 * offsets for the video, article and recColOffset streams. Each field is a primitive with its own
 * getter and setter, so unset values are 0 or false.
 */
package com.brivilio.mycs.entity.doula;

/**
 * desc   : 请求体
 */
public class ArtDoulaVideoReqBean {

    /**
     * pageSize : 0
     * device : 1
     * refresh : true
     * videoOffset : 1
     * articleOffset : 1
     * recColOffset : 1
     */

    private int pageSize;
    private int device;
    private boolean refresh;
    /**
     * The three offsets are independent. Setting one leaves the others unchanged, so each has to
     * be set to match its own stream.
     */
    private int videoOffset;
    private int articleOffset;
    private int recColOffset;

    public int getArticleOffset() {
        return articleOffset;
    }

    public int getDevice() {
        return device;
    }

    public int getPageSize() {
        return pageSize;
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

    public void setArticleOffset(int articleOffset) {
        this.articleOffset = articleOffset;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
