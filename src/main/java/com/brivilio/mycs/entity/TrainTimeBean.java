/*
 * Holds a date and a train time as two unparsed strings with plain getters and setters.
 */
package com.brivilio.mycs.entity;

public class TrainTimeBean {
    private String date;
    private String trainTime;

    public String getDate() {
        return date;
    }

    public String getTrainTime() {
        return trainTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTrainTime(String trainTime) {
        this.trainTime = trainTime;
    }
}
