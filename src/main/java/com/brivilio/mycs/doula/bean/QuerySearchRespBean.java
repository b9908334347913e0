/*
 * Wraps search results as a list of AdminRespBean records plus a separately set int total.
 * getRecords returns the stored list itself, so changes made by a caller show through.
 */
package com.brivilio.mycs.doula.bean;

import com.brivilio.mycs.entity.AdminRespBean;

import java.util.List;

public class QuerySearchRespBean {
    private List<AdminRespBean> records;
    private int total;

    public List<AdminRespBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<AdminRespBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
