/*
 * Pairs a media path string with an int category code. The path is null and the category is 0
 * until set.
 */
package com.brivilio.mycs.doula.bean;

public class PicVideoBean {
    private int category;
    private String path;

    public int getCategory() {
        return category;
    }

    public String getPath() {
        return path;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
