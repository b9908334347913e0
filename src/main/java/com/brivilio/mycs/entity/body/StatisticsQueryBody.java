/*
 * Carries a paged, sorted statistics query as one object: a condition bean with the filters, a
 * list of sort orders, and a pager with page and page size. Callers build the three nested beans,
 * attach them with the setters, and the holder keeps them as given. No method reads or checks
 * another field, so the order of setter calls does not matter.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class StatisticsQueryBody implements Serializable {

    /**
     * Each part is null until its setter is called. The getters return the same references they
     * were given, so changes made to a returned bean or list show up here.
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
         * courseId : string
         * endTime : 0
         * orgId : 0
         * startTime : 0
         * taskId : 0
         * userId : 0
         */

        private String courseId;
        /**
         * The start and end times are boxed Integer, so they stay null when unset. orgId, taskId
         * and userId are primitives that default to 0 and cannot hold an absent value.
         */
        private Integer endTime;
        private long orgId;
        private Integer startTime;
        private long taskId;
        private long userId;

        public String getCourseId() {
            return courseId;
        }

        public Integer getEndTime() {
            return endTime;
        }

        /**
         * Returns the primitive orgId boxed as Long, so the result is never null. setOrgId unboxes
         * its Long argument and throws NullPointerException if passed null.
         */
        public Long getOrgId() {
            return orgId;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public long getTaskId() {
            return taskId;
        }

        public long getUserId() {
            return userId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setEndTime(Integer endTime) {
            this.endTime = endTime;
        }

        public void setOrgId(Long orgId) {
            this.orgId = orgId;
        }

        public void setStartTime(Integer startTime) {
            this.startTime = startTime;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * page and pageSize both default to 0 when their setters are not called, and any int is
     * accepted, including negatives.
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

    /**
     * A single sort key: column is null until set, and asc is false unless set to true.
     */
    public static class OrderBysBean {
        /**
         * asc : true
         * column : string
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
}
