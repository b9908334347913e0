/*
 * Describes a paged, sorted and filtered list query as three nested parts. Condition holds
 * optional filters, OrderBys holds one sort column and its direction, and Pager holds the page
 * number and page size. The outer class only holds references to these parts, and each reference
 * stays null until it is set.
 */
package com.brivilio.mycs.entity;

public class ForwardPlanReq {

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
     * The filters use boxed Integer, so a filter left unset stays null and is distinct from an
     * explicit 0; name can likewise be null.
     */
    public static class Condition {
        private String name;
        private Integer source;
        private Integer status;
        private Integer trainStatus;

        public String getName() {
            return name;
        }

        public Integer getSource() {
            return source;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTrainStatus() {
            return trainStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTrainStatus(Integer trainStatus) {
            this.trainStatus = trainStatus;
        }
    }

    /**
     * Holds a single sort key: column names the field, and asc chooses the direction. asc is a
     * primitive boolean, so it reads false when it is never set.
     */
    public static class OrderBys {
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
     * page and pageSize are primitive ints that default to 0. Nothing here checks that they are
     * positive or fixes whether page counts from 0 or 1.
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
}
