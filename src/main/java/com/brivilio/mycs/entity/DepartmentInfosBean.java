/*
 * Wraps one page of department results as a records list and a total count, which are set
 * independently of each other.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class DepartmentInfosBean {
    /**
     * records has package access rather than private, so other classes in this package can read or
     * replace it without the accessors. total is not derived from the list's size.
     */
    List<DepartmentBean> records;
    private int total;

    public List<DepartmentBean> getRecords() {
        return this.records;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRecords(List<DepartmentBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
