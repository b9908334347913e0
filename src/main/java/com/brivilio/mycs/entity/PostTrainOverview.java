/*
 * Holds six overview figures, all as strings, including the amounts and the scales. Each field is
 * set and read on its own.
 */
package com.brivilio.mycs.entity;

public class PostTrainOverview {
    private String currentProgress;
    /**
     * Amounts are strings here, so callers must parse them and handle null before doing any
     * arithmetic.
     */
    private String joinAmount;
    private String packageJoinScale;
    /**
     * The scale strings are stored exactly as received, and this class fixes no format for them.
     */
    private String packagePassScale;
    private String passAmount;
    private String validAmount;

    public String getCurrentProgress() {
        return currentProgress;
    }

    public String getJoinAmount() {
        return joinAmount;
    }

    public String getPackageJoinScale() {
        return packageJoinScale;
    }

    public String getPackagePassScale() {
        return packagePassScale;
    }

    public String getPassAmount() {
        return passAmount;
    }

    public String getValidAmount() {
        return validAmount;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setJoinAmount(String joinAmount) {
        this.joinAmount = joinAmount;
    }

    public void setPackageJoinScale(String packageJoinScale) {
        this.packageJoinScale = packageJoinScale;
    }

    public void setPackagePassScale(String packagePassScale) {
        this.packagePassScale = packagePassScale;
    }

    public void setPassAmount(String passAmount) {
        this.passAmount = passAmount;
    }

    public void setValidAmount(String validAmount) {
        this.validAmount = validAmount;
    }
}
