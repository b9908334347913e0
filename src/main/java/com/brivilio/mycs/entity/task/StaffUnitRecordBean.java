/*
 * Pairs an int index, which starts at 0, with a list of TaskStaffs that stays null until
 * setTaskStaffs stores the caller's reference.
 */
package com.brivilio.mycs.entity.task;

import java.util.List;

public class StaffUnitRecordBean {

    private int index;

    private List<TaskStaffs> taskStaffs;

    public int getIndex() {
        return index;
    }

    public List<TaskStaffs> getTaskStaffs() {
        return taskStaffs;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTaskStaffs(List<TaskStaffs> taskStaffs) {
        this.taskStaffs = taskStaffs;
    }
}
