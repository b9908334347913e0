package com.brivilio.mycs.entity;

/**
 * An item of a video space: a video, course or SOP by its type.
 */
public class SpaceVideoEntity {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
