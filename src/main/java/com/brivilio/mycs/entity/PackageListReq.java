/*
 * Builds a paged list query: condition filters by name and status, and pager picks the page and
 * its size. Both nested types are static and Serializable, so the whole request serializes
 * together.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class PackageListReq implements Serializable {
    /**
     * Either part left unset stays null; nothing here supplies defaults.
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
        private String name;
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

  public static class Pager implements Serializable {
        /**
         * Unset ints stay 0, so a pager that is created but never filled asks for page 0 with size
         * 0.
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
