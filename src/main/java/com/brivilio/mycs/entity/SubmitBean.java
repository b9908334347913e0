/*
 * Holds a BigDecimal accuracy, which is null when unset, and an int status, which falls back to 0;
 * the sample shows accuracy 60.
 */
package com.brivilio.mycs.entity;

import java.math.BigDecimal;

public class SubmitBean {

    /**
     * accuracy : 60
     * status : 0
     */

    private BigDecimal accuracy;
    private int status;

    public BigDecimal getAccuracy() {
        return accuracy;
    }

    public int getStatus() {
        return status;
    }

    public void setAccuracy(BigDecimal accuracy) {
        this.accuracy = accuracy;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
