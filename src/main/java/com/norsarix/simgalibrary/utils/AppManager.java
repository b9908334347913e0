package com.norsarix.simgalibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's open screens (BaseActivity adds each one), so a flow can close some of them at once.
 * Finished screens are dropped from the list as they are found.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /** Finishes every open screen of this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            finish(activity);
        }
    }

    /** Finishes every open screen except those of this class. */
    public void finishAllActivityExceptClsActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    private void finish(Activity activity) {
        mActivities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
