/*
 * Read-only holder: getters for the two card image fields, the card number, the real name and an
 * int audit status, with no setters in this class.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The state of the user's real-name certification.
 */
public class AuditStatusBean {
    private String cardFront;
    private String cardBack;
    private String cardNo;
    private String realName;
    /**
     * A plain int whose meanings are not defined here; a missing value leaves the Java default 0.
     */
    private int auditStatus;

    public String getCardFront() {
        return cardFront;
    }

    public String getCardBack() {
        return cardBack;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRealName() {
        return realName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
