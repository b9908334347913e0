/*
 * Holds a paged task-center listing request built from three nested beans: the filter condition, a
 * list of sort orders and a pager. Callers fill each bean through its setters and attach it here.
 * No method validates or combines the values, so each field keeps exactly what was set.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class TaskCenterInfo implements Serializable {

    /**
     * Each part stays null until its setter runs. The getters return the stored reference itself
     * rather than a copy.
     */
    private ConditionBean condition;
    private List<OrderBysBean> orderBys;
    private PagerBean pager;

    public ConditionBean getCondition() {
        return condition;
    }

    public List<OrderBysBean> getOrderBys() {
        return orderBys;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public void setOrderBys(List<OrderBysBean> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public static class ConditionBean {
        /**
         * endTime : string
         * exameStatus : 0  考试状态 0 待考试 1考试中 2 已考试 3 缓考 4 未开考 5 已结束 6 指定代考
         * keyWord : string
         * orgId : 0
         * resourceType : 0   订单类型 0 全部  1 日语课堂  2专题课堂  3 考试考证
         * startTime : string
         */

        private String endTime;
        /**
         * exameStatus and resourceType are primitive ints, so an unset value is 0. The codes above
         * read 0 as awaiting exam and as all order types respectively, so there is no way to leave
         * either filter out.
         */
        private int exameStatus;
        private String keyWord;
        private long orgId;
        private int resourceType;
        /**
         * startTime and endTime are plain Strings here, unlike the Integer times in
         * StatisticsQueryBody, and no format is checked when they are set.
         */
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public int getExameStatus() {
            return exameStatus;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public long getOrgId() {
            return orgId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExameStatus(int exameStatus) {
            this.exameStatus = exameStatus;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * ConditionBean, PagerBean and OrderBysBean here are separate types from the same-named nested
     * classes in StatisticsQueryBody. An instance of one cannot be assigned to the other, even
     * though the pager and sort beans have identical fields.
     */
    public static class PagerBean {
        /**
         * page : 0
         * pageSize : 0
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

    public static class OrderBysBean {
        /**
         * asc : true
         * column : string
         */

        private boolean asc;
        /**
         * asc is false when never set, and column is null until setColumn is called.
         */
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
}
