/*
 * Carries an image as a Base64 string, together with a file name and a storage type. All three are
 * Strings that start null and are stored as given. Nothing here decodes or checks the Base64 text.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PreUploadBase64Body implements Serializable {
    private String base64Img;
    private String filename;
    private String storageType;

    public String getBase64Img() {
        return this.base64Img;
    }

    public String getFilename() {
        return this.filename;
    }

    public String getStorageType() {
        return this.storageType;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }
}
