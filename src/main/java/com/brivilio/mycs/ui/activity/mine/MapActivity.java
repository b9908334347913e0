/*
 * Lets a user pick one visit location from a list of map items and passes it, with the current
 * position, to VisitInfoActivity. open() stores five task extras; initView rejects the screen if
 * any is empty, shows a loading dialog and wires the adapter and listeners; initData then loads
 * the task's search scope, which sets the search radius and the "$"-joined POI keywords and starts
 * the location checks. Those checks first need the GPS provider to be on and then coarse and fine
 * location permission. Each refusal dialog either finishes the activity or opens a settings
 * screen, and onActivityResult and later onResume calls run the checks again. The visit button
 * needs the GPS provider on and a selected item before it hands off.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.MapItemBean;
import com.brivilio.mycs.entity.MapSearchData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.listener.MyOritationListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.visit.VisitInfoActivity;
import com.brivilio.mycs.ui.adapter.MapAddressAdapter;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.widget.dialog.ChooseDialog;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.brivilio.mycs.widget.dialog.PromptDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {
    /**
     * Shares the same mapItemBeans instance, so selection flags set on the items show up once
     * notifyDataSetChanged runs.
     */
    MapAddressAdapter mapAddressAdapter;
    MyOritationListener myOritationListener;
    float curX;
    float raduis;
    boolean isFirst = true;
    /**
     * Lets onResume skip its check on the first resume; later resumes re-run the location-service
     * check.
     */
    boolean isFirstCheck = true;
    /**
     * Mutated in place and never reassigned, because the adapter holds this exact list.
     */
    List<MapItemBean> mapItemBeans=new ArrayList<>();
    /**
     * The single chosen item, or null when nothing is chosen; the visit button refuses to continue
     * while it is null.
     */
    MapItemBean mapItemSelectdBean;
    @BindView(R.id.rv_map)
    RecyclerView recyclerView;
    @BindView(R.id.tv_map_cancel)
    TextView textView;
    @BindView(R.id.et_map_search_keyword)
    EditText editText;
    /**
     * Read from the TASKID extra and used both to load the search scope and in the hand-off to
     * VisitInfoActivity.
     */
    String taskId;
    String taskUserId;
    @BindView(R.id.iv_map_search_clean)
    ImageView iv_clear;
    @BindView(R.id.btn_visit)
    Button btn_visit;
    @BindView(R.id.iv_relocation)
    ImageView iv_relocation;
    @BindView(R.id.iv_title_close)
    ImageView iv_return;
    @BindView(R.id.ll_part)
    LinearLayout ll_part;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Search radius from the scope response; not what is sent on the visit hand-off, which uses a
     * same-named local string.
     */
    int distance;

    @BindView(R.id.tv_solicatarticales_nodata)
    TextView tv_solicatarticales_nodata;

    @BindView(R.id.ll_noresult)
    LinearLayout ll_noresult;

    /**
     * Built by appending each keyword with "$" between them, e.g. ["bank","shop","cafe"] gives
     * "bank$shop$cafe"; it appends to whatever it already holds.
     */
    String keywordsDefault="";
    /**
     * Extra keys shared by open() when writing and initView when reading, so both sides must use
     * these same constants.
     */
    private static final String TASKID="TASKID";
    private static final String TASKUSERID="TASKUSERID";
    private static final String PRONAME="PRONAME";
    private static final String PROId="PROId";
    private static final String TYPE="TYPE";

    // 调用本地定位界面
    private static final int Lo_Service=99;
    /**
     * Kept so showLocationPermissionDialog can refuse to open a second permission dialog while one
     * is showing.
     */
    ChooseDialog permissionDialog;

    // 调用系统权限界面
    private static final int Lo_permission=98;
    /**
     * type, proName and proId come from the extras and are only forwarded to VisitInfoActivity.
     */
    String type="";
    String proName="";
    String proId="";

    /**
     * Bottom popup explaining why location is requested; shown while the system permission prompt
     * is open and closed when its answer arrives.
     */
    PermissionPopupWindow replyPopupWindow;
    /**
     * Set by showDialog and reset to null by closeDialog, so a second closeDialog does nothing.
     */
    LoadingDialog loadingDialog=null;

    @Override
    protected int setLayoutId() {
        // Pan mode moves the window instead of resizing it when the keyboard opens for the search
        // box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_map;

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this,true);
        // Any of the five extras being null or empty makes the screen unusable, so it toasts and
        // finishes before building views or listeners.
        taskId=getIntent().getStringExtra(TASKID);
        taskUserId=getIntent().getStringExtra(TASKUSERID);
        type=getIntent().getStringExtra(TYPE);
        proName=getIntent().getStringExtra(PRONAME);
        proId=getIntent().getStringExtra(PROId);

        if(TextUtils.isEmpty(taskId)||TextUtils.isEmpty(taskUserId)||TextUtils.isEmpty(type)||TextUtils.isEmpty(proName)||TextUtils.isEmpty(proId)){
            showToast("缺少必要参数");
            finish();
            return;
        }

        // Stays up until the scope request's onFinish calls closeDialog.
        showDialog("加载中...");


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created before initListener because initListener registers its item click
        // listener on it.
        mapAddressAdapter = new MapAddressAdapter(this, mapItemBeans);
        recyclerView.setAdapter(mapAddressAdapter);
        initListener();
        // Registers this instance with BaseApplication under the name "MapActivity".
        BaseApplication.addDestroyActivity(this,"MapActivity");
    }

    @Override
    protected void initData() {
        // Skips the network request when the activity is already finishing, such as after finish()
        // for missing extras.
        if(isFinishing()){
            return;
        }
        getMapSearchScope(taskId);
    }

    @Override
    protected void OnDestroy() {


    }

    private void initListener(){
        mapAddressAdapter.setOnItemClickListener(new MapAddressAdapter.ItemClickListener() {
            @Override
            public void onItemClick( int p,boolean isChoose) {
                for(int i = 0; i< mapItemBeans.size(); i++){
                    MapItemBean itemBean = mapItemBeans.get(i);
                    if(i==p) {
                        if(isChoose){
                            mapItemSelectdBean=itemBean;
                        }else{
                            mapItemSelectdBean=null;
                        }
                        itemBean. setSelected(isChoose);
                    } else{
                        itemBean. setSelected(false);
                    }
                }
                // The list is redrawn 100 ms after the flags change, repainting every row rather
                // than only the two that moved.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapAddressAdapter.notifyDataSetChanged();
                    }
                },100);
            }
        });
        // Cancel clears the search text, hides both itself and the clear icon, and dismisses the
        // keyboard.
        textView.setOnClickListener(new View.OnClickListener ()
                                    {
                                        @Override
                                        public void onClick(View v) {
                                            iv_clear.setVisibility(View.GONE);
                                            editText.setText("");
                                            textView.setVisibility(View.GONE);
                                            closeInputMethod(editText);
                                            TextUtils.isEmpty(editText.getText().toString());
                                        }
                                    });
        // Only empties the text; the TextWatcher below then hides the clear icon.
        iv_clear.setOnClickListener(new View.OnClickListener ()
                                    {
                                        @Override
                                        public void onClick(View v) {
                                            editText.setText("");
                                        }
                                    });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener ()
                                           {
                                               @Override
                                               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                   // Only the search key is handled, and it only checks
                                                   // that the GPS provider is on; every path returns
                                                   // false, so the editor's default action still runs.
                                                   if(actionId== EditorInfo.IME_ACTION_SEARCH){
                                                       LocationManager loc_manager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                                       boolean ok=loc_manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                                        if(!ok){
                                                            showLocationServiceDialog("提醒","定位失败，请开启定位服务",
                                                                    "取消", "去开启", new ChooseDialog.ItemClickListener() {
                                                                        @Override
                                                                        public void onCancelClick(Dialog dialog) {
                                                                            dialog.cancel();
                                                                            finish();
                                                                        }

                                                                        @Override
                                                                        public void onSureClick(Dialog dialog) {
                                                                            dialog.cancel();
                                                                            try{
                                                                                Intent serviceIntent = new Intent();
                                                                                serviceIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                                                startActivityForResult(serviceIntent, Lo_Service);
                                                                            }catch (Exception e){
                                                                                e.printStackTrace();

                                                                            }
                                                                        }
                                                                    });
                                                        }else{
                                                            TextUtils.isEmpty(editText.getText().toString());
                                                            return false;

                                                        }

                                                   }
                                                   return false;
                                               }
                                           });
        editText.addTextChangedListener(new TextWatcher ()
                                        {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }
                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                // Typing shows both the clear icon and the cancel
                                                // text; emptying the box hides only the clear icon,
                                                // and cancel stays visible until tapped.
                                                if(!TextUtils.isEmpty(s.toString())) {
                                                    iv_clear.setVisibility(View.VISIBLE);
                                                    textView.setVisibility(View.VISIBLE);
                                                }else{
                                                    iv_clear.setVisibility(View.GONE);
                                                }
                                            }
                                            @Override
                                            public void afterTextChanged(Editable s) {
                                            }
                                        });
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The GPS provider must be on before the selection is even checked; with it off, the
        // service dialog is shown instead.
        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LocationManager loc_manager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean ok=loc_manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if(ok){

                if(mapItemSelectdBean==null){
                    showToast("请选择拜访地点");
                    return;
                }
                // The start point is the device's last GPS fix.
                android.location.Location here;
                // getLastKnownLocation throws SecurityException without location permission; that
                // case stops here with a toast.
                try{
                    here=loc_manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }catch (SecurityException e){
                    showToast("定位失败，请开启定位权限");
                    return;
                }
                // With no last fix, the longitude and latitude fields keep their previous values,
                // which are 0.0 on the first press.
                if(here!=null){ longitude=here.getLongitude(); latitude=here.getLatitude(); }
                String placeName=mapItemSelectdBean.getName();
                String address=mapItemSelectdBean.getAddress();
                // Both points are written longitude first, e.g. 116.4 and 39.9 give "116.4,39.9".
                String currentLocation=longitude+","+latitude;
                String targetLocation=mapItemSelectdBean.getLongitude()+","+mapItemSelectdBean.getLatitude();
                double dis=mapItemSelectdBean.getDis();
                // This local string shadows the int field distance, which holds the search radius.
                // The value passed on is the selected item's own distance in whole metres, e.g.
                // 152.0 becomes "152" (VisitInfoActivity reads it with parseInt).
                String distance=(int) dis+"";



                // Hands off the place, both coordinate strings, the distance and all five task
                // values taken from the extras.
                VisitInfoActivity.open(MapActivity.this,placeName,address,distance,currentLocation,targetLocation,proName,proId,type,taskId,taskUserId);
                }else{
                    showLocationServiceDialog("提醒","定位失败，请开启定位服务",
                            "取消", "去开启", new ChooseDialog.ItemClickListener() {
                                @Override
                                public void onCancelClick(Dialog dialog) {
                                    dialog.cancel();
                                    finish();
                                }

                                @Override
                                public void onSureClick(Dialog dialog) {
                                    dialog.cancel();
                                    try{
                                        Intent serviceIntent = new Intent();
                                        serviceIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(serviceIntent, Lo_Service);
                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }
                                }
                            });
                }

            }
        });
        // Relocation only reacts when the GPS provider is off, by offering the same settings
        // dialog.
        iv_relocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LocationManager loc_manager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean ok=loc_manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if(!ok){
                    showLocationServiceDialog("提醒","定位失败，请开启定位服务",
                            "取消", "去开启", new ChooseDialog.ItemClickListener() {
                                @Override
                                public void onCancelClick(Dialog dialog) {
                                    dialog.cancel();
                                    finish();
                                }

                                @Override
                                public void onSureClick(Dialog dialog) {
                                    dialog.cancel();
                                    try{
                                        Intent serviceIntent = new Intent();
                                        serviceIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(serviceIntent, Lo_Service);
                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity; each argument
     * becomes the extra read back in initView.
     */
    public static void open(Context context, String taskId,String taskUserId,String proName,String proId,String type){
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(TASKID,taskId);
        intent.putExtra(TASKUSERID,taskUserId);
        intent.putExtra(PRONAME,proName);
        intent.putExtra(PROId,proId);
        intent.putExtra(TYPE,type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Runs after a successful scope load; with the GPS provider on it goes straight to the runtime
     * permission request.
     */
    private void checkLocationServicePermission(){
        LocationManager loc_manager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok=loc_manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!ok){
            showLocationServiceDialog("提醒","定位失败，请开启定位服务",
                    "取消", "去开启", new ChooseDialog.ItemClickListener() {
                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.cancel();
                            finish();

                        }

                        @Override
                        public void onSureClick(Dialog dialog) {
                            dialog.cancel();
                            try{
                                Intent serviceIntent = new Intent();
                                serviceIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(serviceIntent, Lo_Service);

                            }catch (Exception e){

                                e.printStackTrace();

                            }

                        }
                    });
        }else{
            checkPermission();
        }

    }
    /**
     * Same provider check as checkLocationServicePermission but followed by reCheckPermission; it
     * is the variant onResume uses.
     */
    private void reCheckLocationServicePermission(){
        LocationManager loc_manager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok=loc_manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!ok){
            showLocationServiceDialog("提醒","定位失败，请开启定位服务",
                    "取消", "去开启", new ChooseDialog.ItemClickListener() {
                        @Override
                        public void onCancelClick(Dialog dialog) {
                            dialog.cancel();
                            finish();

                        }

                        @Override
                        public void onSureClick(Dialog dialog) {
                            dialog.cancel();
                            try{
                                Intent serviceIntent = new Intent();
                                serviceIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(serviceIntent, Lo_Service);

                            }catch (Exception e){

                                e.printStackTrace();

                            }

                        }
                    });
        }else{
            reCheckPermission();
        }

    }

    private void checkPermission(){
        try{
            // Both coarse and fine location must already be granted to skip the request.
            boolean isGrantedGPS =
                    rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                            && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if(!isGrantedGPS){
                rxPermissions
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {

                                if(!aBoolean){
                                    showLocationPermissionDialog("提醒","定位失败，请开启定位权限",
                                            "取消", "去设置", new ChooseDialog.ItemClickListener() {
                                                @Override
                                                public void onCancelClick(Dialog dialog) {
                                                    dialog.cancel();
                                                    finish();

                                                }

                                                @Override
                                                public void onSureClick(Dialog dialog) {
                                                    dialog.cancel();
                                                    getAppDetailSettingIntent();
                                                }
                                            });
                                }
                                // The explanation popup is closed whatever the answer was.
                                closePopopwindow();

                            }
                        });
                // Shown right after subscribing so the explanation sits at the bottom of the
                // screen while the system prompt is open.
                showPublishPromptTips("申请获取定位权限","定位权限使用说明：使用拜访等功能时，需要此权限获取位置信息");

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void reCheckPermission(){
        try{
            if(rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Back can cancel it but a touch outside cannot; each call builds a new dialog and replaces
     * the stored reference.
     */
    private void showDialog(String content) {
        loadingDialog= new LoadingDialog.Builder(this)
                .setMessage(content)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        loadingDialog.show();

    }
    private void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }
    /**
     * Any earlier popup is dismissed first, so only one explanation popup is on screen, anchored
     * to the bottom of the decor view.
     */
    private void showPublishPromptTips(String title,String contnet) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
        }
        replyPopupWindow = new PermissionPopupWindow(this, title,contnet);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showLocationPermissionDialog(String title,String content,String dgCancel,String dgSure,ChooseDialog.ItemClickListener listener) {
        // Returns early while a permission dialog is showing, so repeated denials do not stack
        // dialogs.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new ChooseDialog(getContext(),title,content,dgCancel,dgSure,listener);
        permissionDialog.show();

    }
    private void showLocationServiceDialog(String title,String content,String dgCancel,String dgSure,ChooseDialog.ItemClickListener listener) {
        // Unlike the permission dialog, no reference is kept and there is no guard, so each call
        // opens a new dialog.
        ChooseDialog locDialog = new ChooseDialog(getContext(),title,content,dgCancel,dgSure,listener);
        locDialog.show();
    }



    private void showPromptTips() {
        // Title, message and button text all come from string resources.
        PromptDialog promptDialog = new PromptDialog(getContext(), getString(R.string.remind), getString(R.string.visit_content), getString(R.string.visit_ok));
        promptDialog.show();
    }
    private void getAppDetailSettingIntent(){
        try{
            Intent localIntent = new Intent();
            // On API 9 and above it opens the system application-details screen for this package
            // through a "package:" URI; a failure to start becomes a retry-later toast.
            if (Build.VERSION.SDK_INT >= 9) {
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            startActivity(localIntent);
        }catch (Exception e){
            showToast("请稍候再试");

        }

    }

    /**
     * Opens a vendor permission manager by explicit component; if that activity does not exist,
     * starting it throws and the generic app-details screen is opened instead.
     */
    private void gotoHuaweiPermission() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            startActivityForResult(intent,Lo_permission);
        } catch (Exception e) {
            e.printStackTrace();
            getAppDetailSettingIntent();
        }
    }
    private void gotoMiuiPermission() {
        Intent intent = null;
        try {
            // Same pattern for another vendor's permission editor, passing this package name in an
            // extra; any exception falls back to the app-details screen.
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", getPackageName());
            startActivityForResult(intent,Lo_permission);
        } catch (Exception e) {
            e.printStackTrace();
            getAppDetailSettingIntent();
        }
    }
    private void gotoPermissionSetting(){
        // The brand is lower-cased before matching, so any capitalisation hits its case; unmatched
        // brands fall back to the app-details screen.
        String brand = android.os.Build.BRAND.toLowerCase();
        switch (brand) {
            case "huawei":
                gotoHuaweiPermission();
                break;

            case "xiaomi":
            case "redmi":
                gotoMiuiPermission();
                break;
            default:
                getAppDetailSettingIntent();
        }
    }

    private void closeInputMethod(EditText editText){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method manager reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void closePopopwindow(){
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the location-source settings are handled; they go straight to the
        // permission request without re-checking the provider.
        if(requestCode==Lo_Service){
            checkPermission();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();



    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initData starts the checks itself; later resumes,
        // such as coming back from settings, re-check the location service.
        if(isFirstCheck){
            isFirstCheck=false;

        }else{
            reCheckLocationServicePermission();
        }

    }

    public void getMapSearchScope(String taskId) {
        // The scope request runs through RxManager; onFinish closes the loading dialog and onNext
        // handles the parsed Result.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getMapSearchScope(taskId), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                // A code of -1 shows the message passed to onFinish. The loading dialog is closed
                // after every reply.
                if (code == -1) {
                    showToast(message);
                }
                closeDialog();
            }

            @Override
            public void onNext(Result mData) {
                super.onNext(mData);
                // Only code 1 counts as success.
                if (mData.getCode()== 1){
                    // When the data parses to null, nothing further happens, including the
                    // location checks.
                    MapSearchData mapSearchData=mData.getData(MapSearchData.class);
                    if(mapSearchData!=null) {
                        distance=mapSearchData.getSearchRadius();
                        // The raw list's elements are cast to String one by one, with "$" added
                        // after every element except the last.
                        List poiKeywords=mapSearchData.getPoiKeywords();
                        if(poiKeywords!=null){
                            for(int i=0;i<poiKeywords.size();i++){
                                if(i==poiKeywords.size()-1){
                                    keywordsDefault+=(String) poiKeywords.get(i);
                                }else{
                                    keywordsDefault+=(String) poiKeywords.get(i)+"$";
                                }
                            }
                        }

                        // Location checks start only after a successful scope load, so a failed
                        // request leaves them unrun until a later resume.
                        checkLocationServicePermission();
                    }
                }else{
                    showToast(mData.getMessage());
                }
            }

        });
    }


    /**
     * Filled from the last GPS fix when the visit button is pressed, and kept between presses.
     */
    double longitude,latitude;
}
