/*
 * Parses the map an Alipay auth call returns. The constructor first copies resultStatus, result
 * and memo out of the map, then splits result on '&' and takes auth_code and result_code from its
 * pairs, stripping their surrounding quotes when asked. The getters expose status and result code,
 * and toString builds a log line.
 */
package com.brivilio.mycs.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map an Alipay auth call hands back. Its "result" is a list of key=value pairs joined
 * by '&'; result_code "200" with resultStatus "9000" means the user granted the auth.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets whether the values inside result are wrapped in quotes to strip
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Any other key is ignored, and a key that is absent leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        // Example: result 'auth_code="abc"&result_code="200"' with removeBrackets true gives
        // authCode abc and resultCode 200. A pair matching neither prefix is skipped.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            // Only one quote is taken from each end. A null or empty string comes back unchanged.
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        // Returns everything after the header, quotes included, so the header must be the pair's
        // prefix.
        return data.substring(header.length());
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
