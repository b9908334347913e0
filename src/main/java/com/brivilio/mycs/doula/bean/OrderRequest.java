/*
 * Carries a filtered, sorted and paged order query as three nested parts: Condition for filters,
 * OderBys for the sort column and direction, and Pager for the page position. Each part is its own
 * static class and stays null on the outer object until its setter is called.
 */
package com.brivilio.mycs.doula.bean;

public class OrderRequest {
    private Condition condition;
    private OderBys oderBys;
    private Pager pager;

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

    public static class Condition {
        private String goodsType;
        private String keyword;
        /**
         * Integer rather than int, so an unset status stays null and can be told apart from an
         * explicit 0.
         */
        private Integer orderStatus;

        public String getGoodsType() {
            return goodsType;
        }

        public String getKeyword() {
            return keyword;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }
    }

    public static class OderBys {
        /**
         * Primitive boolean, so a direction that is never set reads as false.
         */
        private boolean asc;
        private String column;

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

    /**
     * Both values default to 0 and are stored without any check for negative or zero sizes.
     */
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
}
