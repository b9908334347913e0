/*
 * Stores six independent message counters as int fields with plain getters and setters. No counter
 * is derived from another and no total is kept, so a caller that needs a combined count adds them
 * itself: for example, 2 invites plus 3 notifications plus 0 of every other kind gives 5. Unset
 * counters read as 0.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class MessageCountData implements Serializable {
    private int examCount;
    private int inviteCount;
    private int liveCount;
    private int notifyCount;
    private int sysCount;
    private int taskCount;

    public int getExamCount() {
        return examCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public int getNotifyCount() {
        return notifyCount;
    }

    public int getSysCount() {
        return sysCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public void setNotifyCount(int notifyCount) {
        this.notifyCount = notifyCount;
    }

    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
