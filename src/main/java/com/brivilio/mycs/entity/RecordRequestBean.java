/*
 * Builds a paged, sorted query request out of three parts: a ConditionBean of filters, a list of
 * OrderBysBean sort keys, and a PagerBean giving page number and size. Callers fill each part
 * through setters and pass the whole object on. Nothing here validates or defaults any value, so
 * each part stays null until it is set.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class RecordRequestBean {

    /**
     * condition : {"assessRecordId":0,"contrastResult":0,"device":0,"endTime":"","keyword":"","nameName":"","orgName":"","queryDeptId":"vxSK","queryMajorId":"V61a","queryOrgId":"","realName":"","recordType":0,"startTime":"","taskId":0,"taskName":""}
     * orderBys : [{"asc":false,"column":"createTime"}]
     * pager : {"page":1,"pageSize":10}
     */

    private ConditionBean condition;
    /**
     * A List so several sort keys can be sent at once; each entry pairs a column name with a
     * direction flag.
     */
    private List<OrderBysBean> orderBys;
    /**
     * condition, orderBys and pager are all null until set, so a request built without setPager
     * carries no paging values at all.
     */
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

    /**
     * Filters use wrapper types instead of primitives, so an unset filter stays null and can be
     * told apart from an explicit 0. Unboxing one of the Integer getters into an int while it is
     * null throws NullPointerException.
     */
    public static class ConditionBean {
        /**
         * assessRecordId : 0
         * contrastResult : 0
         * device : 0
         * endTime :
         * keyword :
         * nameName :
         * orgName :
         * queryDeptId : vxSK
         * queryMajorId : V61a
         * queryOrgId :
         * realName :
         * recordType : 0
         * startTime :
         * taskId : 0
         * taskName :
         */

        private Integer assessRecordId;
        private Integer contrastResult;
        private Integer device;
        /**
         * startTime and endTime are free text; no format is enforced and nothing checks that
         * endTime comes after startTime.
         */
        private String endTime;
        private String keyword;
        private String nameName;
        private String orgName;
        /**
         * queryDeptId, queryMajorId and queryOrgId are Strings, so no numeric format is enforced
         * on them.
         */
        private String queryDeptId;
        private String queryMajorId;
        private String queryOrgId;
        private String realName;
        private Integer recordType;
        private String startTime;
        /**
         * taskId is an Integer here, but RecordResBean.Record returns taskId as a String. Copying
         * one into the other needs Integer.valueOf, which throws NumberFormatException for text
         * that is not a whole number.
         */
        private Integer taskId;
        private String taskName;

        public Integer getAssessRecordId() {
            return assessRecordId;
        }

        public Integer getContrastResult() {
            return contrastResult;
        }

        public Integer getDevice() {
            return device;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getNameName() {
            return nameName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getQueryDeptId() {
            return queryDeptId;
        }

        public String getQueryMajorId() {
            return queryMajorId;
        }

        public String getQueryOrgId() {
            return queryOrgId;
        }

        public String getRealName() {
            return realName;
        }

        public Integer getRecordType() {
            return recordType;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setAssessRecordId(Integer assessRecordId) {
            this.assessRecordId = assessRecordId;
        }

        public void setContrastResult(Integer contrastResult) {
            this.contrastResult = contrastResult;
        }

        public void setDevice(Integer device) {
            this.device = device;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setNameName(String nameName) {
            this.nameName = nameName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setQueryDeptId(String queryDeptId) {
            this.queryDeptId = queryDeptId;
        }

        public void setQueryMajorId(String queryMajorId) {
            this.queryMajorId = queryMajorId;
        }

        public void setQueryOrgId(String queryOrgId) {
            this.queryOrgId = queryOrgId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRecordType(Integer recordType) {
            this.recordType = recordType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTaskId(Integer taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }

    /**
     * Uses primitive ints, so a PagerBean built without its setters sends page 0 and pageSize 0,
     * not the 1 and 10 of the sample.
     */
    public static class PagerBean {
        /**
         * page : 1
         * pageSize : 10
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
     * asc is a primitive boolean, so an entry built without setAsc holds false, the same value the
     * sample uses with createTime.
     */
    public static class OrderBysBean {
        /**
         * asc : false
         * column : createTime
         */

        private boolean asc;
        private String column;

        public String getColumn() {
            return column;
        }

        /**
         * Named isAsc because JavaBeans uses an is prefix for boolean getters, so tools that map
         * bean properties see this as the property asc.
         */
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
