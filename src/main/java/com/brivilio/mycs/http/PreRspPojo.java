/*
 * Public-field holder for the response envelope, with code, msg and data kept as text.
 */
package com.brivilio.mycs.http;

public class PreRspPojo {
	public PreRspPojo() {
		super();
	}
	public Integer code;
    public String msg;
    public String data;
}
