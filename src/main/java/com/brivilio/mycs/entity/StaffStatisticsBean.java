/*
 * Serializable set of query parameters for staff statistics: organisation, department and major
 * ids, a user name, a start and end time, an int query type and paging.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StaffStatisticsBean implements Serializable {
    /**
     * String filters start null, and a filter left unset stays null in the request.
     */
    private String selectOrgId;
    private String deptId;
    private String majorId;
    private String userName;
    /**
     * Times are plain text, so neither their format nor the rule that start comes before end is
     * checked here.
     */
    private String startTime;
    private String endTime;
    /**
     * queryType, page and pageSize start at 0 when unset, and no range is enforced here.
     */
    private int queryType;
    private int page;
    private int pageSize;

    public String getSelectOrgId() {
        return selectOrgId;
    }

    public void setSelectOrgId(String selectOrgId) {
        this.selectOrgId = selectOrgId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
