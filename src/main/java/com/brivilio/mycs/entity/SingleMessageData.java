/*
 * Holds one message record: text content, a creation-time string and a set of long codes for
 * action, view state, reference and result. It is Serializable and only stores values; nothing
 * here interprets the codes.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SingleMessageData implements Serializable {
    private long actionType;
    private String content;
    private String createTime;
    /**
     * A long rather than a boolean, so any number can be stored; the class does not limit it to
     * two values.
     */
    private long hasView;
    private long notifyId;
    /**
     * refId and refType are set independently, and changing one does not touch the other.
     */
    private long refId;
    private long refType;
    private long result;

    public long getActionType() {
        return this.actionType;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getHasView() {
        return this.hasView;
    }

    public long getNotifyId() {
        return this.notifyId;
    }

    public long getRefId() {
        return this.refId;
    }

    public long getRefType() {
        return this.refType;
    }

    public long getResult() {
        return this.result;
    }

    public void setActionType(long actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasView(long hasView) {
        this.hasView = hasView;
    }

    public void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public void setRefType(long refType) {
        this.refType = refType;
    }

    public void setResult(long result) {
        this.result = result;
    }
}
