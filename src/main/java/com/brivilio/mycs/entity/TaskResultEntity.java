/*
 * Holds a finished task's name, deadline text and three int results; every int reads 0 until set.
 */
package com.brivilio.mycs.entity;

/**
 * A finished task: its score, rank and whether it was passed (0: no).
 */
public class TaskResultEntity {

    private String name;
    private String deadline;
    /**
     * score and rank read 0 when unset, which cannot be told apart from a real score or rank of 0.
     */
    private int score;
    private int rank;
    /**
     * Since 0 means not passed and an unset int is 0, an instance built without setIsPassed reads
     * as not passed.
     */
    private int isPassed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(int isPassed) {
        this.isPassed = isPassed;
    }
}
