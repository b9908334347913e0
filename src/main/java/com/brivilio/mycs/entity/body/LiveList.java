/*
 * Describes a live-list query in three parts. A Condition holds the filter values, a list of
 * OrderBys gives sort columns and directions, and a Pager gives page and page size. The outer
 * class only holds references to these parts, each null until its setter runs. The getters return
 * those same objects, so a change made through them shows in this query.
 */
package com.brivilio.mycs.entity.body;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, unlike most classes in this
 * package.
 */
public class LiveList {
    private Condition condition;
    private List<OrderBys> orderBys;
    private Pager pager;

    /**
     * One sort key. column starts null and asc starts false until setAsc(true) is called.
     */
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

    public static class Pager {
        private int page;
        private int pageSize;

        public Pager() {
        }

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

    /**
     * Filter values. The two ids and liveStatus are long and start at 0, and keyword starts null,
     * so an unset filter reads as 0 or null rather than being absent.
     */
    public static class Condition {
        private long areaId;
        private String keyword;
        private long liveStatus;
        private long majorId;

        public Condition() {
        }

        public long getAreaId() {
            return this.areaId;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public long getLiveStatus() {
            return this.liveStatus;
        }

        public long getMajorId() {
            return this.majorId;
        }

        public void setAreaId(long areaId) {
            this.areaId = areaId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLiveStatus(long liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setMajorId(long majorId) {
            this.majorId = majorId;
        }
    }

    public Condition getCondition() {
        return this.condition;
    }

    public List<OrderBys> getOrderBys() {
        return this.orderBys;
    }

    public Pager getPager() {
        return this.pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOrderBys(List<OrderBys> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
