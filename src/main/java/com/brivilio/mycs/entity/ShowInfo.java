/*
 * Wraps a single boolean flag that stays false until setHasShow(true) is called. It is
 * Serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ShowInfo implements Serializable {
    boolean hasShow;

    public boolean isHasShow() {
        return this.hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
