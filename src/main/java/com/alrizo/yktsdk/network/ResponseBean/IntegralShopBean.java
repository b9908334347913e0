/*
 * Combines a conversion ratio with two lists: entries priced in gold and integral amounts with an
 * int type, and goods with a name, image, introduction, stock and an int price. The BigDecimal
 * getters replace a missing amount with zero on first read, so callers never see null there. The
 * list getters do not do this and return null until set.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 积分商城列表 礼品兑换列表
 */
public class IntegralShopBean {

    /**
     * 金币与积分的转换比例
     */
    private double coinsToIntegralRatio;

    /**
     * Null until set; the getter returns the stored list itself, so edits to it show in the bean.
     */
    private List<ResurrectionCardInfoListBean> resurrectionCardInfoList;

    public List<ResurrectionCardInfoListBean> getResurrectionCardInfoList() {
        return resurrectionCardInfoList;
    }

    public void setResurrectionCardInfoList(List<ResurrectionCardInfoListBean> resurrectionCardInfoList) {
        this.resurrectionCardInfoList = resurrectionCardInfoList;
    }

    public static class ResurrectionCardInfoListBean {

        private BigDecimal gold;
        private BigDecimal integral;
        private int type;

        public BigDecimal getGold() {
            // Lazily replaces null with zero and stores it, so the field stays non-null after this
            // call; for example, setGold(null) followed by getGold() returns 0 and keeps it.
            if(gold==null)
                gold=new BigDecimal(0);
            return gold;
        }

        public BigDecimal getIntegral() {
            // Same null-to-zero rule as getGold(), applied per field, so one amount can be
            // defaulted while the other still holds a value.
            if(integral==null)
                integral=new BigDecimal(0);
            return integral;
        }

        public int getType() {
            return type;
        }

        public void setGold(BigDecimal gold) {
            this.gold = gold;
        }

        public void setIntegral(BigDecimal integral) {
            this.integral = integral;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Declared after the nested type but still an ordinary instance field of the outer bean, like
     * resurrectionCardInfoList.
     */
    private List<GoodsInfoListBean> goodsInfoList;


    public double getCoinsToIntegralRatio() {
        return coinsToIntegralRatio;
    }

    public List<GoodsInfoListBean> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setCoinsToIntegralRatio(double coinsToIntegralRatio) {
        this.coinsToIntegralRatio = coinsToIntegralRatio;
    }

    public void setGoodsInfoList(List<GoodsInfoListBean> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public static class GoodsInfoListBean {

        private long id;
        private String iamge;
        private String name;
        /**
         * integralPrice is an int, while the BigDecimal amounts above allow fractions; stock is an
         * int that no method here bounds.
         */
        private int integralPrice;
        private String introduce;
        private int stock;

        public String getIamge() {
            return iamge;
        }

        public long getId() {
            return id;
        }

        public int getIntegralPrice() {
            return integralPrice;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getName() {
            return name;
        }

        public int getStock() {
            return stock;
        }

        public void setIamge(String iamge) {
            this.iamge = iamge;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIntegralPrice(int integralPrice) {
            this.integralPrice = integralPrice;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
