/*
 * Builds a paged, sorted list query: a condition object, a list of column sort orders and a pager
 * holding page number and page size. ConditionBean has no fields, so it carries no filters;
 * OrderBysBean pairs a column name with an ascending flag.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class CertTrainRequest implements Serializable {
    /**
     * condition : {}
     * orderBys : [{"asc":true,"column":"string"}]
     * pager : {"page":0,"pageSize":0}
     */

    private ConditionBean condition;
    /**
     * Each entry names one column and a direction; the list keeps entries in the order they were
     * added.
     */
    private List<OrderBysBean> orderBys;
    private PagerBean pager;

    public ConditionBean getCondition() {
        return condition;
    }

    public List<OrderBysBean> getOrderBys() {
        return orderBys;
    }

    public PagerBean getPager() {
        return pager;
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

    /**
     * Declares no fields, so an instance holds nothing beyond its type.
     */
    public static class ConditionBean implements Serializable {
    }

    public static class OrderBysBean implements Serializable {
        /**
         * asc : true
         * column : string
         */

        private boolean asc;
        private String column;

        public String getColumn() {
            return column;
        }

        /**
         * Getter and setter follow the boolean isX/setX pattern, so bean tools see a property
         * named asc.
         */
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

    public static class PagerBean implements Serializable {
        /**
         * page : 0
         * pageSize : 0
         */

        private int page;
        /**
         * Both page and pageSize are ints defaulting to 0, so a pager left unset carries page 0
         * and size 0.
         */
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
