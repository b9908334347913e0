package com.alrizo.yktsdk.network.ResponseBean;

/**
 * Request body registering an SDK account by phone and verification code.
 */
public class UserRegister {
    private String clientPhone;
    private String code;
    private String password;

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
