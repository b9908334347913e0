package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The user agreement. Nothing reads its members.
 */
public class AgreementBean {
}
