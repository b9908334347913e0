package com.brivilio.mycs.entity.task;

import java.io.Serializable;

public class TaskStaffsBean implements Serializable {
    private String userId;
    private boolean select;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
