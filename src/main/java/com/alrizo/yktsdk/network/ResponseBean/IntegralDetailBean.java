/*
 * Wraps a list of order entries whose id and userId are nullable Longs and whose total, creation
 * time and grantor name are strings. Only accessors exist; nothing is parsed or validated.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class IntegralDetailBean {

    /**
     * Null until set; the getter supplies no empty-list default.
     */
    private List<ConsumerOrdersBean> consumerOrders;

    public List<ConsumerOrdersBean> getConsumerOrders() {
        return consumerOrders;
    }

    public void setConsumerOrders(List<ConsumerOrdersBean> consumerOrders) {
        this.consumerOrders = consumerOrders;
    }

    public static class ConsumerOrdersBean {

        /**
         * id and userId are boxed, so unboxing either into a long throws NullPointerException
         * while it is unset.
         */
        private Long id;
        private String orderSn;
        private String orderType;
        private Long userId;
        /**
         * totalPrice is text here, unlike the float in IncostRecordBean.ConsumerOrderInfosBean, so
         * the exact stored form, trailing zeros included, is kept.
         */
        private String totalPrice;
        private String grantUserName;
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getGrantUserName() {
            return grantUserName;
        }

        public Long getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public Long getUserId() {
            return userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGrantUserName(String grantUserName) {
            this.grantUserName = grantUserName;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
