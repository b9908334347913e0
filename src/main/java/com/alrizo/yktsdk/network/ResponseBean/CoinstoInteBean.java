/*
 * Carries two String values with plain accessors. Nothing parses them, so callers doing arithmetic
 * must convert them and handle text that is not a number.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class CoinstoInteBean {


    /**
     * coins : 为您本次兑换的金币数量
     * goldCoinBalance : 当前金币余额
     */

    private String coins;
    private String goldCoinBalance;

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getGoldCoinBalance() {
        return goldCoinBalance;
    }

    public void setGoldCoinBalance(String goldCoinBalance) {
        this.goldCoinBalance = goldCoinBalance;
    }
}
