/*
 * Holds the result of a bean order: amounts, a description body, the order code and id, a product
 * id and a record id, with getters and setters only.
 */
package com.brivilio.mycs.doula.bean;

public class BeanResp {
    /**
     *     "amount": 100.00,
     *     "body": "安弟在线-七彩星居设计豆",
     *     "orderCode": "ON5718445796329553920",
     *     "orderId": 5718445796329553920,
     *     "originalAmount": 100.00,
     *     "productId": "01",
     *     "recordId": 1731970117460672512
     */
    private Number amount;
    private String body;
    /**
     * orderCode carries the ON prefix, so it stays a String, while orderId holds the digits alone
     * as a long, as the sample pair shows.
     */
    private String orderCode;
    /**
     * A 19-digit id such as 5718445796329553920 still fits in a long, whose maximum is about
     * 9.22e18.
     */
    private long orderId;
    /**
     * Like amount, typed as Number so decimal values such as 100.00 fit; read it with doubleValue
     * or a similar method.
     */
    private Number originalAmount;
    private String productId;
    /**
     * The same holds for the sample record id, 1731970117460672512.
     */
    private long recordId;

    public Number getAmount(){
        return amount;
    }

    public String getBody(){
        return body;
    }

    public String getOrderCode(){
        return orderCode;
    }

    public long getOrderId(){
        return orderId;
    }

    public Number getOriginalAmount(){
        return originalAmount;
    }

    public String getProductId(){
        return productId;
    }

    public long getRecordId(){
        return recordId;
    }


    public void setAmount(Number amount){
        this.amount = amount;
    }

    public void setBody(String body){
        this.body = body;
    }

    public void setOrderCode(String orderCode){
        this.orderCode = orderCode;
    }

    public void setOrderId(long orderId){
        this.orderId = orderId;
    }

    public void setOriginalAmount(Number originalAmount){
        this.originalAmount = originalAmount;
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    public void setRecordId(long recordId){
        this.recordId = recordId;
    }

}
