/*
 * Holds a single balance as a String, so it must be parsed before any arithmetic.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * 积分余额
 */
public class IntegralBalanceBean {
    /**
     * 积分
     */
    private String integralBalance;

    public String getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }
}
