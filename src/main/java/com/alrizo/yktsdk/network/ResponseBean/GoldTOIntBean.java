/*
 * Mutable holder for two double values, a balance and a ratio, read and written through plain
 * accessors with no checks or derived values.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class GoldTOIntBean {
    /**
     * 金币余额
     */
    private double goldCoinBalance;
    /**
     * 金币到积分比例
     */
    private double moneyRatio;

    /**
     * Boxes the primitive on return, so this never yields null.
     */
    public Double getGoldCoinBalance() {
        return goldCoinBalance;
    }

    public double getMoneyRatio() {
        return moneyRatio;
    }

    /**
     * The Double is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public void setGoldCoinBalance(Double goldCoinBalance) {
        this.goldCoinBalance = goldCoinBalance;
    }

    public void setMoneyRatio(double moneyRatio) {
        this.moneyRatio = moneyRatio;
    }
}
