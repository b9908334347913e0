/*
 * Holds a query shaped like LiuyanBody's, except that its Condition filters by meeting id alone.
 * It carries the filter, a sort list and a page request, each a plain nested holder with no
 * checks.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class LiveReq {

    /**
     * May be null until set, and a present Condition may still hold a null meetId; nothing here
     * separates the two cases.
     */
    private Condition condition;
    private List<OrderBy> orderBys;

    private PagerDTO pager;

    public Condition getCondition() {
        return this.condition;
    }

    public List<OrderBy> getOrderBys() {
        return this.orderBys;
    }

    public PagerDTO getPager() {
        return this.pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOrderBys(List<OrderBy> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(PagerDTO pager) {
        this.pager = pager;
    }

    public static class Condition {

        private Long meetId;

        public Long getMeetId() {
            return this.meetId;
        }

        public void setMeetId(Long meetId) {
            this.meetId = meetId;
        }
    }

    public static class OrderBy {

        /**
         * asc is a Boolean, so it has a null state beside true and false, and no default order is
         * chosen here.
         */
        private Boolean asc;
        private String column;

        public Boolean getAsc() {
            return this.asc;
        }

        public String getColumn() {
            return this.column;
        }

        public void setAsc(Boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    public static class PagerDTO {

        /**
         * Both values are Integer and unchecked: null, zero or negative pages are stored as given,
         * and unboxing a null throws NullPointerException.
         */
        private Integer page;
        private Integer pageSize;

        public Integer getPage() {
            return this.page;
        }

        public Integer getPageSize() {
            return this.pageSize;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }
}
