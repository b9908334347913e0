/*
 * Carries a vote request made of an id, a meeting id and a list of questions, reusing
 * VoteDetailBean.QuestionDto; each field is set and read directly, with no checks.
 */
package com.brivilio.mycs.entity;

import java.util.List;

public class VoteBeanReq {

    /**
     * id and meetId are primitive longs and default to 0 when not set.
     */
    private long id;
    private long meetId;
    private List<VoteDetailBean.QuestionDto> questions;

    public long getId() {
        return id;
    }

    public long getMeetId() {
        return meetId;
    }

    public List<VoteDetailBean.QuestionDto> getQuestions() {
        return questions;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMeetId(long meetId) {
        this.meetId = meetId;
    }

    public void setQuestions(List<VoteDetailBean.QuestionDto> questions) {
        this.questions = questions;
    }

}
