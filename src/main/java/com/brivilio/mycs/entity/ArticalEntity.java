/*
 * Wraps one name string; Serializable, so it fits into a Bundle or Intent.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ArticalEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
