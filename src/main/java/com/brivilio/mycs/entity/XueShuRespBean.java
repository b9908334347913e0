/*
 * Carries one page of results: the records for the current page and a total. The total is set on
 * its own and is not derived from records.size().
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class XueShuRespBean {

    private List<XueShuResp> records;
    private long total;

    public List<XueShuResp> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<XueShuResp> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class XueShuResp {

        /**
         * coverId and coverUrl are independent fields, and nothing derives one from the other.
         */
        private long coverId;
        private String coverUrl;
        private long id;
        /**
         * The getter is isMatchCondition() and the setter is setMatchCondition(), so the bean
         * property is named matchCondition while the field keeps the is prefix.
         */
        private boolean isMatchCondition;
        private String linkUrl;
        private String name;

        public long getCoverId() {
            return coverId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getId() {
            return id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getName() {
            return name;
        }

        public boolean isMatchCondition() {
            return isMatchCondition;
        }

        public void setCoverId(long coverId) {
            this.coverId = coverId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMatchCondition(boolean matchCondition) {
            isMatchCondition = matchCondition;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
