/*
 * Wraps a paged visit sign-in query: a condition holding only a status filter, a list of sort
 * orders and a pager. The holder and its nested types only store what the setters give them, with
 * no link between fields.
 */
package com.brivilio.mycs.entity.body;

import java.util.List;

public class VisitSignInBody {


    /**
     * condition : {"status":0}
     * orderBys : [{"asc":true,"column":"string"}]
     * pager : {"page":0,"pageSize":0}
     */

    private Condition condition;
    /**
     * orderBys is null until set. A null list and an empty list are both stored as given, and no
     * default list is created.
     */
    private List<OrderBy> orderBys;
    private PagerDTO pager;

    public Condition getCondition() {
        return condition;
    }

    public List<OrderBy> getOrderBys() {
        return orderBys;
    }

    public PagerDTO getPager() {
        return pager;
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

    /**
     * Holds only status, boxed as Integer, so leaving it unset gives null instead of the 0 shown
     * in the sample above.
     */
    public static class Condition {
        /**
         * status : 0
         */

        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    public static class OrderBy {
        /**
         * asc : true
         * column : string
         */

        private Boolean asc;
        private String column;

        /**
         * Returns a Boolean that is null when asc was never set, so unboxing it into a boolean
         * without a check throws NullPointerException.
         */
        public Boolean getAsc() {
            return asc;
        }

        public String getColumn() {
            return column;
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
         * page : 0
         * pageSize : 0
         */

        private Integer page;
        private Integer pageSize;

        public Integer getPage() {
            return page;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }
}
