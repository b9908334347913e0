/*
 * Holds a contract's address and an int sign status. The status reads 0 until set, and this class
 * gives no meaning to any value.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ContractData implements Serializable {
    private String url;
    private int signStatus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
