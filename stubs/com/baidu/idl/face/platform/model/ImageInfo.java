// Stand-in for the Baidu face liveness SDK's ImageInfo (library not served here): one captured
// face picture as base64.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
