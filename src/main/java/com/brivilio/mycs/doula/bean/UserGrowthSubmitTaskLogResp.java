/*
 * Returns the outcome of a submitted task log: a success flag, a message string, and the gold
 * beans and growth points awarded, both held as long values.
 */
package com.brivilio.mycs.doula.bean;

public class UserGrowthSubmitTaskLogResp {
    private long awardGoldBeans;
    private long awardGrowthPoints;
    /**
     * Primitive boolean, so a response whose flag is never set reads as not successful.
     */
    private boolean success;
    private String tisMsg;

    public long getAwardGoldBeans() {
        return awardGoldBeans;
    }

    public long getAwardGrowthPoints() {
        return awardGrowthPoints;
    }

    public String getTisMsg() {
        return tisMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAwardGoldBeans(long awardGoldBeans) {
        this.awardGoldBeans = awardGoldBeans;
    }

    public void setAwardGrowthPoints(long awardGrowthPoints) {
        this.awardGrowthPoints = awardGrowthPoints;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTisMsg(String tisMsg) {
        this.tisMsg = tisMsg;
    }

}
