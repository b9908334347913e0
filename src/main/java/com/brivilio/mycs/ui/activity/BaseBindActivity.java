package com.brivilio.mycs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the ViewBinding screens. onCreate inflates T (the first type argument of the direct
 * superclass, read by reflection, as in BaseBindFragment), sets it as the content view, then calls
 * initView() and initData() in that order.
 */
public abstract class BaseBindActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;

    /** Log tag of the screen: its class name. */
    public String TAG = getClass().getSimpleName();

    protected Context mContext;
    /** Set in onCreate and cleared in onDestroy, so late callbacks can tell the screen is gone. */
    protected Activity mActivity;
    protected RxPermissions rxPermissions;
    protected Bundle savedInstanceState;

    private final static int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the delay is shared by every activity of this type.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <= MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        mActivity = this;
        try {
            // 反射viewBinding
            Type genericSuperclass = getClass().getGenericSuperclass();
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass)
                    .getActualTypeArguments();
            Class aClass = (Class) actualTypeArguments[0];
            Method method = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // 调用静态inflate()方法创建binding
            binding = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        // The override must return the same answer every time, since onDestroy undoes this
        // under the same check.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        mActivity = null;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取Sp
     */
    public SharedPreferences getSP(String name) {
        return getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 显示Toast
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
