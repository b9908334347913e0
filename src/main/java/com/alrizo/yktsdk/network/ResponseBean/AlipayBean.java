package com.alrizo.yktsdk.network.ResponseBean;

/**
 * An Alipay recharge order. Nothing reads its members.
 */
public class AlipayBean {
}
