/*
 * Describes a paged, sorted article query in three parts: a Condition with an author id and a type
 * string, a list of OrderBys entries, and a Pager with page and page size. A caller builds each
 * nested object, sets it on the outer one and reads it back through the getters; no method here
 * checks values or fills in defaults. None of these types implements Serializable.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class MineArticleList {
    private Condition condition;

    /**
     * A list, so several sort columns can be given, in list order. A null list is stored as is.
     */
    private List<OrderBys> orderBys;
    private Pager pager;

    public Condition getCondition() {
        return condition;
    }

    public List<OrderBys> getOrderBys() {
        return orderBys;
    }

    public Pager getPager() {
        return pager;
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

    public static class OrderBys{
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

    public static class Pager{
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

    public static class Condition{
        /**
         * authorId is a primitive long, so an unset Condition carries 0 rather than null.
         */
        private long authorId;
        private String type;

        public long getAuthorId() {
            return authorId;
        }

        public String getType() {
            return type;
        }

        public void setAuthorId(long authorId) {
            this.authorId = authorId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
