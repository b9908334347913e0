/*
 * Holds a check result as an int status plus needTime and surplusTime strings.
 */
package com.brivilio.mycs.entity;

public class AdventCheckResponse {
    
    /**
     * The times are kept as raw strings and are never parsed here, so their format is whatever the
     * producer sends.
     */
    private String needTime;
    private int status;
    private String surplusTime;
    
    public String getNeedTime() {
        return needTime;
    }
    
    public int getStatus() {
        return status;
    }
    
    public String getSurplusTime() {
        return surplusTime;
    }
    
    public void setNeedTime(String needTime) {
        this.needTime = needTime;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }
}
