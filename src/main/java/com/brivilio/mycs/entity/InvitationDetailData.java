/*
 * Serializable holder of one int invitStatus, which reads 0 until a setter runs.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class InvitationDetailData implements Serializable {
    private int invitStatus;

    public int getInvitStatus() {
        return invitStatus;
    }

    public void setInvitStatus(int invitStatus) {
        this.invitStatus = invitStatus;
    }
}
