/*
 * Holds a set of platform settings as one Serializable object: an int adTime and ten strings. Each
 * value is set and read on its own through plain accessors with no validation. The strings stay
 * null and adTime stays 0 until set. Because the class is Serializable, the whole set can be
 * stored or passed as one unit.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class PlatformConfigData implements Serializable {

    /**
     * adTime is the only numeric field, and the code gives it no unit or range, so an unset value
     * simply reads 0.
     */
    private int adTime;
    private String creditAgreement;
    private String creditNotice;
    private String faceAgreement;
    private String growthRule;
    /**
     * jumingPrivacyPolicy and jumingUserAgreement are separate from privacyPolicy and
     * userAgreement. There is no fallback between the two pairs, so each must be filled on its
     * own.
     */
    private String jumingPrivacyPolicy;
    private String jumingUserAgreement;
    private String memberAgreement;
    private String privacyPolicy;
    private String realAuthAgreement;
    private String userAgreement;

    public int getAdTime() {
        return adTime;
    }

    public String getCreditAgreement() {
        return creditAgreement;
    }

    public String getCreditNotice() {
        return creditNotice;
    }

    public String getFaceAgreement() {
        return faceAgreement;
    }

    public String getGrowthRule() {
        return growthRule;
    }

    public String getJumingPrivacyPolicy() {
        return jumingPrivacyPolicy;
    }

    public String getJumingUserAgreement() {
        return jumingUserAgreement;
    }

    public String getMemberAgreement() {
        return memberAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getRealAuthAgreement() {
        return realAuthAgreement;
    }

    public String getUserAgreement() {
        return userAgreement;
    }
    /**
     * Setters store the value as given and accept null, empty or negative input.
     */
    public void setAdTime(int adTime) {
        this.adTime = adTime;
    }

    public void setCreditAgreement(String creditAgreement) {
        this.creditAgreement = creditAgreement;
    }

    public void setCreditNotice(String creditNotice) {
        this.creditNotice = creditNotice;
    }

    public void setFaceAgreement(String faceAgreement) {
        this.faceAgreement = faceAgreement;
    }

    public void setGrowthRule(String growthRule) {
        this.growthRule = growthRule;
    }

    public void setJumingPrivacyPolicy(String jumingPrivacyPolicy) {
        this.jumingPrivacyPolicy = jumingPrivacyPolicy;
    }

    public void setJumingUserAgreement(String jumingUserAgreement) {
        this.jumingUserAgreement = jumingUserAgreement;
    }

    public void setMemberAgreement(String memberAgreement) {
        this.memberAgreement = memberAgreement;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setRealAuthAgreement(String realAuthAgreement) {
        this.realAuthAgreement = realAuthAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
