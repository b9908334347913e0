/*
 * Wraps one int type with a getter and setter and nothing else; an unset type reads 0.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class CreditAuthRequest implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
