/*
 * Turns an incoming VIEW link into a launch of MainActivity. onStart reads the id, imgUrl, type
 * and cateId query parameters. For type "3" it first builds a logged-in UserInfo from more query
 * parameters, stores it in BaseApplication.userInfo and the "userInfo" preferences, and posts a
 * USER_CHANGE BusAction on EventBus. A branch chosen by type then sets static MainActivity flags
 * plus a WakeUpInfo describing what to open, starts MainActivity and finishes. Number-parse
 * failures and unknown types fall back to a plain MainActivity launch.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 外部链接转发
 */
public class OutsideLinkActivity extends BaseActivity {

    @BindView(R.id.tv_show)
    TextView tvShow;

    /**
     * Static flag set true by each wake-up branch; nothing in this class resets it.
     */
    public static boolean isFromH5 = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_outside_link;
    }

    /**
     * Routing runs in onStart, so it happens each time the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = this.getIntent();
        Uri data = null;
        // The empty-string defaults keep type.equals from failing. For an intent whose action is
        // not VIEW, type stays "", so it reaches the final else and just opens MainActivity.
        String id = "";
        String type = "";
        String imgUrl = "";
        String cateId = "";
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // 从链接参数中读取跳转类型及对应参数
            data = intent.getData();
            try {
                // Uri.getQueryParameter throws on a non-hierarchical URI, and a null data URI
                // throws as well. Either case is caught and sends the user to MainActivity.
                id = data.getQueryParameter("id");
                imgUrl = data.getQueryParameter("imgUrl");
                type = data.getQueryParameter("type");
                cateId = data.getQueryParameter("cateId");

            } catch (Exception e) {
                startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
                finish();
                return;
            }
            /**
             * 如果type为空， 跳到主页面
             */
            if (TextUtils.isEmpty(type)) {
                startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
                finish();
                return;
            } else {
                /**
                 * 如果type == 3， 唤起登录
                 */
                if (type.equals("3")) {
                    try {
                        String token = data.getQueryParameter("token");
                        String realname = data.getQueryParameter("realname");
                        String userId = data.getQueryParameter("userId");
                        String currentOrgId = data.getQueryParameter("currentOrgId");
                        String avatarUrl = data.getQueryParameter("avatarUrl");
                        String isMember = data.getQueryParameter("isMember");
                        String memberEndTime = data.getQueryParameter("memberEndTime");
                        LoginData loginData = new LoginData();
                        loginData.setToken(token);
                        loginData.setRealname(realname);
                        loginData.setUserId(userId);
                        // currentOrgId is parsed before any global state changes, so a missing or
                        // non-numeric value reaches the catch with BaseApplication.userInfo
                        // untouched.
                        loginData.setCurrentOrgId(Long.parseLong(currentOrgId));
                        loginData.setAvatarUrl(avatarUrl);
                        loginData.setSignature("");
                        // Boolean.parseBoolean returns true only for "true" in any case; null or
                        // other text gives false.
                        loginData.setMember(Boolean.parseBoolean(isMember));
                        loginData.setMemberEndTime(memberEndTime);
                        UserInfo userInfo = new UserInfo();
                        userInfo.setLogin(true);
                        userInfo.setLoginType("wakeup");
                        userInfo.setLoginData(loginData);
                        BaseApplication.userInfo = userInfo;
                        boolean isInOrg = false;
                        // Membership in an organisation requires a positive id; 0 or a negative id
                        // means not in one.
                        if (Long.parseLong(currentOrgId) > 0) {
                            isInOrg = true;
                        }
                        UserInfo.VipInfo vipInfo = new UserInfo.VipInfo(loginData.getRealname(), loginData.getAvatarUrl(),
                                loginData.isMember(), loginData.getMemberEndTime(),
                                isInOrg, loginData.getRealStatus(), loginData.getMemberLevel());
                        BaseApplication.userInfo.setVipInfo(vipInfo);
                        // commit writes synchronously, so the stored login is saved before
                        // USER_CHANGE is posted.
                        getSP("userInfo").edit().putString("loginInfo",
                                new Gson().toJson(userInfo)).commit();
                        BusAction busAction = new BusAction();
                        busAction.setAction("android.mycs.custom.USER_CHANGE");
                        EventBus.getDefault().post(busAction);
                    } catch (Exception e) {
                        startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
                        finish();
                        return;
                    }
                }
            }
        }

        // Catches NumberFormatException from the id, cateId and type parsing below. For example,
        // type "1" with id "abc" resets isWakeup and opens MainActivity with no WakeUpInfo set
        // here.
        try {
        if (type.equals("1")) {
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent1 = new Intent(OutsideLinkActivity.this, MainActivity.class);
            // Types "1" and "2" pass their own number as the WakeUpInfo type, while "VIDEO" maps
            // to 5 and "ARTICLE" to 6.
            MainActivity.wakeUpInfo = new WakeUpInfo(Integer.parseInt(type), Long.parseLong(id), imgUrl);
            startActivity(intent1);
            finish();
        } else if (type.equals("VIDEO")) {
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent1 = new Intent(OutsideLinkActivity.this, MainActivity.class);
            MainActivity.wakeUpInfo = new WakeUpInfo(5, Long.parseLong(id), imgUrl);
            startActivity(intent1);
            finish();
        } else if (type.equals("ARTICLE")) {
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent1 = new Intent(OutsideLinkActivity.this, MainActivity.class);
            MainActivity.wakeUpInfo = new WakeUpInfo(6, Long.parseLong(id), imgUrl);
            startActivity(intent1);
            finish();
        } else if (type.equals("2")) {
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent1 = new Intent(OutsideLinkActivity.this, MainActivity.class);
            // Type "2" also needs cateId; a missing cateId makes parseLong(null) throw
            // NumberFormatException, which the outer catch handles.
            MainActivity.wakeUpInfo = new WakeUpInfo(Integer.parseInt(type), Long.parseLong(id), Long.parseLong(cateId), imgUrl);
            startActivity(intent1);
            finish();
        } else if (type.equals("3")) {
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent1 = new Intent(OutsideLinkActivity.this, MainActivity.class);
            // After the type "3" login, no content id is needed, so id is 0.
            MainActivity.wakeUpInfo = new WakeUpInfo(Integer.parseInt(type), 0, imgUrl);
            startActivity(intent1);
            finish();
        } else if (type.equals("4")) {
            try {
                // liveId comes from its own query parameter. Any failure here is caught locally
                // and opens MainActivity without touching isWakeup.
                long liveId = Long.parseLong(data.getQueryParameter("liveId"));
                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent1 = new Intent(OutsideLinkActivity.this, MainActivity.class);
                MainActivity.wakeUpInfo = new WakeUpInfo(Integer.parseInt(type), liveId);
                startActivity(intent1);
                finish();
            } catch (Exception e) {
                startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
                finish();
            }
        } else if (type.equals("0")) {
            // Type "0" stores only the actions "exam" or "examine" under the preference key
            // "action"; other actions are ignored and MainActivity opens normally.
            String action = data.getQueryParameter("action");
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("exam") || action.equals("examine")) {
                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(OutsideLinkActivity.this);
                    sharedPreferencesUtil.put("action", action);
                }
            }
            startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
            finish();
        }
        } catch (NumberFormatException e) {
            MainActivity.isWakeup = false;
            startActivity(new Intent(OutsideLinkActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Carries the link target to MainActivity through a static field. Which fields are set depends
     * on the constructor used: type/id/imageUrl, type/id/cateId/imageUrl, type alone, or
     * type/liveId. Unset longs stay 0, and imageUrl stays null in the last two constructors.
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

        public long getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public long getLiveId() {
            return liveId;
        }

        public int getType() {
            return type;
        }

        public void setCateId(long cateId) {
            this.cateId = cateId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public WakeUpInfo(int type, long id, String imageUrl) {
            this.type = type;
            this.id = id;
            // A null or empty image URL is stored as "" so readers need not check for null.
            if (!TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = imageUrl;
            } else {
                this.imageUrl = "";
            }
        }

        public WakeUpInfo(int type, long id, long cateId, String imageUrl) {
            this.type = type;
            this.id = id;
            this.cateId = cateId;
            if (!TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = imageUrl;
            } else {
                this.imageUrl = "";
            }
        }

        public WakeUpInfo(int type) {
            this.type = type;
        }

        public WakeUpInfo(int type, long liveId) {
            this.type = type;
            this.liveId = liveId;
        }
    }

}
