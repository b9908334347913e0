/*
 * Describes a paged, sorted query made of three parts: a Condition with optional area and major
 * ids, a list of OrderBy entries and a PagerDTO. The nested classes are plain holders, and the
 * outer setters store the given objects by reference.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class XueShuRequestBody {

    private Condition condition;
    /**
     * The list itself is stored, not copied, so later changes to the caller's list show through
     * here.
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

    public static class Condition {

        /**
         * Boxed Long, so an id left unset stays null, and unboxing it into a long throws
         * NullPointerException.
         */
        private Long areaId;
        private Long majorId;

        public Long getAreaId() {
            return areaId;
        }

        public Long getMajorId() {
            return majorId;
        }

        public void setAreaId(Long areaId) {
            this.areaId = areaId;
        }

        public void setMajorId(Long majorId) {
            this.majorId = majorId;
        }
    }

    public static class OrderBy {

        /**
         * Boxed Boolean that can be null, so assigning it straight to a boolean can throw
         * NullPointerException.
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
         * Both values default to null, and nothing here checks that they are positive.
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
