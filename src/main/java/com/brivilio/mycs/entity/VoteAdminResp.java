/*
 * Holds one vote's admin view: its id, meeting id, title, vote count and list of questions,
 * reusing VoteDetailBean.QuestionDto for the question shape. Getters and setters read and write
 * the fields directly.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class VoteAdminResp {

    private long id;
    private long meetId;
    private String title;
    private int voteCount;

    public long getId() {
        return id;
    }

    public long getMeetId() {
        return meetId;
    }

    public String getTitle() {
        return title;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMeetId(long meetId) {
        this.meetId = meetId;
    }

    /**
     * questions has package-private access rather than private, so other classes in this package
     * can read or replace it without going through the accessors.
     */
    List<VoteDetailBean.QuestionDto> questions;

    public List<VoteDetailBean.QuestionDto> getQuestions() {
        return questions;
    }

    public void setQuestions(List<VoteDetailBean.QuestionDto> questions) {
        this.questions = questions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
