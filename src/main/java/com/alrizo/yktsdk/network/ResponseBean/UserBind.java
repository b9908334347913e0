/*
 * Collects the fields of a bind request through setters only. There are no getters, so the values
 * are read by whatever turns the object into the request body.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * Request body binding the host app's user to an SDK account.
 */
public class UserBind {
    private String phone;
    private String email;
    private String clientUserId;
    private String password;
    /**
     * orgId and orgIds are separate fields, and any that is left unset stays null.
     */
    private String orgId;
    private String[] orgIds;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setClientUserId(String clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgIds(String[] orgIds) {
        this.orgIds = orgIds;
    }
}
