package com.brivilio.mycs.alipay;

/**
 * Base64 decoding of the parameters that in-app links and QR codes carry (standard alphabet,
 * line breaks allowed).
 */
public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
