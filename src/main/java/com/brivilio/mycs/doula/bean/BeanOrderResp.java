/*
 * Page of bean orders: a total, a list of BeanOrderRespBean orders, and inside each order a list
 * of Item lines. Every class is a plain holder with getters and setters and no validation. Values
 * arrive exactly as the payload gives them, and fields absent from it stay at 0 or null.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class BeanOrderResp {

    /**
     * records : [{"amount":1,"buyerUid":39,"items":[{"bizId":24,"cardCode":"","name":"雪山航班(蓝色小安弟特别版)","num":1,"orderId":40,"price":1}],"leftMinute":0,"logisticsH5Link":"","logisticsId":0,"logisticsNo":"","orderId":40,"orderNum":"ON1223310176406781952","orderStatus":5,"orderTime":"2023-12-02 11:49","orderType":2,"payTime":"2023-12-02 17:53","payType":4,"receiverAddress":"","receiverArea":"省","remarks":"","title":"雪山航班(蓝色小安弟特别版)"}]
     * total : 1
     */

    private long total;
    /**
     * Null until set; total is a separate field and is not computed from this list.
     */
    private List<BeanOrderRespBean> records;

    public List<BeanOrderRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<BeanOrderRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * One order: buyer, receiver and logistics details, times, status codes and the purchased
     * items. Numeric codes stay as raw ints and times as strings, so any meaning or parsing
     * belongs to callers.
     */
    public static class BeanOrderRespBean {
        /**
         * amount : 1
         * buyerName :
         * buyerPhone :
         * buyerUid : 39
         * items : [{"bizId":24,"cardCode":"","name":"雪山航班(蓝色小安弟特别版)","num":1,"orderId":40,"price":1}]
         * leftMinute : 0
         * logisticsH5Link :
         * logisticsId : 0
         * logisticsNo :
         * orderId : 40
         * orderNum : ON1223310176406781952
         * orderStatus : 5
         * orderTime : 2023-12-02 11:49
         * orderType : 2
         * payTime : 2023-12-02 17:53
         * payType : 4
         * receiverAddress :
         * receiverArea : 省
         * receiverName :
         * receiverPhone :
         * remarks :
         * title : 雪山航班(蓝色小安弟特别版)
         */

        private long amount;
        /**
         * Buyer name and phone appear in the field sample but not in the records sample above, so
         * they may be absent and left null.
         */
        private String buyerName;
        private String buyerPhone;
        private long buyerUid;
        /**
         * A plain count kept as received; the sample shows 0, and nothing here decrements it.
         */
        private long leftMinute;
        /**
         * The sample has empty strings here, so an empty value rather than null may mean there is
         * no logistics data; check for both.
         */
        private String logisticsH5Link;
        /**
         * Held as a long; the sample value is 0.
         */
        private long logisticsId;
        private String logisticsNo;
        /**
         * A numeric id, distinct from orderNum below; the sample pairs orderId 40 with an order
         * number string that starts with ON.
         */
        private long orderId;
        /**
         * A String because it mixes letters and digits, e.g. ON1223310176406781952.
         */
        private String orderNum;
        /**
         * orderStatus, orderType and payType are bare int codes with no mapping in this class,
         * e.g. 5, 2 and 4 in the sample.
         */
        private int orderStatus;
        /**
         * Minute-precision time strings as in the sample; no parsing into a date type is done
         * here.
         */
        private String orderTime;
        private int orderType;
        private String payTime;
        private int payType;
        /**
         * Receiver fields can be empty strings: in the sample receiverAddress is empty while
         * receiverArea holds a value.
         */
        private String receiverAddress;
        private String receiverArea;
        private String receiverName;
        private String receiverPhone;
        private String remarks;
        private String title;
        /**
         * The order's line items. Null if the payload omits the key; the setter stores the list it
         * is given.
         */
        private List<Item> items;

        /**
         * amount is a long, so the value is held as a whole number; the sample shows 1.
         */
        public long getAmount() {
            return amount;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public long getBuyerUid() {
            return buyerUid;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this order.
         */
        public List<Item> getItems() {
            return items;
        }

        public long getLeftMinute() {
            return leftMinute;
        }

        public String getLogisticsH5Link() {
            return logisticsH5Link;
        }

        public long getLogisticsId() {
            return logisticsId;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        /**
         * Raw code; no enum or range check is applied.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getPayType() {
            return payType;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverArea() {
            return receiverArea;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setBuyerUid(long buyerUid) {
            this.buyerUid = buyerUid;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setLeftMinute(long leftMinute) {
            this.leftMinute = leftMinute;
        }

        public void setLogisticsH5Link(String logisticsH5Link) {
            this.logisticsH5Link = logisticsH5Link;
        }

        public void setLogisticsId(long logisticsId) {
            this.logisticsId = logisticsId;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverArea(String receiverArea) {
            this.receiverArea = receiverArea;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One product line inside an order, with its own copy of orderId plus a bizId, name,
         * quantity and price.
         */
        public static class Item {
            /**
             * bizId : 24
             * cardCode :
             * coverImg :
             * goodsH5Link :
             * name : 雪山航班(蓝色小安弟特别版)
             * num : 1
             * orderId : 40
             * price : 1
             */

            private long bizId;
            /**
             * cardCode, coverImg and goodsH5Link can arrive as empty strings. coverImg and
             * goodsH5Link are absent from the records sample, so they may also be null.
             */
            private String cardCode;
            private String coverImg;
            private String goodsH5Link;
            private String name;
            /**
             * Quantity as an int; the sample shows 1.
             */
            private int num;
            /**
             * Repeats the parent order's id, which is 40 in both places in the sample.
             */
            private long orderId;
            /**
             * Price as a whole long: 1 in the sample, next to an order amount of 1. No unit or
             * scale is defined here.
             */
            private long price;

            public long getBizId() {
                return bizId;
            }

            public String getCardCode() {
                return cardCode;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getGoodsH5Link() {
                return goodsH5Link;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public long getOrderId() {
                return orderId;
            }

            /**
             * Nothing here multiplies by num; a caller must compute the line total, e.g. price 1
             * times num 1 gives 1.
             */
            public long getPrice() {
                return price;
            }

            public void setBizId(long bizId) {
                this.bizId = bizId;
            }

            public void setCardCode(String cardCode) {
                this.cardCode = cardCode;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setGoodsH5Link(String goodsH5Link) {
                this.goodsH5Link = goodsH5Link;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setPrice(long price) {
                this.price = price;
            }
        }
    }
}
