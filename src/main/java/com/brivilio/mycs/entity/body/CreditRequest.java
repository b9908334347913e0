/*
 * Bundles a query in three parts, a condition object, an ordered list of sort entries and a
 * page/size pair, each a nested static class reached through the outer getters and setters. No
 * defaults are filled in, so all three start as null.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class CreditRequest implements Serializable {
    private ConditionBean condition;
    private List<OrderBysBean> orderBys;
    private PagerBean pager;

    /**
     * Has no fields, so an instance carries no data; a null condition and an empty one differ only
     * as references.
     */
    public static class ConditionBean {
    }

    /**
     * One sort entry; asc is a primitive boolean, so an entry whose asc was never set reads as
     * false.
     */
    public static class OrderBysBean {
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
     * page and pageSize are unchecked ints, so zero or negative values are stored as given.
     */
    public static class PagerBean {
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

    public ConditionBean getCondition() {
        return this.condition;
    }

    public List<OrderBysBean> getOrderBys() {
        return this.orderBys;
    }

    public PagerBean getPager() {
        return this.pager;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public void setOrderBys(List<OrderBysBean> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }
}
