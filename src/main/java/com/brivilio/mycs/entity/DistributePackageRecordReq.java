/*
 * Describes a paged, sorted query for distribution package records, built the same way as
 * CreditReq. It has a Condition filter, a single-column OrderBys and a Pager, each a static nested
 * bean. Parts left unset stay null on the outer object.
 */
package com.brivilio.mycs.entity;

public class DistributePackageRecordReq {
    private Condition condition;
    private OrderBys orderBys;
    private Pager pager;

    public Condition getCondition() {
        return this.condition;
    }

    public OrderBys getOrderBys() {
        return this.orderBys;
    }

    public Pager getPager() {
        return this.pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOrderBys(OrderBys orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public static class Condition {
        private String keyword;
        /**
         * status is a primitive int here, not a string or list. An unset status reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int status;

        public String getKeyword() {
            return this.keyword;
        }

        public int getStatus() {
            return this.status;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds one column and one direction. asc reads as false unless set.
     */
    public static class OrderBys {
        private boolean asc;
        private String column;

        public String getColumn() {
            return this.column;
        }

        public boolean isAsc() {
            return this.asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    /**
     * page and pageSize are primitive ints that read as 0 until set. This class applies no bounds
     * to them.
     */
    public static class Pager {
        private int page;
        private int pageSize;

        public int getPage() {
            return this.page;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
