package com.brivilio.mycs.doula.bean;

/**
 * Request body of the video upload auth (v2): file name and size in bytes.
 */
public class VideoUploadAuthV2RequestDto {

    private String filename;
    private long size;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
