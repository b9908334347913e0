/*
 * Describes one purchasable membership package: its ids and name, member level, a day, month or
 * year length, quantity and type codes. It also holds separate original and sale prices for each
 * of two platforms, plus a gold-bean price. Accessors store and return values as given, and no
 * price or duration is computed here.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class VipPriceBean implements Serializable {
    /**
     * The original prices are ints but the sale prices are doubles, so a discount mixes types.
     * Taking 29.9 from 30 is done in double and gives a value just off 0.1, not exactly 0.1.
     */
    private int anOrigPrice;
    private double anPrice;
    /**
     * day, month and year are separate ints, and nothing here combines them into a single length.
     */
    private int day;
    /**
     * goldBeansPrice is a long, unlike the int original prices and the double sale prices.
     */
    private long goldBeansPrice;
    private int iosOrigPrice;
    private double iosPrice;
    private int memberLevel;
    private int month;
    private String name;
    private int num;
    private long packageId;
    private String payType;
    private int type;
    private int year;

    public int getAnOrigPrice() {
        return this.anOrigPrice;
    }

    public double getAnPrice() {
        return this.anPrice;
    }

    public int getDay() {
        return this.day;
    }

    public long getGoldBeansPrice() {
        return this.goldBeansPrice;
    }

    public int getIosOrigPrice() {
        return this.iosOrigPrice;
    }

    public double getIosPrice() {
        return this.iosPrice;
    }

    public int getMemberLevel() {
        return this.memberLevel;
    }

    public int getMonth() {
        return this.month;
    }

    public String getName() {
        return this.name;
    }

    public int getNum() {
        return this.num;
    }

    public long getPackageId() {
        return this.packageId;
    }

    public String getPayType() {
        return this.payType;
    }

    public int getType() {
        return this.type;
    }

    public int getYear() {
        return this.year;
    }

    public void setAnOrigPrice(int anOrigPrice) {
        this.anOrigPrice = anOrigPrice;
    }

    public void setAnPrice(double anPrice) {
        this.anPrice = anPrice;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGoldBeansPrice(long goldBeansPrice) {
        this.goldBeansPrice = goldBeansPrice;
    }

    public void setIosOrigPrice(int iosOrigPrice) {
        this.iosOrigPrice = iosOrigPrice;
    }

    public void setIosPrice(double iosPrice) {
        this.iosPrice = iosPrice;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
