/*
 * Receives incoming app links, passes the intent's data URI to MobclickLink, and routes the user
 * according to which UMLinkListener callback fires. onCreate and onNewIntent store the URI in the
 * uri field before the hand-off, because onLink reads some values (token, liveId, action) straight
 * from that URI rather than from its params map. getData fetches an article detail by id and opens
 * the video screen with a VideoInfo copied from the response. onLink reads a type parameter and,
 * for each known type, writes a WakeUpInfo and wake-up flags into static fields of MainActivity
 * before starting it and finishing; a VIP link first signs the user in from URI parameters. Parse
 * or lookup failures fall back to a plain MainActivity launch.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：友盟埋点跳转
 */

public class IntelligenceLinkActivity extends AppCompatActivity {
    /**
     * Set to true by every onLink branch that hands a WakeUpInfo to MainActivity; being static,
     * the value outlives this activity's finish().
     */
    public static boolean isFromH5;
    /**
     * Data URI of the latest link delivered to this activity, or null when the intent carried
     * none; onLink reads query parameters from it that the SDK's params map does not supply.
     */
    Uri uri = null;

    /**
     * Opens a private SharedPreferences file by name; onLink uses it with "userInfo" to persist
     * the signed-in user.
     */
    public SharedPreferences getSP(String name) {
        return getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (umLinkListener != null) {
            // Stored before the SDK call so the listener's callbacks find uri already set to this
            // link.
            uri = getIntent().getData();
            MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (umLinkListener != null) {
            // A link arriving while this instance is alive comes here instead of onCreate;
            // refreshing uri keeps onLink from reading query parameters of the earlier link.
            uri = intent.getData();
            MobclickLink.handleUMLinkURI(this, intent.getData(), umLinkListener);
        }
    }

    /**
     * Created by a field initializer, which runs before onCreate. onInstall and onError have empty
     * bodies, so those callbacks navigate nowhere and leave this activity open.
     */
    UMLinkListener umLinkListener = new UMLinkListener() {
        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {

        }

        @Override
        public void onError(String s) {

        }

        @Override
        public void getData(String id) {
            // Builds the request for getDoulaDetail. Every request made here sends source 3
            // together with the article id the callback supplies.
            DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
            doulaDetailReqBean.setSource(3);
            doulaDetailReqBean.setArticleId(id);
            // The user id is attached only when both userInfo and its LoginData exist; otherwise
            // the request carries just the source and the article id.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
                doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
            }
            // RxManager subscribes to the service call; the RxSubscriber receives this activity as
            // its context, and onNext handles the response.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                            .getDoulaDetail(doulaDetailReqBean),
                    new RxSubscriber<Result>(IntelligenceLinkActivity.this) {
                        @Override
                        public void onNext(Result dataResult) {
                            super.onNext(dataResult);
                            // Only result code 1 is handled; any other code leaves this activity
                            // as it is.
                            if (dataResult.getCode() == 1) {
                                // Every step from here on shares one catch, so a missing nested
                                // object (author info, content object) or a non-numeric status
                                // ends in the MainActivity fallback below.
                                try {
                                    DoulaDetailBean body = dataResult.getData(DoulaDetailBean.class);
                                    VideoInfo videoInfo = new VideoInfo();
                                    videoInfo.setArticleType(body.getArticleType());
                                    videoInfo.setAuthorId(body.getAuthorId());
                                    VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                                    // Author fields are copied one by one from the response's
                                    // author object into VideoInfo's own AuthorInfoResp type.
                                    authorInfoResp.setAuthorId(body.getAuthorInfoResp().getAuthorId());
                                    authorInfoResp.setAuthorName(body.getAuthorInfoResp().getAuthorName());
                                    authorInfoResp.setAcademic(body.getAuthorInfoResp().getAcademic());
                                    authorInfoResp.setAvatar(body.getAuthorInfoResp().getAvatar());
                                    authorInfoResp.setCompany(body.getAuthorInfoResp().getCompany());
                                    authorInfoResp.setDepartment(body.getAuthorInfoResp().getDepartment());
                                    authorInfoResp.setIntroduction(body.getAuthorInfoResp().getIntroduction());
                                    authorInfoResp.setMajor(body.getAuthorInfoResp().getMajor());
                                    authorInfoResp.setPhone(body.getAuthorInfoResp().getPhone());
                                    authorInfoResp.setIdentityName(body.getAuthorInfoResp().getIdentityName());
                                    authorInfoResp.setSkill(body.getAuthorInfoResp().getSkill());
                                    authorInfoResp.setProCityArea(body.getAuthorInfoResp().getProCityArea());
                                    videoInfo.setAuthorInfoResp(authorInfoResp);
                                    videoInfo.setCommentNum(body.getCommentNum());
                                    videoInfo.setId(body.getId());
                                    videoInfo.setCollectNum(body.getCollectNum());
                                    videoInfo.setCollect(body.isCollect());
                                    videoInfo.setCurrUserLike(body.isCurrUserLike());
                                    videoInfo.setFollowAuthor(body.isFollowAuthor());
                                    videoInfo.setDescription(body.getDescription());
                                    videoInfo.setTitle(body.getTitle());
                                    videoInfo.setTimeBefore(body.getTimeBefore());
                                    videoInfo.setReleaseTime(body.getReleaseTime());
                                    videoInfo.setLikeNum(body.getLikeNum());
                                    // The status arrives as text and is parsed to int: "2" becomes
                                    // 2, while "" or a null status throws NumberFormatException
                                    // and lands in the catch.
                                    videoInfo.setStatus(Integer.parseInt(body.getStatus()));
                                    videoInfo.setViewNum(body.getViewNum());
                                    // The display count is the raw number as text: a viewNum of
                                    // 1532 gives "1532", with no formatting.
                                    videoInfo.setViewNumStr(body.getViewNum() + "");
                                    VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                                    contentObj.setUrl(body.getContentObj().getUrl());
                                    contentObj.setUrlTitle(body.getContentObj().getUrlTitle());
                                    contentObj.setVodId(body.getContentObj().getVodId());
                                    // Prefers the content object's own vodUrl; if that is null or
                                    // "", the top-level playURL is used instead.
                                    if (!TextUtils.isEmpty(body.getContentObj().getVodUrl())) {
                                        contentObj.setVodUrl(body.getContentObj().getVodUrl());
                                    } else {
                                        contentObj.setVodUrl(body.getPlayURL());
                                    }
                                    contentObj.setVodHeight(body.getContentObj().getVodHeight());
                                    contentObj.setVodWidth(body.getContentObj().getVodWidth());
                                    videoInfo.setContentObj(contentObj);
                                    // The video screen is opened with the VideoInfo, and the same
                                    // object is then posted on the default EventBus.
                                    AUIVideoFunctionListsActivity.open(IntelligenceLinkActivity.this, videoInfo, false);
                                    EventBus.getDefault().post(videoInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Fallback for any failure while building or opening: show
                                    // MainActivity and close this activity.
                                    startActivity(new Intent(IntelligenceLinkActivity.this, MainActivity.class));
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFinish(String reqType, int count) {

                        }
                    });
        }

        @Override
        public void onLink(String path, HashMap<String, String> params) {
            // Defaults of "" mean absent keys leave empty strings; for example, a COURSE link
            // without "id" reaches Long.parseLong("") and ends in the NumberFormatException
            // handler.
            String courseId = "", liveId = "", imgUrl = "", type = "", cateId = "";
            // A null params map makes containsKey throw, which the catch below turns into a plain
            // MainActivity launch.
            try {
                if (params.containsKey("id")) {
                    courseId = params.get("id");
                }
                if (params.containsKey("imgUrl")) {
                    imgUrl = params.get("imgUrl");
                }
                if (params.containsKey("type")) {
                    type = params.get("type");
                }
                if (params.containsKey("cateId")) {
                    cateId = params.get("cateId");
                }
            } catch (Exception e) {
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            // Links without a type open MainActivity with no wake-up data.
            if (TextUtils.isEmpty(type)) {
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }else if (type.equals("VIP")) {
                try {
                    // These values are read from uri, not params; a null uri throws here and the
                    // catch below sends the user to MainActivity.
                    String token = uri.getQueryParameter("token");
                    String realname = uri.getQueryParameter("realname");
                    String userId = uri.getQueryParameter("userId");
                    String currentOrgId = uri.getQueryParameter("currentOrgId");
                    String avatarUrl = uri.getQueryParameter("avatarUrl");
                    String isMember = uri.getQueryParameter("isMember");
                    String memberEndTime = uri.getQueryParameter("memberEndTime");
                    String memberLevel = uri.getQueryParameter("memberLevel");
                    LoginData loginData = new LoginData();
                    loginData.setToken(token);
                    loginData.setRealname(realname);
                    loginData.setUserId(userId);
                    // A missing or non-numeric currentOrgId throws NumberFormatException, caught
                    // by the Exception handler, so the sign-in is abandoned before userInfo is
                    // replaced.
                    loginData.setCurrentOrgId(Long.parseLong(currentOrgId));
                    loginData.setAvatarUrl(avatarUrl);
                    loginData.setSignature("");
                    // parseBoolean yields true only for "true" in any letter case; a missing
                    // isMember, "1" or "yes" all give false.
                    loginData.setMember(Boolean.parseBoolean(isMember));
                    loginData.setMemberEndTime(memberEndTime);
                    // memberLevel is parsed only when present, so an absent value leaves
                    // LoginData's own default in place.
                    if(!TextUtils.isEmpty(memberLevel)) {
                        loginData.setMemberLevel(Integer.parseInt(memberLevel));
                    }
                    UserInfo userInfo = new UserInfo();
                    userInfo.setLogin(true);
                    // The login is marked with type "wakeup" and logged in before being installed
                    // as the app-wide userInfo.
                    userInfo.setLoginType("wakeup");
                    userInfo.setLoginData(loginData);
                    BaseApplication.userInfo = userInfo;
                    boolean supportOrg;
                    // The org flag depends only on the id's sign: currentOrgId "12" gives true,
                    // "0" or "-1" gives false.
                    supportOrg = Long.parseLong(currentOrgId) > 0;
                    // VipInfo is built from the LoginData just filled in and attached to the
                    // app-wide userInfo, so it is part of the JSON written next.
                    UserInfo.VipInfo info = new UserInfo.VipInfo(loginData.getRealname(), loginData.getAvatarUrl(), loginData.isMember(), loginData.getMemberEndTime(), supportOrg, loginData.getRealStatus(), loginData.getMemberLevel());
                    BaseApplication.userInfo.setVipInfo(info);
                    // The whole UserInfo is stored as JSON under "loginInfo"; commit() writes
                    // synchronously before the user-change event is posted.
                    getSP("userInfo").edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
                    BusAction info1 = new BusAction();
                    // Posts a BusAction with the user-change action string so EventBus subscribers
                    // can react to the new login.
                    info1.setAction("android.mycs.custom.USER_CHANGE");
                    EventBus.getDefault().post(info1);
                }catch (Exception e) {
                    Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
            }
            // Only NumberFormatException is handled by this outer try; branches that read uri or
            // params can still throw other exceptions past it.
            try {
            if (type.equals("COURSE")) {
                // Each routed branch follows the same pattern: set isFromH5, clear
                // MainActivity.isHandler, set MainActivity.isWakeup, store a WakeUpInfo, then
                // launch MainActivity without extras. The WakeUpInfo is handed over only through
                // the static field.
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                // Long.parseLong runs before the assignment, so a bad id leaves
                // MainActivity.wakeUpInfo holding its previous value while the flags above are
                // already set.
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(1, Long.parseLong(courseId), imgUrl);
                startActivity(intent);
                finish();
            } else if (type.equals("VIDEO")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(5, Long.parseLong(courseId), imgUrl);
                startActivity(intent);
                finish();
            } else if (type.equals("ARTICLE")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(6, Long.parseLong(courseId), imgUrl);
                startActivity(intent);
                finish();
            } else if (type.equals("CATEVIDEO")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                // CATEVIDEO uses the four-argument constructor; both id and cateId must be
                // numeric, or the NumberFormatException handler takes over.
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(2, Long.parseLong(courseId), Long.parseLong(cateId), imgUrl);
                startActivity(intent);
                finish();
            } else if (type.equals("VIP")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                // VIP routing carries type 3 with id 0; the sign-in above has already run by this
                // point.
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(3, 0, "imgUrl");
                startActivity(intent);
                finish();
            } else if (type.equals("LIVE")) {
                // LIVE has its own try around every exception, so a missing liveId or a null uri
                // opens MainActivity without reaching the outer handler. The id here comes from
                // the URI's liveId, not from params.
                try {
                    liveId = uri.getQueryParameter("liveId");
                    isFromH5 = true;
                    MainActivity.isHandler = false;
                    MainActivity.isWakeup = true;
                    Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                    MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(4, Long.parseLong(liveId));
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            } else if (type.equals("0")) {
                // Type "0" opens MainActivity with no wake-up data. Before that, an action of
                // exactly "exam" or "examine" is saved under the key "action"; other actions are
                // ignored.
                String action = uri.getQueryParameter("action");
                if (!TextUtils.isEmpty(action)) {
                    if (action.equals("exam") || action.equals("examine")) {
                        new SharedPreferencesUtil(IntelligenceLinkActivity.this).put("action", action);
                    }
                }
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else if (type.equals("DOULA_VIDEO")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                // From this branch on, the intent adds FLAG_ACTIVITY_NEW_TASK and
                // FLAG_ACTIVITY_CLEAR_TOP, so activities stacked above an existing MainActivity in
                // its task are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(7, Long.parseLong(courseId), "imgUrl");
                startActivity(intent);
                finish();
            } else if (type.equals("DOULA_ARTICLE")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(8, Long.parseLong(courseId), "imgUrl");
                startActivity(intent);
                finish();
            } else if (type.equals("CERT")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(9, Long.parseLong(courseId), "imgUrl");
                startActivity(intent);
                finish();
            } else if (type.equals("CREDIT")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(10, Long.parseLong(courseId), "imgUrl");
                startActivity(intent);
                finish();
            } else if (type.equals("MEETING_INDEX")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                // The url parameter is passed in the constructor's image-URL position; a missing
                // url becomes "" through the constructor's empty check.
                String url = params.get("url");
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(11, Long.parseLong(courseId), url);
                startActivity(intent);
                finish();
            } else if (type.equals("ENTER_LIVE")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                String url = params.get("url");
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(12, Long.parseLong(courseId), url);
                startActivity(intent);
                finish();
            } else if (type.equals("VOTE")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // VOTE passes "" as the image URL, which the constructor keeps as "".
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(13, Long.parseLong(courseId), "");
                startActivity(intent);
                finish();
            } else if (type.equals("JOIN")) {
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // JOIN takes its numeric id from meetingId rather than id; a missing meetingId
                // makes Long.parseLong(null) throw NumberFormatException, handled below.
                String meetingId = params.get("meetingId");
                String url = params.get("url");
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(14, Long.parseLong(meetingId), url);
                startActivity(intent);
                finish();
            } else {
                // Unrecognised types open MainActivity with no wake-up data.
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
            } catch (NumberFormatException e) {
                // Only isWakeup is reset here; isFromH5 and MainActivity.isHandler keep whatever
                // the failing branch already set.
                MainActivity.isWakeup = false;
                Intent intent = new Intent(IntelligenceLinkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Serializable record of a wake-up target. The type code is set by each constructor, and which
     * of id, cateId, liveId and imageUrl are filled depends on the constructor used.
     */
    public static class WakeUpInfo implements Serializable {
        private int type;
        private long liveId;
        private long id;
        private long cateId;
        private String imageUrl;

        public long getCateId() {
            return cateId;
        }

        public void setCateId(long cateId) {
            this.cateId = cateId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public WakeUpInfo(int type) {
            this.type = type;
        }

        /**
         * A null or empty imageUrl is stored as "", so the three-argument form never leaves the
         * field null.
         */
        public WakeUpInfo(int type, long id, String imageUrl) {
            this.type = type;
            this.id = id;
            if (TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = "";
            } else {
                this.imageUrl = imageUrl;
            }
        }

        /**
         * The third argument is stored as cateId; imageUrl gets the same null-to-"" normalisation
         * as the three-argument form.
         */
        public WakeUpInfo(int type, long id, long ope, String imageUrl) {
            this.type = type;
            this.id = id;
            this.cateId = ope;
            if (TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = "";
            } else {
                this.imageUrl = imageUrl;
            }
        }

        /**
         * Only type and liveId are set; id and cateId stay 0 and imageUrl stays null.
         */
        public WakeUpInfo(int type, long liveId) {
            this.type = type;
            this.liveId = liveId;
        }

        public long getLiveId() {
            return liveId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Sends users who are not logged in, or have no userInfo at all, to LoginActivity with
     * isVipOpen set. Logged-in users get a WebActivity whose VIP detail address is built from
     * their VipInfo.
     */
    protected void openVipDetail() {
        Intent intent;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            intent = new Intent(IntelligenceLinkActivity.this, LoginActivity.class);
            intent.putExtra("isVipOpen", true);
        } else {
            intent = new Intent(IntelligenceLinkActivity.this, WebActivity.class);
            // Name and image URL go through Uri.encode, so a name "A B" is appended as "A%20B";
            // isVip and date are appended as plain text.
            intent.putExtra("url", "https://m.app.example/#/vipDetail?name=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getName())
                    + "&imgUrl=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getImgUrl())
                    + "&isVip=" + BaseApplication.userInfo.getVipInfo().isVip()
                    + "&date=" + BaseApplication.userInfo.getVipInfo().getDate());
        }
        startActivity(intent);
    }
}
