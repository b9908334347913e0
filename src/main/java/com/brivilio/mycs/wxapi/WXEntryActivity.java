/*
 * Receives requests that WeChat forwards to the app and turns the JSON carried in a
 * ShowMessageFromWX message's extension field into navigation. onCreate registers the app with
 * WeChat once and registers it again whenever WeChat broadcasts a refresh. onReq parses the JSON
 * into H5Callback. For type VIP it first installs a logged-in session. It then passes a WakeUpInfo
 * target to MainActivity through that class's static fields, starts MainActivity and finishes. An
 * empty extension or a null parse result ends handling without launching anything, while a missing
 * or unmatched type opens MainActivity with no target set.
 */
package com.brivilio.mycs.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.entity.H5Callback;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信baseapi
 *
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Created once by regToWx; the broadcast receiver reads it later, so it must be assigned
     * before the receiver is registered.
     */
    private IWXAPI api;

    /**
     * @param sharedPreferencesName sp名
     * @return 获取SharedPreferences对象
     */
    public SharedPreferences getSP(String sharedPreferencesName) {
        // MODE_PRIVATE limits the file to this app; onReq uses it with the name "userInfo" to
        // persist the login JSON.
        return this.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regToWx();//注册微信，你的应用才能接收指令信息
    }


    /**
     * 向微信注册唤醒应用
     */
    private void regToWx() {
        // The null check makes registration and the receiver one-time per activity instance;
        // without it each call would register another receiver.
        if (null == api) {
            // The true argument asks the SDK to check the app signature; the same app id string
            // appears here, in registerApp and in the receiver, so all three must change together.
            api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
            // Repeats registration each time WeChat sends the ACTION_REFRESH_WXAPP broadcast
            // matched by the filter below.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // 将该app注册到微信
                    api.registerApp("WX_APP_ID_PLACEHOLDER");
                }
            };
            registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    /**
     * Set to true by every branch that hands a wakeUpInfo target to MainActivity; this class never
     * sets it back to false.
     */
    public static boolean isFromH5 = false;

    @Override
    public void onReq(BaseReq baseReq) {
        // Lets the WXCallbackActivity base class see the request before the app-specific routing
        // below.
        super.onReq(baseReq);
        // Starts empty, so a request that is not a ShowMessageFromWX.Req, or has no messageExt,
        // reaches the early return.
        String message = "";
        //判断是从微信哪个入口进入
        if (baseReq instanceof ShowMessageFromWX.Req && ((ShowMessageFromWX.Req) baseReq).message.messageExt != null) {
            message = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
        }

        if (TextUtils.isEmpty(message)) {
            return;
        }
        //获取H5参数
        H5Callback callBack = JSONUtils.fromJson(message, H5Callback.class);
        // If fromJson yields null, handling ends without starting any activity and without
        // finishing this one.
        if (callBack == null) return;
        // The "" defaults keep type non-null if a getter throws, so the isEmpty check below still
        // runs.
        String id = "", imageUrl = "", type = "", cateId = "";
        try {
            id = callBack.getId();
            imageUrl = callBack.getImgUrl();
            type = callBack.getType();//参数类型
            cateId = callBack.getCateId();
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent1 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
        }
        // A missing type opens MainActivity and returns; CLEAR_TOP reuses an existing MainActivity
        // by removing the activities above it.
        if (TextUtils.isEmpty(type)) {
            Intent intent1 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
            return;
        } else if (type.equals("VIP")) {
            try {
                String token = callBack.getToken();
                String realname = callBack.getRealname();
                String userId = callBack.getUserId();
                String currentOrgId = callBack.getCurrentOrgId();
                String avatarUrl = callBack.getAvatarUrl();
                String isMember = callBack.getIsMember();
                String memberEndTime = callBack.getMemberEndTime();

                //传值给base
                LoginData loginInfo = new LoginData();
                loginInfo.setToken(token);
                loginInfo.setRealname(realname);
                loginInfo.setUserId(userId);
                // currentOrgId must be a decimal long; a null or non-numeric value throws
                // NumberFormatException before BaseApplication.userInfo is replaced, and the catch
                // opens MainActivity.
                loginInfo.setCurrentOrgId(Long.parseLong(currentOrgId));
                loginInfo.setAvatarUrl(avatarUrl);
                loginInfo.setSignature("");
                // Boolean.parseBoolean is true only for "true" in any letter case; any other
                // value, including null, leaves the member flag false.
                loginInfo.setMember(Boolean.parseBoolean(isMember));
                loginInfo.setMemberEndTime(memberEndTime);


                //存在baseapplication的变量中 是全局变量
                UserInfo userInfo = new UserInfo();
                userInfo.setLogin(true);
                userInfo.setLoginType("wakeup");
                userInfo.setLoginData(loginInfo);
                BaseApplication.userInfo = userInfo;

                // Any positive org id counts as having an address, for example "12" gives true and
                // "0" gives false.
                boolean isAddress = Long.parseLong(currentOrgId) > 0;

                // realStatus and memberLevel are never set on this new LoginData, so they carry
                // whatever defaults LoginData has.
                UserInfo.VipInfo vipInfo = new UserInfo.VipInfo(loginInfo.getRealname(),
                        loginInfo.getAvatarUrl(), loginInfo.isMember(), loginInfo.getMemberEndTime(), isAddress,
                        loginInfo.getRealStatus(),
                        loginInfo.getMemberLevel());
                //保存用户会员信息
                BaseApplication.userInfo.setVipInfo(vipInfo);

                //存储与sp
                SharedPreferences sp = getSP("userInfo");
                // commit writes synchronously, so the stored login JSON exists before the
                // USER_CHANGE event is posted and MainActivity starts.
                sp.edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
                //发送通知，user模块属性改变
                BusAction action0 = new BusAction();
                // EventBus subscribers to BusAction receive this action string, so it must match
                // the one they compare against.
                action0.setAction("android.mycs.custom.USER_CHANGE");
                EventBus.getDefault().post(action0);

            } catch (Exception e) {
                Intent intent1 = new Intent(WXEntryActivity.this, MainActivity.class);
                startActivity(intent1);
                finish();
            }
        }

        // Each routed branch sets the MainActivity static flags and wakeUpInfo before
        // startActivity. The intent carries no extras, so the target travels only through those
        // static fields. The first WakeUpInfo argument is a distinct code for each type.
        if (type.equals("COURSE")) {//课程详情
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent1 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Long.parseLong needs a decimal id, for example "42" gives 42L.
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(1, Long.parseLong(id), imageUrl);
            startActivity(intent1);
            finish();
        } else if (type.equals("VIDEO")) {//精选视频
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent2 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(5, Long.parseLong(id), imageUrl);
            startActivity(intent2);
            finish();
        } else if (type.equals("ARTICLE")) {//优质咨询
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent3 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(6, Long.parseLong(id), imageUrl);
            startActivity(intent3);
            finish();
        } else if (type.equals("CATEVIDEO")) {//精选视频列表
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent4 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CATEVIDEO is the only branch that also passes cateId, so both id and cateId must
            // parse as longs.
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(2, Long.parseLong(id), Long.parseLong(cateId), imageUrl);
            startActivity(intent4);
            finish();
        } else if (type.equals("VIP")) {//vip入口
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent5 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The VIP target carries no content id, so 0 is passed.
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(3, 0, "imgUrl");
            startActivity(intent5);
            finish();
        } else if (type.equals("LIVE")) {//直播
            try {
                // LIVE reads its id from the liveId field instead of id. A null or non-numeric
                // value falls to the catch, which opens MainActivity without a target and without
                // the NEW_TASK and CLEAR_TOP flags.
                String liveIdStr = callBack.getLiveId();
                long liveId = Long.parseLong(liveIdStr);

                isFromH5 = true;
                MainActivity.isHandler = false;
                MainActivity.isWakeup = true;
                Intent intent6 = new Intent(WXEntryActivity.this, MainActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Uses the two-argument form, which carries only the type code and liveId.
                MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(4, liveId);
                startActivity(intent6);
                finish();

            } catch (Exception e) {
                Intent intent6 = new Intent(WXEntryActivity.this, MainActivity.class);
                startActivity(intent6);
                finish();
            }
        } else if (type.equals("DOULA_VIDEO")) {//样课视频
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            // Unlike the other routed branches, the two DOULA branches set no launch flags on
            // their intent.
            Intent intent7 = new Intent(WXEntryActivity.this, MainActivity.class);
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(7, Long.parseLong(id), "imgUrl");
            startActivity(intent7);
            finish();
        } else if (type.equals("DOULA_ARTICLE")) {//样课文章
            isFromH5 = true;
            MainActivity.isHandler = false;
            MainActivity.isWakeup = true;
            Intent intent8 = new Intent(WXEntryActivity.this, MainActivity.class);
            MainActivity.wakeUpInfo = new OutsideLinkActivity.WakeUpInfo(8, Long.parseLong(id), "imgUrl");
            startActivity(intent8);
            finish();
        } else if (type.equals("0")) {//考场/加载首页
            // Type "0" records only an action of "exam" or "examine" in preferences under the key
            // "action", then opens MainActivity without a wakeUpInfo target.
            String action = callBack.getAction();
            if (!TextUtils.isEmpty(action) && (action.equals("exam") || action.equals("examine"))) {
                SharedPreferencesUtil sp_kc = new SharedPreferencesUtil(this);
                sp_kc.put("action", action);
            }
            Intent intent9 = new Intent(WXEntryActivity.this, MainActivity.class);
            intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent9);
            finish();
        }
        else {
            //跳转首页
            Intent intent1 = new Intent(WXEntryActivity.this, MainActivity.class);
            // Any other type opens MainActivity without setting wakeUpInfo or the static flags.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses are left to WXCallbackActivity; this class adds no handling of its own.
        super.onResp(baseResp);
    }

    /**
     * Serializable holder for a wake-up target. Each constructor sets only the fields its
     * parameters name, so the other numeric fields stay 0 and imageUrl stays null in the one- and
     * two-argument forms.
     */
    public static class WakeUpInfo implements Serializable {

        private int type;
        private long liveId;
        private long id;
        private String imageUrl;
        private long cateId;

        public long getCateId() {
            return cateId;
        }

        public void setCateId(long cateId) {
            this.cateId = cateId;
        }

        public WakeUpInfo(int type) {
            this.type = type;
        }

        public WakeUpInfo(int type, long liveId) {
            this.type = type;
            this.liveId = liveId;
        }

        public WakeUpInfo(int type, long id, String imageUrl) {
            this.type = type;
            this.id = id;
            // A null or empty imageUrl is stored as "", so objects built by this constructor or
            // the cateId one return "" rather than null from getImageUrl until setImageUrl is
            // called.
            if (TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = "";
            } else {
                this.imageUrl = imageUrl;
            }
        }

        public WakeUpInfo(int type, long id, long cateId, String imageUrl) {
            this.type = type;
            this.id = id;
            this.cateId = cateId;
            if (TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = "";
            } else {
                this.imageUrl = imageUrl;
            }
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getLiveId() {
            return liveId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }

    }
}
