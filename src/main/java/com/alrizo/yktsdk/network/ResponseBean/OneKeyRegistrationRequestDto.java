/*
 * Carries a client user id, phone, email, one organisation id and an array of organisation ids,
 * through plain getters and setters with no validation. orgId and orgIds are separate fields, and
 * nothing here relates one to the other.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class OneKeyRegistrationRequestDto {

    // clientUserId: 用户id，手机号或其他标识符
    // clientPhone: 手机号，提供正确的手机号方便进行验证
    // clientEmail: 邮箱，邮箱可为空
    private String clientUserId;
    private String clientPhone;
    private String clientEmail;
    private String orgId;
    /**
     * The array is stored and returned by reference, so changes the caller makes to its array
     * after setOrgIds show through getOrgIds.
     */
    private String[] orgIds;

    public String getClientEmail() {
        return clientEmail;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getClientUserId() {
        return clientUserId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String[] getOrgIds() {
        return orgIds;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setClientUserId(String clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgIds(String[] orgIds) {
        this.orgIds = orgIds;
    }
}
