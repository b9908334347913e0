/*
 * Holds a query made of three parts: a Condition filter (meeting id, keyword, status), a list of
 * OrderBy sort entries, and a PagerDTO page request. Each part is a plain nested holder with
 * getters and setters and no checks, so any part may be null until it is set.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class LiuyanBody {

    /**
     * Null until setCondition is called; nothing here supplies a default filter.
     */
    private Condition condition;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through here;
     * null and empty lists are both kept as given.
     */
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

        /**
         * All three filter fields are object types, so each may be null, which keeps an unset
         * filter distinct from a zero value.
         */
        private Long meetId;
        String keyword;
        private Integer status;

        public Long getMeetId() {
            return this.meetId;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public Integer getStatus() {
            return this.status;
        }

        public void setMeetId(Long meetId) {
            this.meetId = meetId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    public static class OrderBy {

        /**
         * Boolean rather than boolean, so asc can be true, false or null; nothing here picks a
         * default order.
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
         * Unboxing a null page or pageSize into an int throws NullPointerException, so callers
         * that read these as numbers need both set first.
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
