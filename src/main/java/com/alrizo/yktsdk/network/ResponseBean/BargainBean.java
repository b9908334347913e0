/*
 * Holds one record of prices, times, a status, a share string and a list of BargainDtoListBean
 * entries. Each entry carries a string price, avatar, nickname and a boxed user id. All members
 * are plain accessors, so nothing here ties the fields together. Values stay exactly as set; unset
 * objects read as null and unset numbers as 0.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class BargainBean {

    private String startTime;
    /**
     * price, alreadyBargainPrice and surplusPrice are independent doubles, and no method derives
     * surplusPrice from the other two. For price 100.0 and alreadyBargainPrice 30.0, surplusPrice
     * stays whatever was set, not 70.0. Double arithmetic on them can also show rounding, as 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double price;
    private String endTime;
    private String title;
    private String num;
    /**
     * Boxed Long, so it can be null; unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long id;
    private double alreadyBargainPrice;
    private String shareBargain;
    private int bargainStatus;
    private double surplusPrice;
    private String updateTime;
    /**
     * Each time is kept twice, once as a String and once as a long. Setting one form leaves the
     * other untouched, so code that updates a time must set both to keep them in step.
     */
    private long startTimeLong;
    private long endTimeLong;
    private long updateTimeLong;
    /**
     * getBargainDtoList returns this exactly as stored, which may be null; unlike
     * GetCommunityMessagesBean, no empty list is substituted.
     */
    private List<BargainDtoListBean> bargainDtoList;

    public static class BargainDtoListBean {

        /**
         * A String here, while the top-level price fields are doubles, so entries must be parsed
         * before they can be summed or compared with them.
         */
        private String bargainPrice;
        private String avatar;
        private String nickname;
        private Long userId;

        public String getBargainPrice() {
            return bargainPrice;
        }

        public void setBargainPrice(String bargainPrice) {
            this.bargainPrice = bargainPrice;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getAlreadyBargainPrice() {
        return alreadyBargainPrice;
    }

    public void setAlreadyBargainPrice(double alreadyBargainPrice) {
        this.alreadyBargainPrice = alreadyBargainPrice;
    }

    public String getShareBargain() {
        return shareBargain;
    }

    public void setShareBargain(String shareBargain) {
        this.shareBargain = shareBargain;
    }

    public int getBargainStatus() {
        return bargainStatus;
    }

    public void setBargainStatus(int bargainStatus) {
        this.bargainStatus = bargainStatus;
    }

    public double getSurplusPrice() {
        return surplusPrice;
    }

    public void setSurplusPrice(double surplusPrice) {
        this.surplusPrice = surplusPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public long getUpdateTimeLong() {
        return updateTimeLong;
    }

    public void setUpdateTimeLong(long updateTimeLong) {
        this.updateTimeLong = updateTimeLong;
    }

    public List<BargainDtoListBean> getBargainDtoList() {
        return bargainDtoList;
    }

    public void setBargainDtoList(List<BargainDtoListBean> bargainDtoList) {
        this.bargainDtoList = bargainDtoList;
    }
}
