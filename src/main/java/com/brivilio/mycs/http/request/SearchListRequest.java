/*
 * Runs a combined keyword search and turns the reply into one SearchListEntity holding a count and
 * a list for each of nine result sections: videos, courses, SOPs, doctors, departments, hospitals,
 * enterprises, laboratories and news. getHttpUrl and getMapParams supply the endpoint and the form
 * fields for the call. parse maps the JSON reply section by section, in a fixed order, inside a
 * single try block. Each section is optional in the reply, and an exception anywhere stops parsing
 * and returns whatever had been filled in up to that point.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.entity.EnterpriseEntity;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.entity.LaboratoryEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SearchListEntity;
import com.brivilio.mycs.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchListRequest extends BaseRequest<SearchListEntity> {

    public SearchListRequest(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected String getHttpUrl() {
        // The endpoint is fixed, so only the form fields built below vary from one call to the
        // next.
        return "http://api.sample-app.example/android/app/android/searchApi.php";
    }

    @Override
    protected Map<String, String> getMapParams(Object... params) {
        // params[0] must be the keyword String. Any other type fails the cast with
        // ClassCastException, and an empty params array fails with ArrayIndexOutOfBoundsException,
        // both before any map is built.
        String keyword = (String) params[0];
        Map<String, String> map = new HashMap<>();
        // Only the keyword varies between calls; the action value is always searchAll.
        map.put("action", "searchAll");
        map.put("keyword", keyword);
        return map;
    }

    @Override
    protected SearchListEntity parse(JSONObject object) {

        // ret is created before the try so it can still be returned after a failure. Sections
        // whose key is absent never call their setter, so those fields keep whatever
        // SearchListEntity starts with.
        SearchListEntity ret = new SearchListEntity();

        try {
            // Every section has the same shape: an object with a "total" count and an optional
            // "list" array. The total is stored before the list is read, so a failure inside the
            // list loop leaves the count set but the list setter uncalled.
            if (object.has("videoData")) {
                JSONObject videoData = object.getJSONObject("videoData");
                ret.setTotal_video(HttpUtil.getInt(videoData,"total"));


                // Video, course and SOP entries all use MallItemEntity and are told apart only by
                // the type string set on each item ("video", "course", "sop"), because the reply
                // keys differ from section to section.
                ArrayList<MallItemEntity> videos = new ArrayList<>();
                // A section without "list" still gets an empty ArrayList, so {"total":3} yields a
                // total of 3 with zero items rather than no list at all.
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    // The length is read once. An empty array gives len 0, the loop is skipped and
                    // an empty list is stored.
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        // getJSONObject throws JSONException when an element is not an object. For
                        // example, a string at index 2 of this list jumps straight to the catch,
                        // with videos not yet set and every later section skipped.
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        MallItemEntity item = new MallItemEntity();
                        item.setType("video");
                        item.setId(HttpUtil.getString(listJsonObj, "id"));
                        item.setPraiseNum(HttpUtil.getString(listJsonObj, "up"));
                        item.setPicUrl(HttpUtil.getString(listJsonObj, "picurl"));
                        item.setClickNum(HttpUtil.getString(listJsonObj, "click"));
                        item.setName(HttpUtil.getString(listJsonObj, "title"));
                        videos.add(item);
                    }
                }

                // setVideos runs only after the whole loop finishes, so the list is either fully
                // parsed or not set at all.
                ret.setVideos(videos);
            }

            // Sections are handled in the order video, course, sop, doctor, office, hospital,
            // enterprise, lab, news. The order only matters on failure: an exception in one
            // section leaves every later section unparsed.
            if (object.has("courseData")) {
                // The local is named videoData in every section, but here it holds the
                // "courseData" object.
                JSONObject videoData = object.getJSONObject("courseData");
                ret.setTotal_cource(HttpUtil.getInt(videoData,"total"));


                ArrayList<MallItemEntity> cources = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        MallItemEntity item = new MallItemEntity();
                        item.setType("course");
                        // Courses take their id from "courseId" and their click count from "hits",
                        // where videos use "id" and "click". Their name comes from "name" rather
                        // than "title".
                        item.setId(HttpUtil.getString(listJsonObj, "courseId"));
                        item.setPraiseNum(HttpUtil.getString(listJsonObj, "up"));
                        item.setPicUrl(HttpUtil.getString(listJsonObj, "picurl"));
                        item.setClickNum(HttpUtil.getString(listJsonObj, "hits"));
                        item.setName(HttpUtil.getString(listJsonObj, "name"));
                        cources.add(item);
                    }
                }

                ret.setCources(cources);
            }

            if (object.has("sopData")) {
                JSONObject videoData = object.getJSONObject("sopData");
                ret.setTotal_sop(HttpUtil.getInt(videoData,"total"));


                ArrayList<MallItemEntity> sops = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        MallItemEntity item = new MallItemEntity();
                        item.setType("sop");
                        item.setId(HttpUtil.getString(listJsonObj, "id"));
                        item.setPraiseNum(HttpUtil.getString(listJsonObj, "up"));
                        // The SOP image key is "picUrl" with a capital U, whereas videos and
                        // courses read "picurl"; key lookups are case-sensitive.
                        item.setPicUrl(HttpUtil.getString(listJsonObj, "picUrl"));
                        item.setClickNum(HttpUtil.getString(listJsonObj, "click"));
                        item.setName(HttpUtil.getString(listJsonObj, "name"));
                        sops.add(item);
                    }
                }

                ret.setSops(sops);
            }

            if (object.has("doctorData")) {
                // Doctor entries carry no type tag, and their DoctorEntity fields are copied one
                // for one from keys of the same name.
                JSONObject videoData = object.getJSONObject("doctorData");
                ret.setTotal_doctor(HttpUtil.getInt(videoData,"total"));


                ArrayList<DoctorEntity> doctors = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        DoctorEntity item = new DoctorEntity();
                        // Every field passes through HttpUtil.getString, so how that helper treats
                        // a missing key decides what an absent field becomes.
                        item.setRealname(HttpUtil.getString(listJsonObj, "realname"));
                        item.setUid(HttpUtil.getString(listJsonObj, "uid"));
                        item.setSid(HttpUtil.getString(listJsonObj, "sid"));
                        item.setImgUrl(HttpUtil.getString(listJsonObj, "imgUrl"));
                        item.setIsAuth(HttpUtil.getString(listJsonObj, "isAuth"));
                        item.setGoodat(HttpUtil.getString(listJsonObj, "goodat"));
                        item.setJobTitleName(HttpUtil.getString(listJsonObj, "jobTitleName"));
                        doctors.add(item);
                    }
                }

                ret.setDoctors(doctors);
            }

            if (object.has("officeData")) {
                // The "officeData" section fills the department count and list. Each entry reads
                // the enterprise keys plus divisionName.
                JSONObject videoData = object.getJSONObject("officeData");
                ret.setTotal_department(HttpUtil.getInt(videoData,"total"));


                ArrayList<DepartEntity> departments = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        DepartEntity item = new DepartEntity();
                        item.setUid(HttpUtil.getString(listJsonObj, "uid"));
                        item.setSid(HttpUtil.getString(listJsonObj, "sid"));
                        item.setImgUrl(HttpUtil.getString(listJsonObj, "imgUrl"));
                        item.setRealname(HttpUtil.getString(listJsonObj, "realname"));
                        item.setDivisionName(HttpUtil.getString(listJsonObj, "divisionName"));
                        item.setSkill(HttpUtil.getString(listJsonObj, "skill"));
                        item.setIndustry_id(HttpUtil.getString(listJsonObj, "industry_id"));
                        departments.add(item);
                    }
                }

                ret.setDepartments(departments);
            }

            // The "hosData" section fills the hospital count and list. Each entry reads the
            // enterprise keys plus levelStr.
            if (object.has("hosData")) {
                JSONObject videoData = object.getJSONObject("hosData");
                ret.setTotal_hospital(HttpUtil.getInt(videoData,"total"));


                ArrayList<HospitalEntity> hospitals = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        HospitalEntity item = new HospitalEntity();
                        item.setUid(HttpUtil.getString(listJsonObj, "uid"));
                        item.setSid(HttpUtil.getString(listJsonObj, "sid"));
                        item.setImgUrl(HttpUtil.getString(listJsonObj, "imgUrl"));
                        item.setSkill(HttpUtil.getString(listJsonObj, "skill"));
                        item.setIndustry_id(HttpUtil.getString(listJsonObj, "industry_id"));
                        item.setRealnmae(HttpUtil.getString(listJsonObj, "realname"));
                        item.setLevelStr(HttpUtil.getString(listJsonObj, "levelStr"));
                        hospitals.add(item);
                    }
                }

                ret.setHospitals(hospitals);
            }

            // Enterprise and laboratory entries read the same six keys (uid, sid, imgUrl, skill,
            // industry_id, realname); only the section key and the target entity type differ.
            if (object.has("enterpriseData")) {
                JSONObject videoData = object.getJSONObject("enterpriseData");
                ret.setTotal_enterprise(HttpUtil.getInt(videoData,"total"));


                ArrayList<EnterpriseEntity> enterprises = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        EnterpriseEntity item = new EnterpriseEntity();
                        item.setUid(HttpUtil.getString(listJsonObj, "uid"));
                        item.setSid(HttpUtil.getString(listJsonObj, "sid"));
                        item.setImgUrl(HttpUtil.getString(listJsonObj, "imgUrl"));
                        item.setSkill(HttpUtil.getString(listJsonObj, "skill"));
                        item.setIndustry_id(HttpUtil.getString(listJsonObj, "industry_id"));
                        item.setRealname(HttpUtil.getString(listJsonObj, "realname"));
                        enterprises.add(item);
                    }
                }

                ret.setEnterprises(enterprises);
            }

            if (object.has("labData")) {
                JSONObject videoData = object.getJSONObject("labData");
                ret.setTotal_laborators(HttpUtil.getInt(videoData,"total"));


                ArrayList<LaboratoryEntity> laborators = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        LaboratoryEntity item = new LaboratoryEntity();
                        item.setUid(HttpUtil.getString(listJsonObj, "uid"));
                        item.setSid(HttpUtil.getString(listJsonObj, "sid"));
                        item.setImgUrl(HttpUtil.getString(listJsonObj, "imgUrl"));
                        item.setSkill(HttpUtil.getString(listJsonObj, "skill"));
                        item.setIndustry_id(HttpUtil.getString(listJsonObj, "industry_id"));
                        item.setRealname(HttpUtil.getString(listJsonObj, "realname"));
                        laborators.add(item);
                    }
                }

                ret.setLaborators(laborators);
            }

            if (object.has("newsData")) {
                // The "newsData" section fills the consult count and list. These entries have no
                // id and read click, linkURL, detail, title and titlePic.
                JSONObject videoData = object.getJSONObject("newsData");
                ret.setTotal_consult(HttpUtil.getInt(videoData,"total"));


                ArrayList<ConsultEntity> consults = new ArrayList<>();
                if (videoData.has("list")) {
                    JSONArray listArr = videoData.getJSONArray("list");
                    int len = listArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject listJsonObj = listArr.getJSONObject(i);
                        ConsultEntity item = new ConsultEntity();
                        item.setClickNum(HttpUtil.getString(listJsonObj, "click"));
                        // This key is "linkURL", with URL in upper case.
                        item.setLinkUrl(HttpUtil.getString(listJsonObj, "linkURL"));
                        item.setDetail(HttpUtil.getString(listJsonObj, "detail"));
                        item.setTitle(HttpUtil.getString(listJsonObj, "title"));
                        item.setTitlePic(HttpUtil.getString(listJsonObj, "titlePic"));
                        consults.add(item);
                    }
                }

                ret.setConsults(consults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned even after a failure. A reply with none of the nine section keys gives an
        // entity on which no setter was called.
        return ret;
    }
}
