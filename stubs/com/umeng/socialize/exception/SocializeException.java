// Stand-in for the old Umeng social SDK's SocializeException (library not served here).
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
    public SocializeException(String message) {
        super(message);
    }
}
