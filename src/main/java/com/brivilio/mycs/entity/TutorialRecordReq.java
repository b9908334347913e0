/*
 * Pairs a search condition with a pager as one request object; each part is a separate static
 * nested class that a caller builds, fills and sets on the outer object before handing it on.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class TutorialRecordReq implements Serializable {
    /**
     * Both parts stay null until set, so a request built without them carries no condition or
     * paging.
     */
    private Condition condition;
    private Pager pager;

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

  public static class Condition implements Serializable {
        private String keyword;
        private long cateId;
        private int gainWay;
        /**
         * Boxed, unlike the other numbers, so it can be null, which stays distinct from level 0;
         * the int fields cannot express unset and read 0, and cateId, a long, reads 0 as well.
         */
        private Integer memberLevel;
        private int isFreeResource;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public long getCateId() {
            return cateId;
        }

        public void setCateId(long cateId) {
            this.cateId = cateId;
        }

        public int getGainWay() {
            return gainWay;
        }

        public void setGainWay(int gainWay) {
            this.gainWay = gainWay;
        }

        public Integer getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(Integer memberLevel) {
            this.memberLevel = memberLevel;
        }

        public int getIsFreeResource() {
            return isFreeResource;
        }

        public void setIsFreeResource(int isFreeResource) {
            this.isFreeResource = isFreeResource;
        }
    }

  public static class Pager implements Serializable {
        /**
         * Plain numbers with no bounds check; a page or pageSize left unset reads 0.
         */
        private int page;
        private int pageSize;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
