/*
 * Holds a list of consumer order records. Each record has content, a creation time, a grant user
 * name, ids, an order serial, an order type and a total price. All members are direct accessors,
 * and the list getter returns null when unset.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class OutcostRecordBean {

    /**
     * The list is shared by reference, so edits through the getter change this bean.
     */
    private List<ConsumerOrdersBean> consumerOrders;

    public List<ConsumerOrdersBean> getConsumerOrders() {
        return consumerOrders;
    }

    public void setConsumerOrders(List<ConsumerOrdersBean> consumerOrders) {
        this.consumerOrders = consumerOrders;
    }

    public static class ConsumerOrdersBean {
        private String content;
        private String createTime;
        private String grantUserName;
        /**
         * id and userId are boxed Longs and may be null. Every other field is a String, including
         * totalPrice and createTime, so callers parse them when they need numbers or dates.
         */
        private Long id;
        private String orderSn;
        private String orderType;
        private String totalPrice;
        private Long userId;

        public String getContent() {
            return content;
        }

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

        public void setContent(String content) {
            this.content = content;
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
