// Stand-in for the Baidu OCR SDK's IDCardResult (library not served here): the fields read from an
// ID card. The stand-in recognises nothing, so it never makes one.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word idNumber;
    private final Word name;

    public IDCardResult(Word idNumber, Word name) {
        this.idNumber = idNumber;
        this.name = name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getName() {
        return name;
    }
}
