/*
 * Models a paged, sorted query for visit records, made of a Condition filter, a list of OrderBy
 * entries and a PagerDTO page request. Each part is held by reference and set on its own. All
 * nested fields use boxed types or Strings, so anything left unset reads as null rather than as a
 * default.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class VisitRecordInBody {

    /**
     * Any of these three fields may be null when not set, so code that reads them has to check
     * before dereferencing.
     */
    private Condition condition;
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


    public static class Condition {

        /**
         * Both ids are Strings, not numbers, and are stored exactly as given.
         */
        private String visitTaskId;
        private String visitUserId;

        public String getVisitTaskId() {
            return visitTaskId;
        }

        public String getVisitUserId() {
            return visitUserId;
        }

        public void setVisitTaskId(String visitTaskId) {
            this.visitTaskId = visitTaskId;
        }

        public void setVisitUserId(String visitUserId) {
            this.visitUserId = visitUserId;
        }
    }

    public static class OrderBy {

        /**
         * asc is a Boolean, so it can be null as well as true or false, and unboxing a null into a
         * boolean throws NullPointerException.
         */
        private Boolean asc;
        private String column;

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
         * page and pageSize are Integers and may be null; no range or positivity check is made
         * here.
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
