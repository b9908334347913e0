/*
 * Order result holding an order id, three counts, an amount and aliPayStr, all reached through
 * plain getters and setters. It implements Serializable, so an instance can be put into an Intent
 * or Bundle as one object. Every field is a primitive or a String and therefore serializes with
 * it. The amount is kept as text, not as a number.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class PayLiveOrderInfoEntity implements Serializable
{
    private String order_id;

    public String getOrder_id()
    {
        return order_id;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
    }

    /**
     * These three ints start at 0 until set, so a count of 0 cannot be told apart from a count
     * that was never set.
     */
    private int offlineCount;
    private int onlineCount;
    private int rerunCount;
    private String amount;
    private String aliPayStr;

    public int getOfflineCount()
    {
        return offlineCount;
    }

    public void setOfflineCount(int offlineCount)
    {
        this.offlineCount = offlineCount;
    }

    public int getOnlineCount()
    {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount)
    {
        this.onlineCount = onlineCount;
    }

    public int getRerunCount()
    {
        return rerunCount;
    }

    public void setRerunCount(int rerunCount)
    {
        this.rerunCount = rerunCount;
    }

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getAliPayStr()
    {
        return aliPayStr;
    }

    public void setAliPayStr(String aliPayStr)
    {
        this.aliPayStr = aliPayStr;
    }
}
