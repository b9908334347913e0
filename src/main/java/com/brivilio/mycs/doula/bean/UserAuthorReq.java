package com.brivilio.mycs.doula.bean;

/**
 * Paged request for the authors a user may publish for, filtered by phone.
 */
public class UserAuthorReq {

    private int page;
    private int pageSize;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
