/*
 * Holds the query for the sign-up unit learning statistics, split into filter, sort and paging
 * parts that mirror StudentRecordReq but are declared again as separate nested types. The outer
 * object only stores references to the three parts. The caller builds each part and attaches it
 * through the setters, and a part left unset reads as null.
 */
package com.brivilio.mycs.entity;

/**
 * <p>
 *     考务推进报名单位学习汇总统计的请求参数
 * </p>
 */
public class StudentStatisticReq {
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

    /**
     * Same shape as StudentRecordReq.Pager but a different class, so an instance of one cannot be
     * assigned to the other.
     */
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

    /**
     * column is a free string; nothing here limits it to known column names, and asc is false when
     * never set.
     */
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

    /**
     * Every id here (deptId, majorId, orgId, packageId) is a String, while examineStatus stays an
     * int that reads as 0 if never set, so a status of 0 looks the same as an omitted one.
     */
    public static class Condition{
        private String deptId;
        private int examineStatus;
        private String keyword;
        private String majorId;
        private String orgId;
        private String packageId;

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

        public String getPackageId() {
            return packageId;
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

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }
}
