/*
 * Holds a page of collected articles: a list of RecordsBean entries and a total count. Both levels
 * are Serializable. Each entry carries article and collection ids, a type code, cover image
 * strings, a name, a play count in both numeric and string form, a status, and an isSelect flag.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class ArticleCollectData implements Serializable {

    /**
     * The list is returned as given. It stays null until set.
     */
    private List<RecordsBean> records;
    /**
     * Independent of records.size(). It may count more than the records currently held.
     */
    private int total;


    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean implements Serializable {

        private String articleId;
        private int articleType;
        private String collectId;
        /**
         * A list of strings, null until set. The field keeps its own spelling, and the accessors
         * use the same spelling.
         */
        private List<String> converImg;
        private String name;
        /**
         * playCount and playCountStr are stored separately. Setting one does not update the other.
         */
        private long playCount;
        private String playCountStr;
        private int status;
        /**
         * Defaults to false. It is read with isSelect() and written with setSelect().
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getArticleId() {
            return articleId;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getCollectId() {
            return collectId;
        }

        public List<String> getConverImg() {
            return converImg;
        }

        public String getName() {
            return name;
        }

        public long getPlayCount() {
            return playCount;
        }

        public String getPlayCountStr() {
            return playCountStr;
        }

        public int getStatus() {
            return status;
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

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
