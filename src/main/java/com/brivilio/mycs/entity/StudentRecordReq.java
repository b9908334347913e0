/*
 * Holds the query for fetching sign-up records as three parts: a filter (Condition), a sort
 * (OrderBys) and paging (Pager), each a separate nested holder attached through the outer setters.
 * Nothing here checks or fills values, so an unset part reads as null and an unset int reads as 0.
 */
package com.brivilio.mycs.entity;

/**
 * <p>
 *     智学端报名记录获取参数
 * </p>
 */
public class StudentRecordReq {
    private Condition condition;
    private OrderBys orderBys;
    private Pager pager;

    /**
     * Its packageId is an int, while StudentStatisticReq.Condition carries packageId as a String;
     * the two nested classes are distinct types and cannot be passed for each other.
     */
    public static class Condition{
        private int examineStatus;
        private String keyword;
        private int packageId;

        public int getExamineStatus() {
            return examineStatus;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }
    }

    public static class OrderBys{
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

    /**
     * page and pageSize are kept exactly as set; no lower bound or range is enforced, so both
     * start at 0.
     */
    public static class Pager{
        private int page;
        private int pageSize;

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

    public Condition getCondition() {
        return condition;
    }

    public OrderBys getOrderBys() {
        return orderBys;
    }

    public Pager getPager() {
        return pager;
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
}
