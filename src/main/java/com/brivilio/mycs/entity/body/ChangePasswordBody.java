/*
 * Holds the old and new password beside a long userId; nothing here compares the two passwords or
 * checks their form.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ChangePasswordBody implements Serializable {
    /**
     * userId is a long here, unlike the String ids of the other bodies, and reads 0 until set.
     */
    private long userId;
    private String oldPassword;
    private String newPassword;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
