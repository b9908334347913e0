package com.brivilio.mycs.entity;

/**
 * A message in the outbox: the message, with its id.
 */
public class OutMessageEntity extends MessageEntity {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
