/*
 * Holds a list of video entries and a separate total. Each entry carries ids, a cover image
 * string, a title, level and type codes, a gold bean count and view counts, all stored as given by
 * plain setters with no checks.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class LimitVideoResp {
    /**
     * Shared by reference, not copied, and null until setRecords runs.
     */
    private List<LimitVideoRespBean> records;
    /**
     * Independent of records, and nothing here keeps the two consistent.
     */
    private long total;

    public List<LimitVideoRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<LimitVideoRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class LimitVideoRespBean {
        private long cateId;
        private String coverImg;
        private int goldBeans;
        private long id;
        /**
         * memberLevel and type are raw ints that read 0 when unset, and no range is enforced.
         */
        private int memberLevel;
        private String title;
        private int type;
        /**
         * A long identifier, separate from the coverImg text field.
         */
        private long videoFileId;
        /**
         * viewNum and viewNumStr are set separately, and nothing keeps the text form in step with
         * the number.
         */
        private int viewNum;
        private String viewNumStr;

        public long getCateId() {
            return cateId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getGoldBeans() {
            return goldBeans;
        }

        public long getId() {
            return id;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public long getVideoFileId() {
            return videoFileId;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public void setCateId(long cateId) {
            this.cateId = cateId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setGoldBeans(int goldBeans) {
            this.goldBeans = goldBeans;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoFileId(long videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public void setViewNumStr(String viewNumStr) {
            this.viewNumStr = viewNumStr;
        }
    }
}
