/*
 * Holds an image's id, path and index as plain fields with no checks.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String id;
    private String path;
    /**
     * Defaults to 0 when never set, as any int field does.
     */
    private int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
