/*
 * Holds one notification entry as received. The ids are Strings, the time is an unparsed String,
 * and the int codes hasView, refType, actionType and result have no meaning defined here. The
 * class has only plain accessors, so interpreting those codes is up to the callers.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class InvitationMessageData implements Serializable{

    /**
     * hasView : 0
     * refId : 800100000110
     * createTime : 2017-03-10 14:40
     * content : 俱乐部审核未通过：暂无
     * notifyId : 900100000110
     * refType : 1
     * actionType : 8
     * result : 3
     */

    private int hasView;
    /**
     * refId and notifyId are kept as Strings even though the sample shows numeric values, so a
     * caller that needs numbers must parse them.
     */
    private String refId;
    /**
     * createTime is stored unparsed. Sorting these strings as text matches time order only if
     * every value uses the same fixed-width format as the sample.
     */
    private String createTime;
    private String content;
    private String notifyId;
    private int refType;
    private int actionType;
    private int result;


    public int getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHasView() {
        return hasView;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public String getRefId() {
        return refId;
    }

    public int getRefType() {
        return refType;
    }

    public int getResult() {
        return result;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasView(int hasView) {
        this.hasView = hasView;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRefType(int refType) {
        this.refType = refType;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
