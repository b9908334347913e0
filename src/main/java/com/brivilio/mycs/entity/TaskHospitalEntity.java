/*
 * Holds a single realname string in a Serializable object with a plain getter and setter.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class TaskHospitalEntity implements Serializable {
    private String realname;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
