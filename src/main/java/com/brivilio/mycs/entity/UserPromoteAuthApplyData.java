/*
 * Holds an apply id and a needFaceReal flag; the flag is a primitive boolean, so it reads false
 * when it was never set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class UserPromoteAuthApplyData implements Serializable {
    private String applyId;
    private boolean needFaceReal;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public boolean isNeedFaceReal() {
        return needFaceReal;
    }

    public void setNeedFaceReal(boolean needFaceReal) {
        this.needFaceReal = needFaceReal;
    }
}
