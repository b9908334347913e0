/*
 * Holds Alipay's raw result and splits it into status, memo and result on demand. Getters return
 * null until parseResult has run. An empty raw string leaves every field null.
 */
package com.brivilio.mycs.alipay;

import android.text.TextUtils;

/**
 * The result string Alipay's PayTask.pay returns, "resultStatus={..};memo={..};result={..}", split
 * into its three parts.
 */
public class PayResult {
	private final String rawResult;
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void parseResult() {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String part : rawResult.split(";")) {
			// The resultStatus check must come first, since that part also starts with "result". A
			// value containing ";" would be split apart. "resultStatus={9000};memo={};result={ok}"
			// gives "9000", "" and "ok".
			if (part.startsWith("resultStatus")) {
				resultStatus = getValue(part, "resultStatus");
			} else if (part.startsWith("result")) {
				result = getValue(part, "result");
			} else if (part.startsWith("memo")) {
				memo = getValue(part, "memo");
			}
		}
	}

	private String getValue(String content, String key) {
		String prefix = key + "={";
		// The last brace ends the value. With none, end is -1 and an empty string comes back.
		// "memo={}" has a 6-character prefix and end 6, giving "".
		int end = content.lastIndexOf("}");
		if (!content.startsWith(prefix) || end < prefix.length()) {
			return "";
		}
		return content.substring(prefix.length(), end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}
