/*
 * Describes a paged, sorted list query in three parts: a filter Condition, a sort OrderBys and a
 * Pager. Each part is a static nested bean with plain accessors. A caller fills whichever parts it
 * needs, and any part left unset stays null on the outer object.
 */
package com.brivilio.mycs.entity;

public class CreditReq {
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
        /**
         * startTime and endTime are plain strings with no format or order check, so an end before
         * the start is accepted as given.
         */
        private String endTime;
        private String keyword;
        private String startTime;
        /**
         * Condition carries both a single status string and an Integer[] statusList. The two are
         * independent, and nothing here decides which one applies. The array is stored and
         * returned by reference, so later changes to it show through.
         */
        private String status;
        private Integer[] statusList;

        public String getEndTime() {
            return this.endTime;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getStatus() {
            return this.status;
        }

        public Integer[] getStatusList() {
            return this.statusList;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusList(Integer[] statusList) {
            this.statusList = statusList;
        }
    }

    /**
     * Despite the plural name, OrderBys holds a single column and direction. asc defaults to false
     * when never set.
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
     * page and pageSize are primitive ints that default to 0 when not set. This class does not
     * decide whether pages are counted from 0 or 1.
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
