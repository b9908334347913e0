/*
 * Models a list result of goods: a long total plus GoodRespBean records, each a flat set of stock
 * counts, bean counts, status codes, text, image and link fields. Values move in and out only
 * through accessors, with no computation, checks or defaults beyond Java's 0 and null. Integer
 * codes such as buyStatus, status, goodsType and recommend are stored as raw numbers, and this
 * code gives them no meaning. Unlike ExcellenceDoulaData, total here is long and the class does
 * not implement Serializable.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class GoodResp {

    /**
     * A long, so counts beyond the int range are kept; nothing ties it to records.size().
     */
    private long total;
    /**
     * Null until set; the getter hands back the same list object, not a copy.
     */
    private List<GoodRespBean> records;

    public List<GoodRespBean> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }

    public void setRecords(List<GoodRespBean> records) {
        this.records = records;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class GoodRespBean {

        /**
         * beansNum and beansNumDiscount are separate ints; neither is derived from the other here,
         * so a discounted figure has to be set explicitly.
         */
        private int beansNum;
        private int beansNumDiscount;
        private long buyNum;
        private int buyStatus;
        private int cardCreateType;
        /**
         * curStock and stock are two distinct longs, and this class enforces no rule relating
         * them.
         */
        private long curStock;
        private String goodsCode;
        private String goodsDesc;
        private String goodsImg;
        private String goodsName;
        private int goodsType;
        private String h5Link;
        private long id;
        /**
         * Zero is also the unset default, so a limit that was never set reads the same as a real
         * limit of 0.
         */
        private int limitNum;
        private int recommend;
        private String source;
        /**
         * Like the other int codes, an unset status reads as 0, which cannot be told apart from a
         * status explicitly set to 0.
         */
        private int status;
        private long stock;
        private String updateName;
        /**
         * Kept as text with no parsing, so it is not ordered or compared as a time anywhere in
         * this class.
         */
        private String updateTime;
        private long updateUid;
        /**
         * cards and goodsImgUrl are null until set and are returned by reference, so changes made
         * through a getter's result show up in this bean.
         */
        private List<String> cards;
        private List<String> goodsImgUrl;

        public int getBeansNum() {
            return beansNum;
        }

        public int getBeansNumDiscount() {
            return beansNumDiscount;
        }

        public long getBuyNum() {
            return buyNum;
        }

        public int getBuyStatus() {
            return buyStatus;
        }

        public int getCardCreateType() {
            return cardCreateType;
        }

        public long getCurStock() {
            return curStock;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getH5Link() {
            return h5Link;
        }

        public long getId() {
            return id;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public long getStock() {
            return stock;
        }

        public String getUpdateName() {
            return updateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getUpdateUid() {
            return updateUid;
        }

        public List<String> getCards() {
            return cards;
        }

        public List<String> getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public void setBeansNum(int beansNum) {
            this.beansNum = beansNum;
        }

        public void setBeansNumDiscount(int beansNumDiscount) {
            this.beansNumDiscount = beansNumDiscount;
        }

        public void setBuyNum(long buyNum) {
            this.buyNum = buyNum;
        }

        public void setBuyStatus(int buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setCardCreateType(int cardCreateType) {
            this.cardCreateType = cardCreateType;
        }

        public void setCurStock(long curStock) {
            this.curStock = curStock;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(long stock) {
            this.stock = stock;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUid(long updateUid) {
            this.updateUid = updateUid;
        }

        public void setCards(List<String> cards) {
            this.cards = cards;
        }

        public void setGoodsImgUrl(List<String> goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }
    }
}
