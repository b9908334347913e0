/*
 * Holds a list of RecordsBean entries and an int total as two independent mutable fields. No code
 * here counts the records or limits the list, so total and records.size() can differ, and a caller
 * that sets one must set the other itself. RecordsBean carries per-entry display fields, also with
 * no checks or derived values.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class ArticleHistoryData implements Serializable {

    private List<RecordsBean> records;
    private int total;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; it is null until setRecords is called.
     */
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

        private List<String> coverImgList;
        private String historyId;
        /**
         * isDel and itemType are primitive ints, so an entry whose value was never set reads as 0,
         * the same as an explicit 0.
         */
        private int isDel;
        private int itemType;
        private String name;
        /**
         * viewNum and viewNumStr are separate Strings; nothing here derives one from the other, so
         * each must be set on its own.
         */
        private String viewNum;
        private String viewNumStr;

        public List<String> getCoverImgList() {
            return coverImgList;
        }

        public String getHistoryId() {
            return historyId;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public String getViewNum() {
            return viewNum;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public void setCoverImgList(List<String> coverImgList) {
            this.coverImgList = coverImgList;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }

        public void setViewNumStr(String viewNumStr) {
            this.viewNumStr = viewNumStr;
        }
    }
}
