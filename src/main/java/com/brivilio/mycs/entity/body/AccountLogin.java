/*
 * Built from a password and an account in one constructor, in that argument order; the setters can
 * replace either value later, and there is no no-argument constructor.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class AccountLogin implements Serializable {
    private String password;
    private String account;

    public AccountLogin(String password, String account) {
        this.password = password;
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
