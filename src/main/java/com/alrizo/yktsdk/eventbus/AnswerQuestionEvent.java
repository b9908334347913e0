/*
 * Plain mutable holder for an answered question's two positions and its correctness flag, with one
 * getter and setter per field and no logic or checks.
 */
package com.alrizo.yktsdk.eventbus;

public class AnswerQuestionEvent {
    /**
     * Defaults to 0, like position, until a setter is called; nothing checks either value as an
     * index.
     */
    private int alreadyanswerposition;
    private int position;
    //判断当前题目是否正确。
    private boolean iscorret;

    public int getAlreadyanswerposition() {
        return alreadyanswerposition;
    }

    public int getPosition() {
        return position;
    }

    public boolean isIscorret() {
        return iscorret;
    }

    public void setAlreadyanswerposition(int alreadyanswerposition) {
        this.alreadyanswerposition = alreadyanswerposition;
    }

    public void setIscorret(boolean iscorret) {
        this.iscorret = iscorret;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
