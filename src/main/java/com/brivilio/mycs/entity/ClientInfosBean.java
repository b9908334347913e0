/*
 * Holds one page of ClientInfoBean records plus a total that is never checked against
 * records.size(); records has package access, so same-package code can bypass the accessors.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class ClientInfosBean {
    List <ClientInfoBean> records;
    private int total;

    public List<ClientInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<ClientInfoBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
