package com.alrizo.yktsdk.network.ResponseBean;

/**
 * A WeChat Pay recharge order. Nothing reads its members.
 */
public class WechatPayBean {
}
