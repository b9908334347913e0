/*
 * A Serializable pair of two String values, message and reply, each with a getter and setter; an
 * unset reply is null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class LiuyanDetail implements Serializable {
    private String message;
    private String reply;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
