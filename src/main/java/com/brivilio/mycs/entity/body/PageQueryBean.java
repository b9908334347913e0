/*
 * Describes a paged query: a condition held as a String, a list of OrderBys sort keys, and a
 * PagerBean with page number and size. The outer fields start null until set and are handed back
 * by reference.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class PageQueryBean implements Serializable {
    /**
     * Held as a String, so any structure within the condition is built and read by the caller.
     * Nothing here parses it.
     */
    private String condition;
    private List<OrderBys> orderBys;
    private PagerBean pager;

    /**
     * Wraps a Long rather than a long, so its condition can be null. It reads back null until
     * setCondition is called.
     */
    public static class ConditionBean {
        private Long condition;

        public Long getCondition() {
            return this.condition;
        }

        public void setCondition(Long condition) {
            this.condition = condition;
        }
    }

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

    public String getCondition() {
        return this.condition;
    }

    public List<OrderBys> getOrderBys() {
        return this.orderBys;
    }

    public PagerBean getPager() {
        return this.pager;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setOrderBys(List<OrderBys> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }
}
