// Stand-in for the Baidu OCR SDK's AccessToken (library not served here): the token of the OCR
// service. The stand-in never obtains one.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
