/*
 * Holds app-wide compile-time constants: two feature switches, a pair of on and off stream states,
 * one key string and one user message.
 */
package com.brivilio.mycs;

public class Config {

	public static final boolean ENABLE_FLAG_A = false;

	public static final boolean ENABLE_FLAG_B = false;

	public static final int STREAMING_ON = 1;
	public static final int STREAMING_OFF = 0;
	/*直播*/
	public static final String STREAM_JSON_KEY = "stream_json_str";
	/*转码更改提示*/
	public static final String ENCODING_CHANGED_MESSAGE ="Encoding orientation had been changed. Stop streaming first and restart streaming will take effect";
}
