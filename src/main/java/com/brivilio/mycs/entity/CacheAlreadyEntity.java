/*
 * Holds one row of the cache list. Nine String values describe the item and its cache. The boolean
 * selected holds the row's own choice state in the list and starts false. Every accessor passes
 * its value straight through. toString joins all ten fields for logging.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A course or SOP in the video cache list: its id, type, title, picture, and how many of its videos are cached.
 */
public class CacheAlreadyEntity implements Serializable {

    private String cacheId;
    private String type;
    private String title;
    private String imagUrl;
    private String notification;
    /**
     * Kept as text rather than a boolean, so a caller tests it by comparing strings.
     */
    private String hasCache;
    private String cacheSize;
    /**
     * Both counts are strings and nothing here keeps them in step: a "3 of 5 cached" display must
     * parse both, and it gets no guarantee that loadedNum stays at or below videosNum.
     */
    private String videosNum;
    private String loadedNum;
    /**
     * Not a value sent with the item but a flag for the list screen; it starts false and changes
     * only through setSelected.
     */
    private boolean selected;

    public String getCacheId() {
        return cacheId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getHasCache() {
        return hasCache;
    }

    public void setHasCache(String hasCache) {
        this.hasCache = hasCache;
    }

    public String getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    public String getVideosNum() {
        return videosNum;
    }

    public void setVideosNum(String videosNum) {
        this.videosNum = videosNum;
    }

    public String getLoadedNum() {
        return loadedNum;
    }

    public void setLoadedNum(String loadedNum) {
        this.loadedNum = loadedNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, for example "CacheAlreadyEntity{cacheId=7,
        // type=..., selected=false}". A field never set prints as null, because string
        // concatenation turns a null reference into "null".
        return "CacheAlreadyEntity{cacheId=" + cacheId + ", type=" + type + ", title=" + title + ", imagUrl=" + imagUrl + ", notification=" + notification + ", hasCache=" + hasCache + ", cacheSize=" + cacheSize + ", videosNum=" + videosNum + ", loadedNum=" + loadedNum + ", selected=" + selected + "}";
    }
}
