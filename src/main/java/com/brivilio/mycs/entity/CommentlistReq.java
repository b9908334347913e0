/*
 * Carries a comment-list request as three parts that are set separately: a filter (Condition), a
 * sort (OrderBys) and a page window (Pager). The outer class only holds references to them, so
 * each part stays null until its setter is called, and the setters may run in any order.
 */
package com.brivilio.mycs.entity;

public class CommentlistReq {

    private Condition condition;
    private OrderBys orderBys;
    private Pager pager;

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

    /**
     * Filter values. source is a primitive int, so an unset source reads 0 and cannot be told
     * apart from an explicit 0, while unset ids read null.
     */
    public static class Condition {

        private String articleId;
        private int source;
        private String userId;

        public String getArticleId() {
            return articleId;
        }

        public int getSource() {
            return source;
        }

        public String getUserId() {
            return userId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Both fields default to 0 and no range check is made, so zero or negative values are kept as
     * given.
     */
    public static class Pager {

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

    /**
     * Holds one sort column plus a direction; asc defaults to false when it is never set.
     */
    public static class OrderBys {

        private String column;
        private boolean asc;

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
}
