/*
 * Mutable holder for an answer string, a position and an int answer status, with one getter and
 * setter per field and no logic.
 */
package com.alrizo.yktsdk.eventbus;

public class UpdatapopEvent {

    /**
     * Null until setAnswer is called, while position and answerstatus default to 0.
     */
    private String answer;
    private int position;
    private int answerstatus;

    public String getAnswer() {
        return answer;
    }

    public int getAnswerstatus() {
        return answerstatus;
    }

    public int getPosition() {
        return position;
    }



    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerstatus(int answerstatus) {
        this.answerstatus = answerstatus;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
