/*
 * Serializable wrapper around a single keyword String with a getter and a setter.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SelectBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
