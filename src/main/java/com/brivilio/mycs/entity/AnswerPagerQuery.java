/*
 * Builds a paged query request from three parts: a Condition holding one assessRecordId, a list of
 * OrderBy column and direction pairs, and a Pager holding a page number and page size. All parts
 * start as null (or 0 and false inside them) until set.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class AnswerPagerQuery {
    /**
     * Null until setCondition is called.
     */
    private Condition condition;
    /**
     * The list is applied in whatever order it is given. Nothing here sorts or deduplicates
     * columns.
     */
    private List<OrderBy> orderBys;
    private Pager pager;

    public Condition getCondition() {
        return condition;
    }

    public List<OrderBy> getOrderBys() {
        return orderBys;
    }

    public Pager getPager() {
        return pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOrderBys(List<OrderBy> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /**
     * A non-static inner class. Code outside AnswerPagerQuery must write outer.new OrderBy() to
     * create one.
     */
    public class OrderBy{
        /**
         * Defaults to false, so an OrderBy whose asc is never set reads as descending.
         */
        private boolean asc;
        private String column;

        public String getColumn() {
            return column;
        }

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    public static class Condition{
        private String assessRecordId;

        public String getAssessRecordId() {
            return assessRecordId;
        }

        public void setAssessRecordId(String assessRecordId) {
            this.assessRecordId = assessRecordId;
        }
    }

    /**
     * Its fields have package access as well as accessors, so code in this package can assign them
     * directly.
     */
    public static class Pager{
        int page;
        int pageSize;

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

}
