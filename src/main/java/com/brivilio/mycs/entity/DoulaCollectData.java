/*
 * Holds one page of collected items as a records list and a total count. A nested RecordsBean type
 * describes a single collected article with its cover images, play count and status. Values pass
 * through plain accessors unchanged.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.doula.bean.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class DoulaCollectData implements Serializable {
    /**
     * The list elements are VideoInfo from the doula bean package, not the nested RecordsBean. The
     * list is returned by reference and is null until set, and total is stored apart from the
     * list's size.
     */
    private List<VideoInfo> records;
    private int total;

    /**
     * RecordsBean is static and, unlike the outer class, does not implement Serializable.
     */
    public static class RecordsBean {
        private String articleId;
        private int articleType;
        private String collectId;
        /**
         * converImg holds a list of image strings that is stored and returned by reference.
         */
        private List<String> converImg;
        /**
         * The isSelect field uses the accessors isSelect() and setSelect(), so introspection names
         * the property select.
         */
        private boolean isSelect;
        private String name;
        /**
         * playCount is a long, and playCountStr is a separate text form stored as given. Nothing
         * here formats one from the other.
         */
        private long playCount;
        private String playCountStr;
        private int status;

        public String getArticleId() {
            return this.articleId;
        }

        public int getArticleType() {
            return this.articleType;
        }

        public String getCollectId() {
            return this.collectId;
        }

        public List<String> getConverImg() {
            return this.converImg;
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

        public int getStatus() {
            return this.status;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setConverImg(List<String> converImg) {
            this.converImg = converImg;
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

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public List<VideoInfo> getRecords() {
        return this.records;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRecords(List<VideoInfo> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
