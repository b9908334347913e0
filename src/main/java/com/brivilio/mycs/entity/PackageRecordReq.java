/*
 * Builds a request from three parts set separately: a Condition filter, one OrderBys sort entry
 * and a Pager, each a static nested holder with plain accessors. Any part left unset stays null,
 * and nothing here supplies defaults or checks ranges such as a page of 0 or a negative pageSize.
 */
package com.brivilio.mycs.entity;

public class PackageRecordReq {
    private Condition condition;
    private OrderBys orderBys;
    private Pager pager;

    public Condition getCondition() {
        return condition;
    }

    public OrderBys getOrderBys() {
        return orderBys;
    }

    public Pager getPager() {
        return pager;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setOrderBys(OrderBys orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public static class Pager {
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

    public static class OrderBys {
        private String column;
        /**
         * A single column/asc pair, so only one sort key can be expressed; asc reads false when
         * not set.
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
        private long packageId;
        /**
         * status is a boxed Integer while packageId is a primitive long, so a null status stays
         * distinguishable from 0, whereas an unset packageId simply reads 0.
         */
        private Integer status;

        public String getKeyword() {
            return keyword;
        }

        public long getPackageId() {
            return packageId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPackageId(long packageId) {
            this.packageId = packageId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
