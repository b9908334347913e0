package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A change to a conference registration: the registration's fields plus the id of the registration.
 */
public class UpdateMeetReq extends RegisterConfercnceReq implements Serializable {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
