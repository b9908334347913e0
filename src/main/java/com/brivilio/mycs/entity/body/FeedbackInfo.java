/*
 * Holds a contact and a content String; neither is checked for length or emptiness, and both stay
 * null until set.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class FeedbackInfo implements Serializable {
    private String contact;
    private String content;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
