/*
 * Stores two boolean flags, isOpen and hasView, both false by default, behind getters and setters.
 * The class is marked Serializable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AppInfo implements Serializable {
    /**
     * Read with isOpen() and written with setOpen(), following the Java boolean accessor naming.
     */
    boolean isOpen;
    boolean hasView;

    public boolean isHasView() {
        return hasView;
    }

    public void setHasView(boolean hasView) {
        this.hasView = hasView;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
