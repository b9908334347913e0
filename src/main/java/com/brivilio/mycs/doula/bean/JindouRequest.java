/*
 * Builds a query request from three parts, paging (Pager), sorting (OderBys) and filters
 * (Condition), each a separate nested object the caller creates and attaches through setters.
 * Nothing here fills in defaults, so any part that is not attached stays null.
 */
package com.brivilio.mycs.doula.bean;

public class JindouRequest {

    private Pager pager;
    private OderBys oderBys;
    private Condition condition;

    public Condition getCondition() {
        return condition;
    }

    public OderBys getOderBys() {
        return oderBys;
    }

    public Pager getPager() {
        return pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOderBys(OderBys oderBys) {
        this.oderBys = oderBys;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public static class Pager {

        /**
         * Both default to 0 when unset; this class does not fix whether pages count from 0 or 1.
         */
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

    public static class OderBys {

        private String column;
        /**
         * Stays false unless set, so an OderBys with only column set carries asc as false.
         */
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

    public static class Condition {

        private String keyword;
        /**
         * Boxed Integer fields can stay null, which keeps an unset filter distinct from the value
         * 0; keyword is likewise null until set.
         */
        private Integer status;
        private Integer recommend;
        private Integer type;

        public String getKeyword() {
            return keyword;
        }

        public Integer getRecommend() {
            return recommend;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setRecommend(Integer recommend) {
            this.recommend = recommend;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
