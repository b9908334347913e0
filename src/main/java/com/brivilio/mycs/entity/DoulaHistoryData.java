/*
 * Carries one page of history results: a list of records plus a total count, both set and read
 * through plain accessors. The outer class is Serializable, so Java serialization can write an
 * instance as long as the VideoInfo elements in the list are serializable too. The nested
 * RecordsBean is a separate static holder with its own accessors. The outer list holds VideoInfo
 * elements, not RecordsBean.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.doula.bean.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class DoulaHistoryData implements Serializable {
    private List<VideoInfo> records;
    /**
     * total is separate from records.size(), and nothing keeps the two equal, so total may count
     * more items than the current list holds.
     */
    private int total;

    public List<VideoInfo> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<VideoInfo> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public static class RecordsBean{
        private List<String> coverImgList;
        private String historyId;
        private int isDel;
        private int itemType;
        private String name;
        /**
         * viewNum and viewNumStr are both Strings set independently, and neither is computed from
         * the other.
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
