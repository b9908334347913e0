package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The integral tasks. Nothing reads its members.
 */
public class IntegralTaskBean {
}
