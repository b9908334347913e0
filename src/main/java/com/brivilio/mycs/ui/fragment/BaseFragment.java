/*
 * Base class for the app's fragments: it inflates the layout a subclass names, binds its views
 * with ButterKnife, registers it on the default EventBus, then runs initView and initData. In
 * onDestroyView it undoes that setup after calling the subclass's OnDestroy hook. Two main-thread
 * subscribers route BusAction actions and plain String messages to protected hooks, which do
 * nothing unless a subclass overrides them. It also offers helpers for toasts, the login screen,
 * the VIP web page, window dimming and double-click throttling.
 */
package com.brivilio.mycs.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.entity.task.TaskStaffsBean;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽象的Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp is shared by every instance of every subclass. An accepted click in
     * one fragment blocks clicks in another for the next 1000 ms.
     */
    private static long lastClickTime;
    protected Bundle savedInstanceState;
    protected Unbinder unbinder;
    /**
     * Returns true for a click within 1000 ms of the last accepted one. Only accepted clicks move
     * the timestamp: accepted at t=0, a tap at 800 returns true, and a tap at 1200 returns false
     * and sets the timestamp to 1200.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    /**
     * Needs the fragment to be attached, since getActivity() supplies the window whose alpha is
     * changed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Runs on the main thread for every posted BusAction and picks a hook by exact match on
     * getAction(). Actions with no match are ignored. The cleardata branch calls the String
     * overload of clearData, not this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearData(BusAction action){
        if (action.getAction().equals("cleardata")){
            clearData(action.getData());
        }else if (action.getAction().equals("selectdata")){
            String type = action.getType();
            addData(action.getTaskStaffsSelectedBeans(),type);
        }else if (action.getAction().equals("refresh_publish")){
            refreshPublish(action.getType());
        }else if (action.getAction().equals("refresh_time")){
            refreshTime(action.getStartTime(),action.getEndTime());
        }else if (action.getAction().equals("refresh_face")) {
            refreshFace(action);
        }else if (action.getAction().equals("refresh_des")) {
            refreshDes(action);
        }else if (action.getAction().equals("refresh_collect")) {
            refreshCollect(action);
        }else if (action.getAction().equals("refresh_like")) {
            refreshLike(action);
        }else if (action.getAction().equals("refresh_course_collect")) {
            refreshCourseCollect(action);
        }else if (action.getAction().equals("refresh_course_like")) {
            refreshCourseLike(action);
        }
    }

    /**
     * Returns the Bundle captured in onCreate, which is null when the fragment is first created.
     */
    public Bundle getSaveInstanceStae(){
        return savedInstanceState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * 初始化LayoutId
     */
    protected abstract int initLayoutId();

    /**
     * 初始化资源
     */
    protected abstract void initView();

    /**
     * 初始化数据源
     */
    protected abstract void initData();


    /**
     * Called from onDestroyView before unbinding, so overrides can still touch bound views.
     */
    protected abstract void OnDestroy();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initLayoutId();
        mRootView = inflater.inflate(initLayoutId(), container, false);
        // Binding must come before initView so that @BindView fields are already filled when
        // subclasses use them.
        unbinder = ButterKnife.bind(this, mRootView);
        // Registering before initView and initData means events posted during that setup already
        // reach this fragment.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subclass cleanup runs first, then views are unbound and the bus subscription ends,
        // so no event arrives after the view is gone.
        OnDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 吐司
     */
    public void showToast(String msg) {
        // getContext() is null once the fragment is detached.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 登录
     */
    public void showLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }


    /**
     * Receives every String posted on the bus. refreshMain and refreshStatusBar each serve two
     * messages and are passed the message so they can tell which one arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        if (msg.equals("refresh")){
            refresh();
        } else if (msg.equals("refresh_main") || msg.equals("refresh_main_from_detail")){
            refreshMain(msg);
        } else if (msg.equals("refresh_attention")){
            refreshAttention();
        } else if (msg.equals("refresh_status_dark") || msg.equals("refresh_status_white")){
            refreshStatusBar(msg);
        }else if (msg.equals("refresh_visit")){
            refreshVisit();
        }else if (msg.equals("refresh_doula_attention")){
            refreshDoulaAttention();
        }else if (msg.equals("refresh_main_page")) {
            refreshMainPage();
        }else if (msg.equals("refresh_doula")) {
            refreshDoula();
        }else if (msg.equals("refresh_publish_task")) {
            refreshPublishTask();
        }else if (msg.equals("BUS_REFRESH_COURSE")) {
            refreshCourse();
        }
        else if (msg.equals("BUS_REFRESH_VIDEO")) {
            refreshVideo();
        }
        else if (msg.equals("BUS_REFRESH_COMMENT")) {
            refreshComment();
        }
        else if (msg.equals("BUS_REFRESH_REPLY")) {
            refreshReply();
        }else if (msg.equals("BUS_REFRESH_JINDOU_ORDER")) {
            refreshJindouOrder();
        }
    }

    protected void refreshVolumn(String msg) {}

    /**
     * These default hooks do nothing. Subclasses override only the ones for events they handle.
     */
    protected void refreshPublish(String type){}

    protected void refreshDoulaAttention(){}

    protected void refresh() {}

    protected void refreshVisit(){}

    protected void refreshAttention() {}

    protected void refreshMainPage(){}

    protected void refreshMain(String msg) {}

    protected void refreshStatusBar(String msg) {}

    protected void clearData(String type){}

    protected void addData(List<TaskStaffsBean> datas,String type){}

    protected void refreshTime(String startTime ,String endTime) {}

    protected void refreshFace(BusAction action){}

    protected void refreshDes(BusAction action){}

    protected void refreshCollect(BusAction action){}

    protected void refreshDoula(){}

    protected void refreshPublishTask(){}

    protected void refreshCourse(){}

    protected void refreshVideo(){}

    protected void refreshComment(){}

    protected void refreshReply(){}

    protected void refreshLike(BusAction action){}

    protected void refreshCourseCollect(BusAction action){}

    protected void refreshJindouOrder(){}

    protected void refreshCourseLike(BusAction action){}

    /**
     * Guests are sent to the login screen with the isVipOpen flag. Logged-in users get the web
     * page with name and imgUrl URI-encoded, while isVip and date are appended as they are. The
     * logged-in branch expects getVipInfo() to be non-null.
     */
    protected void openVipDetail(){
        Intent intent ;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("isVipOpen", true);
        }else {
            intent = new Intent(getActivity(), WebActivity.class);
            String url = "https://m.app.example/#/vipDetail?name=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getName()) + "&imgUrl=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getImgUrl()) + "&isVip=" + BaseApplication.userInfo.getVipInfo().isVip() + "&date=" + BaseApplication.userInfo.getVipInfo().getDate();
            intent.putExtra("url", url);
        }
        getActivity().startActivity(intent);
    }

    /**
     * Builds the same intents as openVipDetail.
     */
    protected void openAuthDetail(){
        Intent intent ;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("isVipOpen", true);
        }else {
            intent = new Intent(getActivity(), WebActivity.class);
            String url = "https://m.app.example/#/vipDetail?name=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getName()) + "&imgUrl=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getImgUrl()) + "&isVip=" + BaseApplication.userInfo.getVipInfo().isVip() + "&date=" + BaseApplication.userInfo.getVipInfo().getDate();
            intent.putExtra("url", url);
        }
        getActivity().startActivity(intent);
    }

}
