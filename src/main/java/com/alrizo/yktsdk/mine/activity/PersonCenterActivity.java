/*
 * Shows and edits the signed-in user's profile. On init it registers for EventBus events, fetches
 * the profile from the account API to fill the views, and starts a background thread that turns a
 * bundled province, city and area JSON asset into three parallel lists for a picker. Row clicks
 * open other edit screens, show dialogs or send requests. A new avatar goes from the permission
 * check to the picker dialog, then the camera or album result, a Qiniu upload and updateAvatar;
 * WeChat binding goes through ShareSDK authorization and then userBindWx. The status fields cached
 * by getdata decide what several clicks do, and issuccess holds back the address picker until its
 * lists are built.
 */
package com.alrizo.yktsdk.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.qiniu.android.utils.StringUtils;
import com.norsarix.simgalibrary.activity.BasePermissionActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.PictureUtils;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.bean.JsonBean;
import com.alrizo.yktsdk.dialog.ErWeiMaDialog;
import com.alrizo.yktsdk.dialog.UploadPhotoDialog;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.PersonalCenterBean;
import com.alrizo.yktsdk.network.ResponseBean.ThirdAccountBean;
import com.alrizo.yktsdk.utils.QiniuUtils;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 个人中心界面，可以修改头像，昵称。
 */
