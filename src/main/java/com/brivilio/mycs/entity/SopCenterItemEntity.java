package com.brivilio.mycs.entity;

/**
 * An item of the SOP centre.
 */
public class SopCenterItemEntity extends BaseCenterItemEntity {
    /** The study time the SOP asks for. */
    private int usedTime;

    public int getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }
}
