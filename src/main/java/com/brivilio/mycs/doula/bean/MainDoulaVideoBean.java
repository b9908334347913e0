/*
 * Carries a page of VideoInfo records together with paging state: pageSize, hasNextPage, several
 * separate offset counters and an advertisement index. Each value is stored and returned as given,
 * and none is computed from records or from another field. It implements Serializable, so
 * serializing an instance also serializes the records list and its elements.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;
import java.util.List;

public class MainDoulaVideoBean implements Serializable {
    /**
     * advertisementIdx is kept apart from advertisementOffset; both are plain ints that default to
     * 0.
     */
    private int advertisementIdx;
    private int advertisementOffset;
    private int articleOffset;
    /**
     * Set independently of records.size() and pageSize, so nothing here stops a short page from
     * reporting true.
     */
    private boolean hasNextPage;
    private int pageSize;

    public int getPlatformVideoOffset() {
        return platformVideoOffset;
    }

    public void setPlatformVideoOffset(int platformVideoOffset) {
        this.platformVideoOffset = platformVideoOffset;
    }

    /**
     * Declared after its accessors; in Java the position of a field declaration does not affect
     * method access, so this behaves like the fields above.
     */
    private int platformVideoOffset;

    public int getRecColOffset() {
        return recColOffset;
    }

    public void setRecColOffset(int recColOffset) {
        this.recColOffset = recColOffset;
    }

    /**
     * Like every offset here, recColOffset is set only through its setter; nothing advances it
     * when records change.
     */
    private int recColOffset;
    private List<VideoInfo> records;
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

    public int getPageSize() {
        return pageSize;
    }

    public List<VideoInfo> getRecords() {
        return records;
    }

    public int getVideoOffset() {
        return videoOffset;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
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

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<VideoInfo> records) {
        this.records = records;
    }

    public void setVideoOffset(int videoOffset) {
        this.videoOffset = videoOffset;
    }
}
