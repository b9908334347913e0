/*
 * Holds the detail of one health video: its id, image, address, title, description, categories,
 * praise, length and click values, and status. It also holds lists of photos, recommended videos,
 * doctor data and hospital data, a share address, and collect and praise flags. Every scalar is a
 * String, including the flags and the praise and click values, so callers convert them themselves.
 * The object starts empty and is filled only through its setters; the lists have no initializer
 * and stay null until they are set.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

public class TalkHealthDetailEntity {
    private String des_id;
    private String video_img;
    private String video_url;
    /**
     * The getter and setter are named after video_titile, so anything that maps by property name
     * uses that exact spelling.
     */
    private String video_titile;
    private String video_des;
    private String disease_category_id;
    private String video_category;
    private String add_time;
    /**
     * These values are kept as strings. Any arithmetic needs the caller to parse them, and a null
     * or non-numeric value would fail there, not here.
     */
    private String video_praise;
    private String video_long;
    private String video_click;
    private String add_uid;
    private String server_id;
    private String status;
    /**
     * The lists start null, not empty, so a caller must check for null before iterating.
     */
    private ArrayList<TalkHealthImageEntity> videoPhotos ;  // 视频图片
    private ArrayList<TalkHealthVideoEntity> videoRecommend ;  // 相关推荐
    private ArrayList<DoctorData>doctorData;  // 相关专家
    private String disease_category;  // 相关科室
    private ArrayList<HospitalData>hospitalData;
    private String shareUrl; // 分享地址
    /**
     * Both flags are strings whose values this class never checks.
     */
    private String is_collect;
    private String is_praise;

    /**
     * Leaves every field null.
     */
    public TalkHealthDetailEntity() {
    }

    public String getDes_id() {
        return des_id;
    }

    public void setDes_id(String des_id) {
        this.des_id = des_id;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_titile() {
        return video_titile;
    }

    public void setVideo_titile(String video_titile) {
        this.video_titile = video_titile;
    }

    public String getVideo_des() {
        return video_des;
    }

    public void setVideo_des(String video_des) {
        this.video_des = video_des;
    }

    public String getDisease_category_id() {
        return disease_category_id;
    }

    public void setDisease_category_id(String disease_category_id) {
        this.disease_category_id = disease_category_id;
    }

    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getVideo_praise() {
        return video_praise;
    }

    public void setVideo_praise(String video_praise) {
        this.video_praise = video_praise;
    }

    public String getVideo_long() {
        return video_long;
    }

    public void setVideo_long(String video_long) {
        this.video_long = video_long;
    }

    public String getVideo_click() {
        return video_click;
    }

    public void setVideo_click(String video_click) {
        this.video_click = video_click;
    }

    public String getAdd_uid() {
        return add_uid;
    }

    public void setAdd_uid(String add_uid) {
        this.add_uid = add_uid;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list, not a copy, so edits made by the caller change this object's data.
     */
    public ArrayList<TalkHealthImageEntity> getVideoPhotos() {
        return videoPhotos;
    }

    public void setVideoPhotos(ArrayList<TalkHealthImageEntity> videoPhotos) {
        this.videoPhotos = videoPhotos;
    }

    public ArrayList<TalkHealthVideoEntity> getVideoRecommend() {
        return videoRecommend;
    }

    public void setVideoRecommend(ArrayList<TalkHealthVideoEntity> videoRecommend) {
        this.videoRecommend = videoRecommend;
    }

    /**
     * Like the other list getters, returns the live list, or null if it was never set.
     */
    public ArrayList<DoctorData> getDoctorData() {
        return doctorData;
    }

    public void setDoctorData(ArrayList<DoctorData> doctorData) {
        this.doctorData = doctorData;
    }

    public String getDisease_category() {
        return disease_category;
    }

    public void setDisease_category(String disease_category) {
        this.disease_category = disease_category;
    }

    public ArrayList<HospitalData> getHospitalData() {
        return hospitalData;
    }

    public void setHospitalData(ArrayList<HospitalData> hospitalData) {
        this.hospitalData = hospitalData;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
