/*
 * Collects what a ticket order sends: lid, the counts of offline, online and rerun tickets, and a
 * contact name and mobile number, all as strings set by the caller.
 */
package com.brivilio.mycs.entity;

/**
 * An order of tickets for a paid live broadcast.
 */
public class PayLiveSubmitInfoEntity {

    private String lid;
    /**
     * The counts are text; nothing checks that they are numbers, non-negative or within
     * offlineStockNum.
     */
    private String offlineCount;
    private String onlineCount;
    private String rerunCount;
    private String contact;
    /**
     * Stored as given, with no format check on the number.
     */
    private String mobile;

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getOfflineCount() {
        return offlineCount;
    }

    public void setOfflineCount(String offlineCount) {
        this.offlineCount = offlineCount;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public String getRerunCount() {
        return rerunCount;
    }

    public void setRerunCount(String rerunCount) {
        this.rerunCount = rerunCount;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
