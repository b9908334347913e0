/*
 * Carries a query made of a Condition with four id strings, a list of OrderBy sort entries and a
 * Pager holding a page number and size. Condition and Pager are static nested classes, while
 * OrderBy is an inner class, which changes how its instances are created. All fields are set and
 * read through accessors without validation or defaults.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class PagerQuery {

    private Condition condition;
    /**
     * Being a list, it can hold several sort keys; their order is kept as stored and not
     * rearranged here.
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

    public static class Pager {

        /**
         * Package-private fields, so code in the same package can read or write them directly and
         * bypass the setters.
         */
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

    /**
     * Non-static inner class: each OrderBy holds a reference to an enclosing PagerQuery and must
     * be created through one, as in query.new OrderBy(), not with a plain new OrderBy().
     */
    public class OrderBy {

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

    public static class Condition {

        private String chapterInfoId;
        private String orgId;
        private String taskId;
        private String userId;

        public String getChapterInfoId() {
            return chapterInfoId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUserId() {
            return userId;
        }

        public void setChapterInfoId(String chapterInfoId) {
            this.chapterInfoId = chapterInfoId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
