/*
 * Holds one VIP price offer as a plain mutable bean: day, month and year counts, gold-bean prices
 * as longs, other prices as Number values, a product id, and a list of nested PriceBean rows.
 * Every member is a field with a getter and setter that read or write it directly, with no checks,
 * conversion or defaults beyond Java's own. Both the outer class and PriceBean implement
 * Serializable, so an instance can go through Java serialization as long as the list held in
 * prices is itself serializable. No method depends on call order; the state is whatever the last
 * setter call stored.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes that value, and instances written before the change no
 * longer read back.
 */
public class VipPriceData implements Serializable {

    /**
     * The day, month and year fields are primitive ints that default to 0 when never set, so 0
     * cannot be told apart from a value that was never given.
     */
    private int day;
    /**
     * Gold-bean prices are longs, while the other prices are Number. A gold-bean price that was
     * never set reads as 0, but a Number price that was never set reads as null.
     */
    private long goldBeansOrigPrice;
    private long goldBeansPrice;
    private int id;
    /**
     * A Number field accepts any numeric box, such as Integer, Double or BigDecimal. Callers pick
     * the conversion they need, for example price.doubleValue(), and must check for null first.
     */
    private Number iosOriginalPrice;
    private Number iosPrice;
    private int month;
    private Number originalPrice;
    private Number price;
    /**
     * getPrices returns this same list reference, and setPrices stores the caller's list as is, so
     * edits made through either side show up in the other; a null list stays null.
     */
    private List<PriceBean> prices;
    private String productId;
    private int year;

    public int getDay() {
        return day;
    }

    public long getGoldBeansOrigPrice() {
        return goldBeansOrigPrice;
    }

    public long getGoldBeansPrice() {
        return goldBeansPrice;
    }

    public int getId() {
        return id;
    }

    public Number getIosOriginalPrice() {
        return iosOriginalPrice;
    }

    public Number getIosPrice() {
        return iosPrice;
    }

    public int getMonth() {
        return month;
    }

    public Number getOriginalPrice() {
        return originalPrice;
    }

    public Number getPrice() {
        return price;
    }

    public List<PriceBean> getPrices() {
        return prices;
    }

    public String getProductId() {
        return productId;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGoldBeansOrigPrice(long goldBeansOrigPrice) {
        this.goldBeansOrigPrice = goldBeansOrigPrice;
    }

    public void setGoldBeansPrice(long goldBeansPrice) {
        this.goldBeansPrice = goldBeansPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosOriginalPrice(Number iosOriginalPrice) {
        this.iosOriginalPrice = iosOriginalPrice;
    }

    public void setIosPrice(Number iosPrice) {
        this.iosPrice = iosPrice;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOriginalPrice(Number originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Number price) {
        this.price = price;
    }

    public void setPrices(List<PriceBean> prices) {
        this.prices = prices;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * One price row inside prices, with the same plain getter and setter shape and nothing
     * computed.
     */
    public static class PriceBean implements Serializable {

        /**
         * The Number fields come in pairs for an, hm, ios and web, each with an orig value and a
         * current value. Like the outer Number fields, they are null until set.
         */
        private Number anOrigPrice;
        private Number anPrice;
        /**
         * Times are kept as raw Strings and never parsed here, so any format check happens
         * wherever they are read.
         */
        private String createTime;
        private int createUid;
        private String endTime;
        private long goldBeansOrigPrice;
        private long goldBeansPrice;
        private Number hmOrigPrice;
        private Number hmPrice;
        /**
         * id, memberId, packageId, updateUid and userId are longs, but createUid is an int, so it
         * holds at most Integer.MAX_VALUE (2147483647), while updateUid can hold larger values.
         */
        private long id;
        private Number iosOrigPrice;
        private Number iosPrice;
        private String iosProductCode;
        /**
         * isDel is an int, not a boolean, so it accepts any int value and defaults to 0.
         */
        private int isDel;
        private long memberId;
        private int memberLevel;
        private String name;
        private long packageId;
        private String startTime;
        private int type;
        private String updateTime;
        private long updateUid;
        private long userId;
        private Number webOrigPrice;
        private Number webPrice;

        public Number getAnOrigPrice() {
            return anOrigPrice;
        }

        public Number getAnPrice() {
            return anPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUid() {
            return createUid;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getGoldBeansOrigPrice() {
            return goldBeansOrigPrice;
        }

        public long getGoldBeansPrice() {
            return goldBeansPrice;
        }

        public Number getHmOrigPrice() {
            return hmOrigPrice;
        }

        public Number getHmPrice() {
            return hmPrice;
        }

        public long getId() {
            return id;
        }

        public Number getIosOrigPrice() {
            return iosOrigPrice;
        }

        public Number getIosPrice() {
            return iosPrice;
        }

        public String getIosProductCode() {
            return iosProductCode;
        }

        public int getIsDel() {
            return isDel;
        }

        public long getMemberId() {
            return memberId;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getName() {
            return name;
        }

        public long getPackageId() {
            return packageId;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getUpdateUid() {
            return updateUid;
        }

        public long getUserId() {
            return userId;
        }

        public Number getWebOrigPrice() {
            return webOrigPrice;
        }

        public Number getWebPrice() {
            return webPrice;
        }

        public void setAnOrigPrice(Number anOrigPrice) {
            this.anOrigPrice = anOrigPrice;
        }

        public void setAnPrice(Number anPrice) {
            this.anPrice = anPrice;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUid(int createUid) {
            this.createUid = createUid;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGoldBeansOrigPrice(long goldBeansOrigPrice) {
            this.goldBeansOrigPrice = goldBeansOrigPrice;
        }

        public void setGoldBeansPrice(long goldBeansPrice) {
            this.goldBeansPrice = goldBeansPrice;
        }

        public void setHmOrigPrice(Number hmOrigPrice) {
            this.hmOrigPrice = hmOrigPrice;
        }

        public void setHmPrice(Number hmPrice) {
            this.hmPrice = hmPrice;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIosOrigPrice(Number iosOrigPrice) {
            this.iosOrigPrice = iosOrigPrice;
        }

        public void setIosPrice(Number iosPrice) {
            this.iosPrice = iosPrice;
        }

        public void setIosProductCode(String iosProductCode) {
            this.iosProductCode = iosProductCode;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageId(long packageId) {
            this.packageId = packageId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUid(long updateUid) {
            this.updateUid = updateUid;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setWebOrigPrice(Number webOrigPrice) {
            this.webOrigPrice = webOrigPrice;
        }

        public void setWebPrice(Number webPrice) {
            this.webPrice = webPrice;
        }

    }
}
