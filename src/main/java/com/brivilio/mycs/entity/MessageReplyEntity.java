/*
 * Keeps a reply's text and time as strings, unparsed; being Serializable, a reply can be written
 * out and restored whole.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class MessageReplyEntity implements Serializable {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
