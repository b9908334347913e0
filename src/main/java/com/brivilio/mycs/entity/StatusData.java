/*
 * Pairs a display label with an int status code and exposes the pair through ChooseViewData, so a
 * chooser can show the label and report the code back as the chosen id.
 */
package com.brivilio.mycs.entity;

import com.brivilio.mycs.view.ChooseViewData;

import java.io.Serializable;

public class StatusData implements Serializable, ChooseViewData {
    private String statusStr;
    private int status;

    public StatusData() {
    }

    /**
     * The no-argument constructor leaves statusStr null and status 0; this one sets both in one
     * step.
     */
    public StatusData(String statusStr, int status) {
        this.statusStr = statusStr;
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The live list's status filter reads the chosen status back as a ChooseViewData: id = status. */
    @Override
    public String getId() {
        // For example, status 2 gives the id "2", so a caller must parse the id to get the int
        // back.
        return String.valueOf(status);
    }

    @Override
    public String getContent() {
        // Returns null when statusStr was never set, such as after the no-argument constructor.
        return statusStr;
    }
}
