package com.brivilio.mycs.entity;

/**
 * An option of a check question; selected is "0" when the user did not choose it.
 */
public class CheckOptionEntity {
    private String content;
    private String selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
