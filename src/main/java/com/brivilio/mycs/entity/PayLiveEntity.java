package com.brivilio.mycs.entity;

/**
 * A paid live broadcast in a list.
 */
public class PayLiveEntity {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
