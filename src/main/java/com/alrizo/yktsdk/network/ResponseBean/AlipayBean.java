package com.alrizo.yktsdk.network.ResponseBean;

/**
 * An Alipay recharge order: the signed order string Alipay's PayTask takes.
 */
public class AlipayBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
