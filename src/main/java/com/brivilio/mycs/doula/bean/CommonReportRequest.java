/*
 * Carries three request values (an object id, an object type code and a type code) through plain
 * accessors. Unset numbers read 0, and nothing here checks them.
 */
package com.brivilio.mycs.doula.bean;

public class CommonReportRequest {

    private long objId;
    private int objType;
    private int type;

    public long getObjId() {
        return objId;
    }

    public int getObjType() {
        return objType;
    }

    public int getType() {
        return type;
    }

    public void setObjId(long objId) {
        this.objId = objId;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
