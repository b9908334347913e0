/*
 * Wraps a paged list query in three nested parts: a Condition filter, an OderBys sort with a
 * column and a direction, and a Pager with page and size. All three start out null on a new
 * request, so each must be built and set before use, or it is left out or sent as null.
 */
package com.brivilio.mycs.entity;

public class AddressRequest {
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
    
    /**
     * Has no fields, so an instance carries no filter data at all.
     */
    public static class Condition {}
    
    /**
     * The column is a free string, and asc defaults to false, so a sort built without calling
     * setAsc runs descending.
     */
    public static class OderBys {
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
     * Both values default to 0 and no range is checked, so whether pages count from 0 or 1 is up
     * to the receiver.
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
