package com.brivilio.mycs.entity;

/**
 * An item of a video space: a video, course or SOP by its type.
 */
public class SpaceVideoEntity extends BaseCenterItemEntity {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
