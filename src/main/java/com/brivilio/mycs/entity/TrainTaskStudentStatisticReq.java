/*
 * Repeats the Pager, OrderBys and Condition layout of TrainPlanReq, but with its own nested
 * classes, so an instance of one cannot be assigned to the other's field. All three parts are null
 * until set, and no value is checked or defaulted.
 */
package com.brivilio.mycs.entity;

public class TrainTaskStudentStatisticReq {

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

    /**
     * page and pageSize default to 0, and no check rejects zero or negative values.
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

    public static class OrderBys {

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

    /**
     * The four ids are strings rather than numbers, so empty or non-numeric text is accepted as
     * is.
     */
    public static class Condition {

        private String deptId;
        private String majorId;
        private String taskId;
        private String orgId;
        /**
         * A primitive int, so an unset examineStatus reads 0 and cannot be told apart from an
         * explicit 0, unlike the nullable source in TrainPlanReq's Condition.
         */
        private int  examineStatus;
        /**
         * Stored exactly as given; no trimming or case change happens here.
         */
        private String keyword;

        public String getDeptId() {
            return deptId;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public String getKeyword() {
            return keyword;
        }


        public String getMajorId() {
            return majorId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }


        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

    }
}
