/*
 * Groups paging, a filter and a sort order into three nested beans, each null until set on the
 * outer object. Nothing here sets defaults, so page, pageSize and asc read 0, 0 and false unless
 * assigned.
 */
package com.brivilio.mycs.entity;

public class TrainPlanReq {
  private Pager pager;
  private Condition condition;
  private OrderBys orderBys;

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

    public static class Pager{
      private  int page;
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

    /**
     * Holds exactly one column and direction, so this shape can express only a single-column sort.
     */
    public static class OrderBys{
       private String column;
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


    public static class Condition{
        private String name;
        /**
         * Integer rather than int, so a source can be left null, which is distinct from a source
         * of 0.
         */
        private Integer source;

        public String getName() {
            return name;
        }

        public Integer getSource() {
            return source;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSource(Integer source) {
            this.source = source;
        }
    }
}
