package com.brivilio.mycs.doula.bean;

/**
 * A picture picked for a post: its place in the grid, its server id after upload, its local path.
 */
public class ImageBean {

    private int index;
    private String id;
    private String path;

    public void setIndex(int index) {
        this.index = index;
    }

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
}
