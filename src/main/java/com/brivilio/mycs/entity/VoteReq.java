/*
 * Models a paged, sorted query for votes: a Condition filter with meeting id, status, upDown and
 * keyword, a list of OrderBy entries, and a PagerDTO page request. OrderBy and PagerDTO here are
 * separate nested classes with the same fields as those in VisitRecordInBody, so values must be
 * copied field by field to move between the two. All filter fields are boxed or String, so unset
 * ones read as null.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class VoteReq {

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
         * meetId, status and upDown are boxed, so each can be null, unlike the primitive ints in
         * VoteResp.VoteRespBean. Unboxing a null one into a primitive throws NullPointerException.
         */
        private Long meetId;
        private Integer status;
        private Integer upDown;

        public Long getMeetId() {
            return meetId;
        }

        public void setMeetId(Long meetId) {
            this.meetId = meetId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getUpDown() {
            return upDown;
        }

        public void setUpDown(Integer upDown) {
            this.upDown = upDown;
        }

        /**
         * keyword has package-private access, unlike the private fields above it, so classes in
         * the same package can read or set it directly.
         */
        String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

    public static class OrderBy {

        /**
         * asc is a Boolean and may be null as well as true or false.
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
         * Neither value is range-checked here, and both may be null.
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