public class PersonCenterActivity extends BasePermissionActivity {
    @BindView(R2.id.ci_head)
    CircleImageView mCiHead;
    @BindView(R2.id.tv_acount)
    TextView mTvAcount;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_email)
    TextView mTvEmail;
    @BindView(R2.id.tv_realnameverification)
    TextView mTvRealnameverification;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.tv_place)
    TextView mTvPlace;
    @BindView(R2.id.tv_major)
    TextView mTvMajor;
    @BindView(R2.id.ll_name)
    LinearLayout mLlName;
    @BindView(R2.id.ll_account)
    LinearLayout mLlAccount;
    @BindView(R2.id.ll_erweima)
    LinearLayout mLlErweima;
    @BindView(R2.id.ll_bindphone)
    LinearLayout mLlBindphone;
    @BindView(R2.id.ll_bindemail)
    LinearLayout mLlBindemail;
    @BindView(R2.id.ll_bindwechat)
    LinearLayout mLlBindwechat;
    @BindView(R2.id.tv_wechatname)
    TextView mTvWechatname;
    @BindView(R2.id.ll_place)
    LinearLayout mLlPlace;//地址
    @BindView(R2.id.major)
    LinearLayout mMajor;//专业
    @BindView(R2.id.ll_realnameverification)
    LinearLayout mLlRealnameverification;//实名认证

    /**
     * QR content taken from the last profile fetch; while it is null or empty the QR row only
     * shows a failure toast.
     */
    private String qrcodeStr;
    private static final int REQUEST_IMAGE = 1;
    public final int REQUEST_CODE = 100;
    private ArrayList<String> mDatas = new ArrayList<>();

    /**
     * Picker data filled by initJsonData: index i of options1Items, optionsItems, options2Items
     * and options3Items all refer to the same province, and every city's area list holds at least
     * one entry.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<String> optionsItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Written by the loader thread and read on the main thread, so volatile makes the lists
     * written before it visible once it reads true.
     */
    private volatile boolean issuccess = false;
    private Thread thread;
    /**
     * 1 means WeChat is already bound; any other value, including 0 before the first fetch, sends
     * the click to authorization.
     */
    private int wxBinding;//微信绑定的状态
    /**
     * Account edit status from the server: 1 opens the account edit screen, 2 shows a toast, and
     * any other value makes the click do nothing.
     */
    private int accountStatus;
    /**
     * Real-name status: 1 unverified, 2 pending, 3 verified, 4 rejected, as mapped to labels in
     * getdata.
     */
    private int auditStatus;

    //检查权限
    private void applypermissions() {
        // From API 23 storage and camera access must be granted at runtime, and the photo dialog
        // is then opened from permissionsGranted; on older versions it opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            requiresPermission(
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    },
                    "请允许权限");
        } else {
            showphotodialog();
        }
    }

    //弹出选择图片dialog
    private void showphotodialog() {
        UploadPhotoDialog mUploadPhotoDialog = new UploadPhotoDialog(mContext);
        // The request codes 1001 (camera) and 2001 (album) must match the ones checked in
        // onActivityResult, or the picked image is never uploaded.
        mUploadPhotoDialog.setCallBack(new UploadPhotoDialog.CallBack() {
            @Override
            public void onClickCamare() {
                PictureUtils.openCamera((BasePermissionActivity) mContext, 1001);
            }

            @Override
            public void onClickAlbum() {
                PictureUtils.openAluamOneRectangle((BasePermissionActivity) mContext, 2001);
            }
        });
        mUploadPhotoDialog.show();
    }

    private void getdata() {
        // Loads the full profile and copies it into both the views and the cached status fields
        // that the click handler reads.
        Api.getAccount()
                .getDetailedInformation()
                .compose(setThread())
                .subscribe(new RequestCallback<PersonalCenterBean>() {
                    @Override
                    public void success(PersonalCenterBean bean) {
                        // A null body leaves the views and cached fields as they were before this
                        // call.
                        if (bean == null) return;
                        wxBinding = bean.getWxBinding();
                        String wxName = bean.getWxName();
                        mTvWechatname.setText(wxName);//微信昵称
                        qrcodeStr = bean.getQrcodeStr();//二维码链接
                        String account = bean.getAccount(); //账号
                        accountStatus = bean.getAccountStatus();//账号修改状态
                        auditStatus = bean.getAuditStatus(); // 认证状态
                        String province = bean.getProvince();
                        String city = bean.getCity();
                        String area = bean.getArea();
                        String avatar = bean.getAvatar();
                        String email = bean.getEmail();
                        String major = bean.getMajor();
                        String nickname = bean.getNickname();
                        String phone = bean.getPhone();
                        // Status values outside 1 to 4 leave the label text unchanged.
                        if (auditStatus == 1) {
                            mTvRealnameverification.setText("未认证");
                        } else if (auditStatus == 2) {
                            mTvRealnameverification.setText("认证中");

                        } else if (auditStatus == 3) {
                            mTvRealnameverification.setText("已认证");

                        } else if (auditStatus == 4) {
                            mTvRealnameverification.setText("认证不通过");
                        }

                        GlideUtil.loadPicture(avatar, mCiHead);
                        mTvAcount.setText(account);
                        // Falls back to the account when there is no nickname, e.g. nickname ""
                        // and account "u100" shows "u100".
                        mTvName.setText(StringUtils.isNullOrEmpty(nickname) ? bean.getAccount() : nickname);
                        mTvEmail.setText(email);
                        mTvPhone.setText(phone);
                        // Joins the three address parts with spaces, e.g. "广东", "深圳", "南山" becomes
                        // "广东 深圳 南山".
                        mTvPlace.setText(province + " " + city + " " + area);
                        mTvMajor.setText(major);

                    }

                    /**
                     * 请求失败的回调
                     *
                     * @param code
                     * @param message
                     */
                    @Override
                    public void fail(String code, String message) {

                        ToastUtils.show(mContext, code, message);

                    }
                });

    }

    //上传头像
    private void updataqiniu(String filePath) {
        // The loading indicator covers only the upload itself; it is dismissed as soon as the
        // upload completes, before the avatar request starts.
        showLoading();
        QiniuUtils.upload(filePath, new QiniuUtils.CallBack() {
            @Override
            public void complete(String href) {
                dismissLoading();
                // An empty link from the uploader counts as a failed upload, so the server is
                // never asked to store it.
                if (TextUtils.isEmpty(href)) {
                    showToast("上传失败");
                    return;
                }

                Api.getAccount()
                        .updateAvatar(href)
                        .compose(setThread())
                        .subscribe(new RequestCallback<Object>() {
                            @Override
                            public void success(Object o) {

                                showToast("修改成功");

                                // Refetches so the new avatar shows here, then broadcasts the
                                // refreshmine token to String subscribers on the default bus,
                                // which includes refreshdata in this class.
                                getdata();
                                EventBus.getDefault().post("refreshmine");

                            }

                            /**
                             * 请求失败的回调
                             *
                             * @param code
                             * @param message
                             */
                            @Override
                            public void fail(String code, String message) {
                                ToastUtils.show(mContext, code, message);
                            }
                        });

            }

            @Override
            public void process(double percent) {

            }
        });
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_person_center;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy; refreshdata only receives
        // events while registered.
        EventBus.getDefault().register(this);

        setTitle("个人中心");
        getdata();
        initdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album screen returns a non-OK result and is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001 || requestCode == 2001) {
            // Both request codes yield a cropped image whose path is read the same way; a null
            // path skips the upload.
            String path = PictureUtils.getCutPath(data);
            LogUtil.e("path" + path);

            if (path != null) {
                updataqiniu(path);
            }


        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The annotation lists R2 ids, which ButterKnife needs in a library module, while the body
     * compares against the runtime R ids of the same views.
     */
    @OnClick({R2.id.ci_head, R2.id.ll_name, R2.id.ll_account, R2.id.ll_erweima, R2.id.ll_bindphone, R2.id.ll_bindemail, R2.id.ll_bindwechat,
            R2.id.ll_place, R2.id.major, R2.id.ll_realnameverification})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ci_head) {//选择头像

            applypermissions();

        } else if (id == R.id.ll_name) {
            //修改昵称
            startActivity(null, UpdateNameActivity.class);
        } else if (id == R.id.ll_account) {
            // With accountStatus 0 (not yet fetched) or any value other than 1 and 2, the click
            // has no effect.
            if (accountStatus == 1) {
                startActivity(null, UpdateAcountActivity.class);
            } else if (accountStatus == 2) {
                showToast("您不可再次修改账号");
            }

        } else if (id == R.id.ll_erweima) {//二维码
            // The dialog is built only from a non-empty link cached by getdata.
            if(TextUtils.isEmpty(qrcodeStr)){
                showToast("获取二维码地址失败");
                return;
            }
            ErWeiMaDialog mErWeiMaDialog = new ErWeiMaDialog(mContext,qrcodeStr);
            mErWeiMaDialog.show();
        } else if (id == R.id.ll_bindphone) {//手机号码
            startActivity(null, UpdateBindPhoneActivity.class);

        } else if (id == R.id.ll_bindemail) {
            //绑定邮箱
            startActivity(null, UpdateEmailActivity.class);
        } else if (id == R.id.ll_bindwechat) {//绑定微信
            // After an unbind or a successful bind getdata refreshes wxBinding, so the next click
            // takes the other path.
            if (wxBinding == 1) {//已绑定
                showjiebang();
            } else {
                //未绑定
                loginbythird(Wechat.NAME);
            }


        } else if (id == R.id.ll_place) {//地址
            // The picker needs the lists built by the loader thread; until issuccess is set the
            // click only shows a wait message.
            if (issuccess) {
                showPickerView();
            } else {
                showToast("请等待数据加载完成");
            }

        } else if (id == R.id.major) {//专业
            startActivity(null, UpdateMajorActivity.class);
        } else if (id == R.id.ll_realnameverification) {
            // Statuses 1 to 3 are passed through as they are; any other value, including 0 before
            // the first fetch, is passed as 4.
            if (auditStatus==1){
                Bundle bundle = new Bundle();
                bundle.putInt("auditStatus",1);
                startActivity(bundle,RealNameCertificateActivity.class);
            }else if (auditStatus==2){
                Bundle bundle = new Bundle();
                bundle.putInt("auditStatus",2);
                startActivity(bundle,RealNameCertificateActivity.class);
            }else if (auditStatus==3){
                Bundle bundle = new Bundle();
                bundle.putInt("auditStatus",3);
                startActivity(bundle,RealNameCertificateActivity.class);
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("auditStatus",4);
                startActivity(bundle,RealNameCertificateActivity.class);
            }

        }
    }


    @Override
    protected void permissionsGranted(String[] grantPermissions) {
        showphotodialog();
    }


    //第三方登录
    private void loginbythird(String name) {
        // Any existing valid authorization is removed first so that a fresh authorization runs and
        // returns current user data.
        Platform weChatPlatform = ShareSDK.getPlatform(name);
        if (weChatPlatform.isAuthValid()) {
            weChatPlatform.removeAccount(true);
        }
        Platform wechat = ShareSDK.getPlatform(name);
        // Starts authorization and the user-info request; the result arrives in the listener's
        // onComplete, onError or onCancel.
        wechat.showUser(null);
        wechat.SSOSetting(false);  //设置false表示使用SSO授权方式
        wechat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                LogUtil.e("throwable" + arg2.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {

                // The platform's user id is sent to the server and later passed on as openid; the
                // concatenation turns it into a String.
                String unioid = "" + platform.getDb().getUserId();
                platform.getDb().getUserGender();
                String head_url = platform.getDb().getUserIcon();
                String nickname = platform.getDb().getUserName();
                Api.getAccount()
                        .userBindWx(nickname, head_url, unioid)
                        .compose(mContext.setThread())
                        .subscribe(new RequestCallback<ThirdAccountBean>() {
                            @Override
                            public void success(ThirdAccountBean bean) {

                                // bindStatus 1 means the server bound WeChat and returned a login;
                                // any other value means a phone number must be bound first.
                                if (bean.getBindStatus() == 1) {
                                    //绑定成功
                                    ThirdAccountBean.LoginUserBean loginUser = bean.getLoginUser();
                                    showToast("绑定成功");
                                    String sessionid = loginUser.getSessionId();
                                    // The new session id is set on HttpHelper for the following
                                    // requests and saved in Hawk together with the user data.
                                    HttpHelper.sessionId = sessionid;
                                    Hawk.put("USERINFO", loginUser);
                                    Hawk.put("SESSIONID", sessionid);
                                    Hawk.put("AVATAR", loginUser.getAvatar());
                                    Hawk.put("SESSIONID", sessionid);

                                    Hawk.put("PHONE", loginUser.getPhone());
                                    Hawk.put("USERID", loginUser.getId());
                                    //刷新页面
                                    getdata();


                                } else {
                                    //需要绑定手机
                                    Bundle extras = new Bundle();
                                    // BindPhoneActivity gets the WeChat profile data and the id
                                    // under the key openid, with type and entertype both set to 2.
                                    extras.putString("nickname", nickname);
                                    extras.putString("head_url", head_url);
                                    extras.putString("openid", unioid);
                                    extras.putInt("type", 2);
                                    extras.putInt("entertype", 2);
                                    startActivity(extras, BindPhoneActivity.class);


                                }
                            }

                            /**
                             * 请求失败的回调
                             *
                             * @param code
                             * @param message
                             */
                            @Override
                            public void fail(String code, String message) {
                                ToastUtils.show(mContext, code, message);
                            }
                        });

            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }

        });
        // Checked right after showUser, so the toast depends on the authorization state at that
        // moment.
        if (wechat.isAuthValid()) {
            Toast.makeText(PersonCenterActivity.this, "已经授权过了", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 加载json数据
     **/
    private void initdata() {
        // Parsing the asset runs off the main thread; the click handler reads issuccess before
        // using any of its results.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
    }

    private void initJsonData() {//解析数据
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        // Example: a province with cities c1 and c2, where c1 has areas a and b and c2 has none,
        // adds [c1, c2] to options2Items and [[a, b], [""]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            optionsItems.add(jsonBean.get(i).getName());
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The empty string keeps the third column non-empty, so any city index chosen
                    // in the picker still has an area at index 0.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /*
             * 添加城市数据
             */
            options2Items.add(CityList);

            /*
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Set only after all lists are filled, so a true value means the picker data is complete.
        issuccess = true;
    }

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are appended without line breaks, which is harmless for JSON because breaks
        // between tokens are only whitespace.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error the text read so far is returned, possibly an empty string.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // An unparsable or empty string throws here and the empty list is returned, so the
            // picker lists stay empty while issuccess still becomes true.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into text and mapped to a JsonBean by Gson; an
                // exception stops the loop and keeps the entries already added.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }

    //显示选择的地区
    private void showPickerView() { // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonCenterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getName();

                // The picker's three indices select from the parallel lists: the province from
                // options1Items, then its city and that city's area.
                String opt2tx = options2Items.get(options1).get(options2);

                String opt3tx = options3Items.get(options1).get(options2).get(options3);
                //更改地址
                Api.getAccount()
                        .updateUserInfo("", "", "", opt1tx, opt2tx, opt3tx)
                        .compose(setThread())
                        .subscribe(new RequestCallback<Object>() {
                            /**
                             * 请求失败的回调
                             *
                             * @param code
                             * @param message
                             */
                            @Override
                            public void fail(String code, String message) {
                                ToastUtils.show(mContext, code, message);
                            }

                            @Override
                            public void success(Object o) {
                                showToast("修改成功");
                                // On success the label is set from the chosen names directly
                                // instead of refetching the profile.
                                mTvPlace.setText(opt1tx + " " + opt2tx + " " + opt3tx);
                            }
                        });


            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(optionsItems, options2Items, options3Items);
        pvOptions.show();
    }

    //解除绑定
    private void showjiebang() {

        String[] strings={"取消","确定"};


        // The strings array supplies the two button labels, cancel and confirm.
        HintDialog hintDialog = new HintDialog(mContext, "确定解绑", "解绑微信账号后将无法继续使用它登录本账户。",strings);
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void cancle() {

            }

            @Override
            public void callback() {
                //解绑
                jiebangqingqiu();
            }
        });
        hintDialog.show();

    }

    private void jiebangqingqiu() {
        Api.getAccount()
                .unbindWx()
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object o) {
                        //解绑确认
                        getdata();
                    }

                    /**
                     * 请求失败的回调
                     *
                     * @param code
                     * @param message
                     */
                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String tooken) {
        // Every String posted on the default bus reaches this method on the main thread; only the
        // token refreshmine triggers a refetch.
        if ("refreshmine".equals(tooken)) {
            getdata();
        }
    }
}
