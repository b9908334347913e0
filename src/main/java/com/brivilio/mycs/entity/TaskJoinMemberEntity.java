/*
 * Holds one member's row for a task, every value a String except the boolean selected, which
 * setSelected lets a list toggle row by row without touching the other fields.
 */
package com.brivilio.mycs.entity;

/**
 * A member taking part in a task: rank, rate, whether passed ("1"), and whether selected.
 */
public class TaskJoinMemberEntity {

    private String user_id;
    private String realname;
    private String username;
    private String rank;
    private String userRate;
    /**
     * passed is text, so a pass check must compare strings, for example "1".equals(getPassed()),
     * which also gives false for null.
     */
    private String passed;
    /**
     * selected starts false for every new instance and changes only through setSelected.
     */
    private boolean selected;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getUserRate() {
        return userRate;
    }

    public void setUserRate(String userRate) {
        this.userRate = userRate;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
