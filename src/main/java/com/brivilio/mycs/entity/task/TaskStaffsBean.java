/*
 * A plain Serializable holder for one staff member shown as a selectable row: a user id, a display
 * name and a checked flag.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;

public class TaskStaffsBean implements Serializable {
    private String userId;
    private String realName;
    /**
     * Defaults to false, so a new bean starts unchecked until setSelect(true) is called.
     */
    private boolean select;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
