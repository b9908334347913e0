// Stand-in for the Baidu OCR SDK's BankCardResult (library not served here): the service's JSON reply
// for a bank card. The stand-in recognises nothing, so it never makes one.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private final String jsonRes;

    public BankCardResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
