/*
 * Carries a phone number with paging as flat fields rather than as nested condition and pager
 * objects.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;

public class UserAuthorReq implements Serializable {
    private String phone;
    /**
     * page and pageSize default to 0 until set.
     */
    private int page;
    private int pageSize;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
