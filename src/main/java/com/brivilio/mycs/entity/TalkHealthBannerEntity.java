/*
 * Holds one banner record with its id, category, image URL, target address, show flag, order id
 * and add time. All of these are kept as strings exactly as set, and nothing here parses the flag,
 * the order id or the time. Fields start null with the empty constructor and are filled through
 * the setters, whose underscore names mirror the fields.
 */
package com.brivilio.mycs.entity;

public class TalkHealthBannerEntity {
    private String banner_id;
    private String category;
    private String img_url;
    private String address_url;
    private String is_show;
    private String orderId;
    private String add_time;

    public TalkHealthBannerEntity() {
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAddress_url() {
        return address_url;
    }

    public void setAddress_url(String address_url) {
        this.address_url = address_url;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Prints every field in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "TalkHealthBannerEntity{" +
                "banner_id='" + banner_id + '\'' +
                ", category='" + category + '\'' +
                ", img_url='" + img_url + '\'' +
                ", address_url='" + address_url + '\'' +
                ", is_show='" + is_show + '\'' +
                ", orderId='" + orderId + '\'' +
                ", add_time='" + add_time + '\'' +
                '}';
    }
}
