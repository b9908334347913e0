/*
 * Holds a named tag with three int codes, source, status and trainStatus, and is Serializable so
 * it can be part of a serialized object graph; the ints read 0 when unset.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class TagNumBean implements Serializable {

    /**
     * name : 面授
     * source : 8
     * status : 2
     * trainStatus : 1
     */

    private String name;
    /**
     * The codes are raw ints, such as source 8 in the sample; no mapping to meanings is kept here.
     */
    private int source;
    private int status;
    private int trainStatus;

    public String getName() {
        return name;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getTrainStatus() {
        return trainStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrainStatus(int trainStatus) {
        this.trainStatus = trainStatus;
    }
}
