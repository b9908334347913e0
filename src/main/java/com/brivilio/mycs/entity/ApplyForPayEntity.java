/*
 * Carries one item to pay for (id, name, type, price text, image address, description) as a
 * Parcelable, so it can travel in an Intent or Bundle. Its accessors are plain, with no checks.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyForPayEntity implements Parcelable {
    private String goodsId;
    private String goodsName;
    private int goodsType;
    private String money;
    private String goodsUrl;
    private String description;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * money stays a string, so a price such as "12.50" passes through the parcel unchanged, with
     * no rounding.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ApplyForPayEntity() {
    }

    /**
     * Reads goodsId, goodsName, goodsType, money, goodsUrl and description in exactly the order
     * writeToParcel writes them. A field added to one must be added at the same place in the
     * other, or values land in the wrong fields.
     */
    protected ApplyForPayEntity(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsType = in.readInt();
        money = in.readString();
        goodsUrl = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeInt(goodsType);
        dest.writeString(money);
        dest.writeString(goodsUrl);
        dest.writeString(description);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a Parcel.
     */
    public static final Creator<ApplyForPayEntity> CREATOR = new Creator<ApplyForPayEntity>() {
        @Override
        public ApplyForPayEntity createFromParcel(Parcel in) {
            return new ApplyForPayEntity(in);
        }

        @Override
        public ApplyForPayEntity[] newArray(int size) {
            return new ApplyForPayEntity[size];
        }
    };
}
