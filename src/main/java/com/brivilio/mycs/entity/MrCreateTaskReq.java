/*
 * Describes a paged task query made of a Condition of filter values, a single OrderBys sort entry
 * and a Pager. Its nested classes are separate types from the same-named ones in MineArticleList,
 * so an object of one cannot be assigned to the other even though their fields match. A caller
 * sets each nested object on the outer request. Every field starts as null, 0 or false, and no
 * method checks values or supplies defaults.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class MrCreateTaskReq {
    private Condition condition;
    /**
     * Holds one OrderBys rather than a list, so only a single sort column can be expressed.
     */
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

    public static class Pager{
        /**
         * Both fields are ints that default to 0 and are stored without range checks, so a page of
         * 0 or a negative page size passes through unchanged.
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

    public static class Condition{
        private String endTime;
        private String exameStatus;
        private String forwardType;
        private String keyWord;
        private String orgId;
        /**
         * resourceType and resourceTypeList are independent fields. Setting one neither updates
         * nor clears the other, so a request can carry both a single string value and a list of
         * integers at once.
         */
        private String resourceType;
        private List<Integer> resourceTypeList;
        /**
         * startTime and endTime are plain strings with no format check and no check that the start
         * comes before the end.
         */
        private String startTime;
        private String status;


        public String getEndTime() {
            return endTime;
        }

        public String getExameStatus() {
            return exameStatus;
        }

        public String getForwardType() {
            return forwardType;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getResourceType() {
            return resourceType;
        }

        public List<Integer> getResourceTypeList() {
            return resourceTypeList;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExameStatus(String exameStatus) {
            this.exameStatus = exameStatus;
        }

        public void setForwardType(String forwardType) {
            this.forwardType = forwardType;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setResourceTypeList(List<Integer> resourceTypeList) {
            this.resourceTypeList = resourceTypeList;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
