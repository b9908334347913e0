/*
 * Serializable request body that pairs a search condition with paging. The caller fills a
 * Condition with the organisation name and a Pager with page and page size, then sets both on the
 * outer object.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SearchChildReq implements Serializable {
    /**
     * Both parts start null, and a caller that never sets them leaves them null in the request.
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
        private String orgName;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }

  public static class Pager implements Serializable {
        /**
         * Both ints start at 0 until set, and no range is checked here.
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
