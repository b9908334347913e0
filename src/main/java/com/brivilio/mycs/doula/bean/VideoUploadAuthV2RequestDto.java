/*
 * Carries a file name and a size for a video upload request.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;

public class VideoUploadAuthV2RequestDto implements Serializable {
    private String filename;
    /**
     * A long, so values beyond the int range fit.
     */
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
