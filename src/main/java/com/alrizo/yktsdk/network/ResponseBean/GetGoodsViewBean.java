/*
 * Wraps one goods record under goodsInfo, which is null if absent, so check it before reading the
 * fields.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * One goods item of the integral mall.
 */
public class GetGoodsViewBean {
    private GoodsInfoBean goodsInfo;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public static class GoodsInfoBean {
        /**
         * stock and integralPrice are ints and read as 0 when absent.
         */
        private int stock;
        private int integralPrice;
        /**
         * Spelled iamge in both the field and the getter; callers must use getIamge.
         */
        private String iamge;
        private String name;
        private String introduce;

        public int getStock() {
            return stock;
        }

        public int getIntegralPrice() {
            return integralPrice;
        }

        public String getIamge() {
            return iamge;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
