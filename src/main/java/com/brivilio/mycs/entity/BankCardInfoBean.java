package com.brivilio.mycs.entity;

import java.io.Serializable;

public class BankCardInfoBean implements Serializable {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
