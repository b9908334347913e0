/*
 * Request body for a bean purchase: a device code, the goods id and a pay type code, all plain
 * fields with getters and setters.
 */
package com.brivilio.mycs.doula.bean;

public class BeanReq {
    private int device;
    private long goodsId;
    private int payType;

    public int getDevice() {
        return device;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getPayType() {
        return payType;
    }

    public void setDevice(int device){
        this.device = device;
    }

    public void setGoodsId(long goodsId){
        this.goodsId = goodsId;
    }

    public void setPayType(int payType){
        this.payType = payType;
    }

}
