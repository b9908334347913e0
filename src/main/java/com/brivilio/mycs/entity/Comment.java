/*
 * Holds one comment: its id, the from_uid of its author, the replyer and receiver strings, and the
 * text. It is Serializable, so it can travel in an Intent or a Bundle.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class Comment implements Serializable {
    private String id;
    /**
     * The underscore name is matched by getFrom_uid and setFrom_uid, so renaming the field means
     * renaming both accessors.
     */
    private String from_uid;
    private String replyer;
    private String receiver;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getReplyer() {
        return replyer;
    }

    public void setReplyer(String replyer) {
        this.replyer = replyer;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
