/*
 * Base fragment that builds its ViewBinding by reflection from the subclass's type argument, then
 * runs initView and initData before returning the binding root. Subclasses that return true from
 * isBindEventBusHere are registered with EventBus in onCreate, registered again in onCreateView
 * when needed and unregistered in onDestroyView, and then get status bar messages through
 * refreshStausBar. It also offers a shared double-click guard, a toast that is skipped when
 * detached, and helpers that open the member web page or the login screen.
 */
package com.brivilio.mycs.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindFragment<T extends ViewBinding>  extends Fragment {

    /**
     * Set in onCreateView and null after onDestroyView, so use it only while the view exists.
     */
    protected T binding;

    protected Bundle savedInstanceState;
    protected View mRootView;

    private final static int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp is shared by every fragment that calls isFastClick.
     */
    private static long lastClickTime;

    /**
     * Subclasses return true to be registered with EventBus for the lifetime of their view.
     */
    protected boolean isBindEventBusHere(){
        return false;
    }

    /**
     * Reports a click within 1000 ms of the last accepted one; only accepted clicks move the
     * timestamp. With a click accepted at 5000 ms, a call at 5800 returns true, and one at 6001
     * returns false and becomes the new mark.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <= MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public Bundle getSaveInstanceStae() {
        return savedInstanceState;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (isBindEventBusHere()){
            EventBus.getDefault().register(this);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // 反射viewBinding
            Type genericSuperclass = getClass().getGenericSuperclass();
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass)
                    .getActualTypeArguments();
            Class aClass = (Class) actualTypeArguments[0];
            // Generated binding classes declare a static inflate(LayoutInflater, ViewGroup,
            // boolean), so it is invoked with a null receiver.
            Method method1 = aClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // 调用静态inflate()方法创建binding
            binding=(T) method1.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // After onDestroyView unregistered the fragment, a recreated view registers it again here;
        // checking first avoids the exception EventBus raises on a second register of the same
        // subscriber.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Both run before the root is returned, so they can use binding, but the view is not yet
        // attached to its parent.
        initView();
        initData();
        return binding.getRoot();
    }

    protected abstract void initView();

    protected abstract void initData();
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;

        // Pairs with the registration above, so a fragment without a view gets no bus events.
        if (isBindEventBusHere()){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A logged-in user gets the member page in WebActivity, with name and image URL encoded and
     * the member flag and date appended as they are; anyone else goes to login with isVipOpen set.
     * Needs getVipInfo() to be non-null when logged in.
     */
    protected void openAuthDetail() {
        Intent intent;
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            intent = new Intent(getActivity(), WebActivity.class);
            String url = "https://m.vipsite.example/#/vipDetail?name=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getName()) + "&imgUrl=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getImgUrl()) + "&isVip=" + BaseApplication.userInfo.getVipInfo().isVip() + "&date=" + BaseApplication.userInfo.getVipInfo().getDate();
            intent.putExtra("url", url);

        } else {
            intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("isVipOpen", true);
        }
        getActivity().startActivity(intent);
    }

    protected void openVipDetail() {
        Intent intent;
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            intent = new Intent(getActivity(), WebActivity.class);
            String url = "https://m.vipsite.example/#/vipDetail?realname="
                    + Uri.encode(BaseApplication.userInfo.getVipInfo().getName())
                    + "&avatarUrl=" + Uri.encode(BaseApplication.userInfo.getVipInfo().getImgUrl())
                    + "&memberEndTime=" + BaseApplication.userInfo.getVipInfo().getDate()
                    + "&selectedMemberType=" + (BaseApplication.userInfo.getVipInfo().getMemberLevel() == 10 ? "vip" : "svip");

            intent.putExtra("url", url);

        } else {
            intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("isVipOpen", true);
        }
        getActivity().startActivity(intent);
    }


    public void showLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }


    /**
     * Empty hook called by refreshStausBar; subclasses override it to react to the two status bar
     * messages.
     */
    protected void refreshStatusBar(String msg){

    }

    @SuppressLint("SuspiciousIndentation")
    public void showToast(String e) {

        // Skipped when the fragment is not attached to an activity.
        if (getActivity() != null)
            Toast.makeText(getActivity(), e, Toast.LENGTH_SHORT).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStausBar(String msg){
       // Any String posted on the bus reaches this method in registered fragments; only these two
       // messages are passed on.
       if (msg.equals("refresh_status_dark") || msg.equals("refresh_status_white")) {
            refreshStatusBar(msg);
        }

    }
}
