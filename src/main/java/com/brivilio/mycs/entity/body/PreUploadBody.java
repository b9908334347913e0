/*
 * Describes one file by its name, a type String and its size as a long, which reads 0 until set
 * and is not compared with any limit here.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PreUploadBody implements Serializable {
    private String filename;
    private String type;
    private long size;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
