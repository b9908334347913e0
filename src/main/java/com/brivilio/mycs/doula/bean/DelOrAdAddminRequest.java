/*
 * Carries an object id, an object type code and a user id through plain accessors with no checks;
 * any value never set reads 0.
 */
package com.brivilio.mycs.doula.bean;

public class DelOrAdAddminRequest {

    private long objId;
    private int objType;
    private long userId;

    public long getObjId() {
        return objId;
    }

    public int getObjType() {
        return objType;
    }

    public long getUserId() {
        return userId;
    }

    public void setObjId(long objId) {
        this.objId = objId;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
