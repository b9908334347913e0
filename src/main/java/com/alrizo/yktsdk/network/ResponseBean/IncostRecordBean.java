/*
 * Wraps a list of order entries, each holding int ids, an order number, a type, text content, a
 * creation time, a grantor name and a float total. The outer bean only exposes the list, and the
 * entries are plain accessor pairs with no derived values.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class IncostRecordBean {

    /**
     * Null until set; getConsumerOrderInfos() does not substitute an empty list, so iterating
     * without a check can throw NullPointerException.
     */
    private List<ConsumerOrderInfosBean> consumerOrderInfos;

    public List<ConsumerOrderInfosBean> getConsumerOrderInfos() {
        return consumerOrderInfos;
    }

    public void setConsumerOrderInfos(List<ConsumerOrderInfosBean> consumerOrderInfos) {
        this.consumerOrderInfos = consumerOrderInfos;
    }

    public static class ConsumerOrderInfosBean {

        private int id;
        private String orderSn;
        private String orderType;
        private String content;
        private int userId;
        /**
         * createTime is a string, so ordering or comparing entries by time needs parsing outside
         * this class.
         */
        private String createTime;
        /**
         * totalPrice is a float, unlike the String totalPrice in
         * IntegralDetailBean.ConsumerOrdersBean; a float keeps only about seven significant
         * digits, so large amounts with cents can lose precision.
         */
        private float totalPrice;
        private String grantUserName;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGrantUserName() {
            return grantUserName;
        }

        public int getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderType() {
            return orderType;
        }

        public float getTotalPrice() {
            return totalPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGrantUserName(String grantUserName) {
            this.grantUserName = grantUserName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setTotalPrice(float totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
