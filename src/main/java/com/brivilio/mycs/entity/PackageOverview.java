/*
 * Stores summary figures exactly as given: three int counts, plus three strings for the current
 * progress and the join and pass scales.
 */
package com.brivilio.mycs.entity;

public class PackageOverview {

    private String currentProgress;
    private int joinAmount;
    /**
     * The scales are strings and are not computed from joinAmount, passAmount or validAmount. For
     * example, passAmount 3 with validAmount 10 leaves packagePassScale at whatever was set, so
     * whoever fills the object must keep them in step.
     */
    private String packageJoinScale;
    private String packagePassScale;
    private int passAmount;
    private int validAmount;

    public String getCurrentProgress() {
        return currentProgress;
    }

    public int getJoinAmount() {
        return joinAmount;
    }

    public String getPackageJoinScale() {
        return packageJoinScale;
    }

    public String getPackagePassScale() {
        return packagePassScale;
    }

    public int getPassAmount() {
        return passAmount;
    }

    public int getValidAmount() {
        return validAmount;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setJoinAmount(int joinAmount) {
        this.joinAmount = joinAmount;
    }

    public void setPackageJoinScale(String packageJoinScale) {
        this.packageJoinScale = packageJoinScale;
    }

    public void setPackagePassScale(String packagePassScale) {
        this.packagePassScale = packagePassScale;
    }

    public void setPassAmount(int passAmount) {
        this.passAmount = passAmount;
    }

    public void setValidAmount(int validAmount) {
        this.validAmount = validAmount;
    }
}
