package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The user's system messages. Nothing reads its members.
 */
public class MsgByUserBean {
}
