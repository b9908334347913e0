/*
 * Serves as a plain mutable holder that bundles several entity references with text, flags and
 * counters, so one object can carry whatever a given use needs. Each getter returns exactly the
 * field its setter last stored. Nothing is validated, derived or copied, and the entity setters
 * keep the reference passed in, so later changes to that entity show through the getter.
 */
package com.brivilio.mycs;

import com.brivilio.mycs.entity.CaseCenterEntity;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.entity.SelectTreeEntity;

public class SessionInfo {

    /**
     * Unset fields keep Java defaults: null for the seven object fields, false for the two flags
     * and 0 for the five ints. A 0 or null read back can therefore mean either never set or set to
     * that value.
     */
    private SelectTreeEntity selectTree;
    private CaseCenterEntity caseCenter;
    private CommunicateEntity communicateEntity;
    private Comment comment;
    private String text;
    private boolean checked;
    /**
     * The field is typed as Object, so whoever reads it must know the stored type and cast to it;
     * a wrong cast fails only at runtime, with ClassCastException.
     */
    private Object payload;
    /**
     * itemCount and count are independent fields, so setting one leaves the other unchanged.
     */
    private int itemCount;
    private int itemType;
    private boolean enabled;
    private SelectReceiverEntity selectReceiver;
    private int status;
    private int mode;
    private int count;

    public CaseCenterEntity getCaseCenter() {
        return caseCenter;
    }

    public void setCaseCenter(CaseCenterEntity caseCenter) {
        this.caseCenter = caseCenter;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public CommunicateEntity getCommunicateEntity() {
        return communicateEntity;
    }

    public void setCommunicateEntity(CommunicateEntity communicateEntity) {
        this.communicateEntity = communicateEntity;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SelectReceiverEntity getSelectReceiver() {
        return selectReceiver;
    }

    public void setSelectReceiver(SelectReceiverEntity selectReceiver) {
        this.selectReceiver = selectReceiver;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public SelectTreeEntity getSelectTree() {
        return selectTree;
    }

    public void setSelectTree(SelectTreeEntity selectTree) {
        this.selectTree = selectTree;
    }
}
