/*
 * Holds one level of banks: the resume point (lastBank, lastIndex), a backValidity value and the
 * child banks, each with its price, purchase and bargain state. Only a child's isselect flag can
 * be changed, so list selection is kept on the entries themselves.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The next level of a question bank: its child banks and where the user last stopped.
 */
public class TikuChoiceNextBean {
    private int backValidity;
    /**
     * lastBank is a boxed Long that is null when absent, while lastIndex is an int that reads 0,
     * so check lastBank before using the pair.
     */
    private Long lastBank;
    private int lastIndex;
    private List<ChildClassInfosBean> childClassInfos;

    public int getBackValidity() {
        return backValidity;
    }

    public Long getLastBank() {
        return lastBank;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public List<ChildClassInfosBean> getChildClassInfos() {
        return childClassInfos;
    }

    /**
     * The class is Serializable so a child bank can pass through Java serialization, for example
     * as an Intent extra. All its fields are serializable types.
     */
    public static class ChildClassInfosBean implements java.io.Serializable {
        private Long id;
        private String title;
        private String price;
        private int isBargain;
        private int next;
        private String endTime;
        private int isBuy;
        private boolean isselect;
        private long bargainEndDateLong;
        private String surplusPrice;
        private String cutPrice;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public int getIsBargain() {
            return isBargain;
        }

        public int getNext() {
            return next;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public long getBargainEndDateLong() {
            return bargainEndDateLong;
        }

        public String getSurplusPrice() {
            return surplusPrice;
        }

        public String getCutPrice() {
            return cutPrice;
        }
    }
}
