/*
 * Carries three int status values as plain accessor pairs; no constant defines which numbers mean
 * yes or no, so their meaning rests on the values stored.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class JudgeMatchBean {

    /**
     * 积分是否足
     */
    private int isEnough;
    /**
     * 是否参赛
     */
    private int isJoin;
    /**
     * 是否限制参加
     */
    private int isLimit;

    public int getIsEnough() {
        return isEnough;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsEnough(int isEnough) {
        this.isEnough = isEnough;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }
}
