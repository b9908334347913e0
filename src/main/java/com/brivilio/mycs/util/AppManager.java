/*
 * Tracks activities so screens can be closed in bulk. pushActivity puts activities on a stack, and
 * its last element counts as the top. finishToMain, finishToLogin and finishAllActivities keep
 * finishing and removing the top until they reach the wanted class or the stack is empty. A
 * separate list, filled by addActivity, is emptied only by finishAllListed, and the two
 * collections never touch each other. All state is static, so the singleton only gives access to
 * it.
 */
package com.brivilio.mycs.util;

import android.app.Activity;

import com.brivilio.mycs.activity.LoginActivity;
import com.brivilio.mycs.activity.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * アプリケーション退出の統一管理
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<Activity>();

    private static ArrayList<Activity> activityList = new ArrayList<Activity>();

    private static AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Calls finish and also drops the activity from the stack. The finish-to loops below depend on
     * this removal; without it, getTopActivity would keep returning the same top.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /** Finishes every tracked activity of this class. */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from the stack, and iterating the
        // stack itself would then throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        } else {
            return activityStack.lastElement();
        }
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Leaves an instance of clazz on top of the stack, or empties the stack entirely when none is
     * tracked.
     */
    public void finishToMain(Class<MainActivity> clazz) {
        while (true) {
            Activity top = getTopActivity();
            if (top != null) {
                // The match is on the exact runtime class, so an instance of a subclass of the
                // target is finished like any other.
                if (!top.getClass().equals(clazz)) {
                    finishActivity(top);
                    continue;
                }
            }
            break;
        }
    }

    public void finishToLogin(Class<LoginActivity> clazz) {
        while (true) {
            Activity top = getTopActivity();
            if (top != null) {
                if (!top.getClass().equals(clazz)) {
                    finishActivity(top);
                    continue;
                }
            }
            break;
        }
    }

    public void finishAllActivities() {
        while (true) {
            Activity top = getTopActivity();
            if (top == null) {
                break;
            } else {
                finishActivity(top);
            }
        }
    }

    public void addActivity(Activity activity) {
        if (activity != null) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes the listed activities and clears the list, but does not touch the stack.
     */
    public void finishAllListed() {
        for (int i = 0; i < activityList.size(); i++) {
            activityList.get(i).finish();
        }
        activityList.clear();
    }
}
