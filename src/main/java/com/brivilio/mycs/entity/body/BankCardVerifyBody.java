/*
 * Packs the six inputs of a bank-card verification into one object built in a single constructor
 * call, with setters to change any value later.
 */
package com.brivilio.mycs.entity.body;

public class BankCardVerifyBody {
    private String bankAccount;
    private String cardNo;
    private String cardType;// 金融企业开户0  金融个人开户1  非金融对公开户2
    /**
     * Boxed Boolean, so it can be null; unboxing a null from getIsSmsVerity into a plain boolean
     * throws NullPointerException.
     */
    private Boolean isSmsVerity;
    private String name;
    private String phone;

    /**
     * Five of the six parameters are Strings, so passing them in the wrong order still compiles;
     * callers must follow this exact order: bankAccount, cardNo, cardType, isSmsVerity, name,
     * phone.
     */
    public BankCardVerifyBody(String bankAccount, String cardNo, String cardType, Boolean isSmsVerity, String name, String phone) {
        this.bankAccount = bankAccount;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.isSmsVerity = isSmsVerity;
        this.name = name;
        this.phone = phone;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public Boolean getIsSmsVerity() {
        return isSmsVerity;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIsSmsVerity(Boolean isSmsVerity) {
        this.isSmsVerity = isSmsVerity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
