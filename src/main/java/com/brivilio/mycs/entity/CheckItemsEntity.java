package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A question of a check paper: its title, its options as the user answered them, and the answer.
 */
public class CheckItemsEntity {
    private String title;
    private String answer;
    private ArrayList<CheckOptionEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public ArrayList<CheckOptionEntity> getList() {
        return list;
    }

    public void setList(ArrayList<CheckOptionEntity> list) {
        this.list = list;
    }
}
