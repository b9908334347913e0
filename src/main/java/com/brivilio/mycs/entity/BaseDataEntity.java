/*
 * Holds one person's profile record and fills it from an org.json object through the static parse
 * method. The profile covers name, city, work period, hospital, department, titles, contact
 * details, and lists of education, honours and treatises. The @JSONField annotations carry the
 * same wire key names, for annotation-driven binding of this class. The work period lives in two
 * places: raw start and end strings, and a preformatted workTime string. getWorkTime rebuilds the
 * text from start and end when both are present, and returns the stored workTime only otherwise.
 * parse fills workTime but never calls setStart or setEnd, so a parsed entity reports the text
 * that parse built.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataEntity {
    private String nickName = "";
    @JSONField(name = "placeStr")
    private String city = "";
    private String workTime = "";
    @JSONField(name = "work_time_start") private String start =  "";
    /**
     * parse does not read this key, so after parse the value stays empty unless setAgroup_id is
     * called.
     */
    @JSONField(name = "agroup_id")private String agroup_id="";

    public String getAgroup_id() {
        return agroup_id;
    }

    public void setAgroup_id(String agroup_id) {
        this.agroup_id = agroup_id;
    }

    /**
     * Always returns a new entity, even if reading fails partway. A JSONException raised by any
     * read in the try block is caught. Fields set before the failure keep their values, and the
     * rest keep their defaults.
     */
    public static BaseDataEntity parse(JSONObject jsonObject) {
        BaseDataEntity detail = new BaseDataEntity();
        try {
            // nickName and name both come from "realname", so the two getters return the same text
            // after parse.
            detail.setNickName(HttpUtil.getString(jsonObject, "realname"));
            detail.setCity(HttpUtil.getString(jsonObject, "placeStr"));
            // These are local values only: the start and end fields of the entity stay empty. The
            // formatted range goes into workTime instead.
            String start = HttpUtil.getString(jsonObject, "work_time_start");
            String end = HttpUtil.getString(jsonObject, "work_time_end");
            // Both ends must be non-null and non-empty, or workTime keeps its empty default. For
            // example, a start with an empty end yields "".
            if (start != null && !start.equals("") && end != null && !end.equals("")) {
                // An end of "0" marks an open range. The result is UIUtils.formatDate(start) followed by
                // "至今", instead of "至" plus the converted end.
                if (!end.equals("0")) {
                    detail.setWorkTime(UIUtils.formatDate(start) + "至" + UIUtils
                            .formatDate(end));
                } else {
                    detail.setWorkTime(UIUtils.formatDate(start) + "至今");
                }
            }
            detail.setDoWellIn(HttpUtil.getString(jsonObject, "skill"));
            detail.setIntroduction(HttpUtil.getString(jsonObject, "introduction"));
            detail.setName(HttpUtil.getString(jsonObject, "realname"));
            detail.setHospitalName(HttpUtil.getString(jsonObject, "hospital"));
            detail.setDepartment(HttpUtil.getString(jsonObject, "divisionName"));
            detail.setJobTitle(HttpUtil.getString(jsonObject, "jobTitle"));
            detail.setJobPosition(HttpUtil.getString(jsonObject, "posTitle"));
            detail.setPerQrCode(HttpUtil.getString(jsonObject, "perQrCode"));
            detail.setAddress(HttpUtil.getString(jsonObject, "address"));
            detail.setImgUrl(HttpUtil.getString(jsonObject, "imgUrl"));
            detail.setEmail(HttpUtil.getString(jsonObject, "email"));
            // The two authorisation flags are read as ints, while every other scalar here is read
            // as a string.
            detail.setIsAuthByDiv(HttpUtil.getInt(jsonObject, "isAuthByDiv"));
            detail.setIsAuthByHos(HttpUtil.getInt(jsonObject, "isAuthByHos"));
            detail.setMobile(HttpUtil.getString(jsonObject, "phone"));
            detail.setIs_collect(HttpUtil.getString(jsonObject, "is_collect"));
            detail.setMyurl(HttpUtil.getString(jsonObject, "myurl"));
            ArrayList<Education> educations = new ArrayList<>();
            ArrayList<ImageEntity> honours = new ArrayList<>();
            ArrayList<ImageEntity> monographs = new ArrayList<>();
            // A missing key leaves the list empty. getJSONArray throws if the value is not an
            // array, and getJSONObject throws if an element is not an object. Either throw jumps
            // to the catch.
            if (jsonObject.has("eduList")) {
                JSONArray array = jsonObject.getJSONArray("eduList");
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    Education education = new Education();
                    education.setStart_time(HttpUtil.getString(object, "start_time"));
                    education.setEnd_time(HttpUtil.getString(object, "end_time"));
                    education.setSchool(HttpUtil.getString(object, "school"));
                    education.setMajor(HttpUtil.getString(object, "major"));
                    education.setDegree(HttpUtil.getString(object, "degree"));
                    educations.add(education);
                }
            }
            // Honour entries use the same four keys (content, imgUrl, inputtime, title) as the
            // treatise entries below. Both build ImageEntity objects the same way.
            if (jsonObject.has("honourList")) {
                JSONArray array = jsonObject.getJSONArray("honourList");
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setContent(HttpUtil.getString(object, "content"));
                    imageEntity.setImgUrl(HttpUtil.getString(object, "imgUrl"));
                    imageEntity.setInputtime(HttpUtil.getString(object, "inputtime"));
                    imageEntity.setTitle(HttpUtil.getString(object, "title"));
                    honours.add(imageEntity);
                }
            }
            if (jsonObject.has("treatiseList")) {
                JSONArray array = jsonObject.getJSONArray("treatiseList");
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setContent(HttpUtil.getString(object, "content"));
                    imageEntity.setImgUrl(HttpUtil.getString(object, "imgUrl"));
                    imageEntity.setInputtime(HttpUtil.getString(object, "inputtime"));
                    imageEntity.setTitle(HttpUtil.getString(object, "title"));
                    monographs.add(imageEntity);
                }
            }
            // The three lists are assigned only after all of them are built. If any array read
            // fails, all three stay as the empty defaults from the field initialisers.
            detail.setEducations(educations);
            detail.setHonours(honours);
            detail.setMonographs(monographs);
        } catch (JSONException e) {
            // The exception is printed and swallowed, so the caller cannot tell a partial entity
            // from a complete one.
            e.printStackTrace();
        }
        return detail;
    }


    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * Declared after the methods that use it. It pairs with start to drive getWorkTime.
     */
    @JSONField(name = "work_time_end")
    private String end = "";
    @JSONField(name = "skill")
    private String doWellIn = "";
    @JSONField(name = "introduction")
    private String introduction = "";
    @JSONField(name = "realname")
    private String name = "";
    /**
     * Has no wire name annotation and parse does not fill it. It changes only through setInCity.
     */
    private String InCity = "";
    @JSONField(name = "hospital")
    private String hospitalName = "";
    @JSONField(name = "divisionName")
    private String department = "";
    @JSONField(name = "jobTitle")
    private String jobTitle = "";
    @JSONField(name = "posTitle")
    private String jobPosition = "";
    @JSONField(name = "perQrCode")
    private String perQrCode = "";
    @JSONField(name = "address")
    private String address = "";
    @JSONField(name = "imgUrl")
    private String imgUrl = "";
    @JSONField(name = "email")
    private String email = "";
    @JSONField(name = "phone")
    private String mobile = "";
    /**
     * Both flags default to 0 when never set.
     */
    @JSONField(name = "isAuthByHos")
    private int isAuthByHos;
    @JSONField(name = "isAuthByDiv")
    private int isAuthByDiv;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsAuthByHos() {
        return isAuthByHos;
    }

    public void setIsAuthByHos(int isAuthByHos) {
        this.isAuthByHos = isAuthByHos;
    }

    public int getIsAuthByDiv() {
        return isAuthByDiv;
    }

    public void setIsAuthByDiv(int isAuthByDiv) {
        this.isAuthByDiv = isAuthByDiv;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPerQrCode() {
        return perQrCode;
    }

    public void setPerQrCode(String perQrCode) {
        this.perQrCode = perQrCode;
    }

    /**
     * The lists start empty, so an entity that was never parsed returns empty lists rather than
     * null.
     */
    @JSONField(name = "eduList")
    private ArrayList<Education> educations = new ArrayList<>();
    @JSONField(name = "honourList")
    private ArrayList<ImageEntity> honours = new ArrayList<>();
    @JSONField(name = "treatiseList")
    private ArrayList<ImageEntity> monographs = new ArrayList<>();

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }



    /**
     * Derives the text on each call instead of caching it. Example: start and end both non-empty
     * and end not "0" gives formatDate(start) + "至" + formatDate(end). End "0" gives
     * formatDate(start) + "至今". If either value is null or empty, the stored workTime is returned.
     */
    public String getWorkTime() {
        String start = getStart();
        String end = getEnd();
        if (start != null && !start.equals("") && end != null && !end.equals("")) {
            if (!end.equals("0")) {
                return UIUtils.formatDate(start) + "至" + UIUtils.formatDate(end);
            } else {
                return UIUtils.formatDate(start) + "至今";
            }
        }
        return workTime;
    }

    /**
     * The stored value is shadowed whenever start and end are both non-empty, because getWorkTime
     * then ignores it.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }


    public String getDoWellIn() {
        return doWellIn;
    }

    public void setDoWellIn(String doWellIn) {
        this.doWellIn = doWellIn;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInCity() {
        return InCity;
    }

    public void setInCity(String inCity) {
        InCity = inCity;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public ArrayList<Education> getEducations() {
        return educations;
    }

    public void setEducations(ArrayList<Education> educations) {
        this.educations = educations;
    }

    public ArrayList<ImageEntity> getHonours() {
        return honours;
    }

    public void setHonours(ArrayList<ImageEntity> honours) {
        this.honours = honours;
    }

    public ArrayList<ImageEntity> getMonographs() {
        return monographs;
    }

    public void setMonographs(ArrayList<ImageEntity> monographs) {
        this.monographs = monographs;
    }


    /**
     * Unlike most fields here it has no initialiser, so it is null until parse or the setter fills
     * it.
     */
    @JSONField(name = "is_collect")
    private String is_collect;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    @JSONField(name = "myurl")private String myurl = "";

    public String getMyurl() {
        return myurl;
    }

    public void setMyurl(String myurl) {
        this.myurl = myurl;
    }

}
