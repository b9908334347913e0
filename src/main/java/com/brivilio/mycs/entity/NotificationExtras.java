/*
 * Groups four string values that are stored and returned exactly as given through plain accessors.
 */
package com.brivilio.mycs.entity;

public class NotificationExtras {
    /**
     * All four fields are plain strings and this class does no parsing of them, so a caller that
     * needs values inside jumpParams or callbackParams must parse the string itself.
     */
    private String callbackParams;
    private String jumpPage;
    private String jumpPageContext;
    private String jumpParams;

    public String getCallbackParams() {
        return callbackParams;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public String getJumpPageContext() {
        return jumpPageContext;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public void setCallbackParams(String callbackParams) {
        this.callbackParams = callbackParams;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setJumpPageContext(String jumpPageContext) {
        this.jumpPageContext = jumpPageContext;
    }

    public void setJumpParams(String jumpParams) {
        this.jumpParams = jumpParams;
    }
}
