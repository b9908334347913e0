/*
 * Exposes a user's account, nickname, avatar, balances and counts as read from a response, with no
 * setters.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The user's balances and counters shown on the Mine tab.
 */
public class UserInfoBean {
    private String account;
    /**
     * Both balances are Strings, not numbers, so they must be parsed before any arithmetic.
     * isMember and msgNumber are ints that read 0 when absent.
     */
    private String goldcoinBalance;
    private String integralBalance;
    private int isMember;
    private String nickname;
    private int msgNumber;
    private String avatar;

    public String getAccount() {
        return account;
    }

    public String getGoldcoinBalance() {
        return goldcoinBalance;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getNickname() {
        return nickname;
    }

    public int getMsgNumber() {
        return msgNumber;
    }

    public String getAvatar() {
        return avatar;
    }
}
