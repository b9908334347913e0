/*
 * Wraps one page of organization nodes in records together with an int total; nothing checks that
 * total matches records.size(), so total 40 with 10 records is accepted.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class OrgResultData implements Serializable {

    private int total;
    private List<OrgChildData> records;

    public List<OrgChildData> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<OrgChildData> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
