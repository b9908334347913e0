/*
 * Wraps a reply carrying an int code and a DataBean with the bank and card type as strings. Both
 * classes are Serializable and hold no logic.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class BankCardInfoBean implements Serializable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built or read without an outer instance; data is null
     * until set.
     */
    public static class DataBean implements Serializable {
        private String bank;
        private String type;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
