package com.brivilio.mycs.utils;

import android.app.Activity;

import com.alrizo.yktsdk.YktSdkUtils;
import com.alrizo.yktsdk.manager.Usermanager;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;

/**
 * The app's way into the ykt exam-practice SDK (ykt tab, home grid tile). A user whose SDK session
 * is stored on this device for the same app user goes straight to the SDK (YktSdkUtils.startSdk);
 * anyone else goes to the SDK's binding screen first (YktSdkUtils.bind), which logs in and then
 * opens the SDK.
 */
public class SdkLoginUtils {

    public static void userLogin(Activity activity, String phone, String userId, String email, String orgId, String[] orgIds) {
        // Hawk, which holds the stored session, is set up here on the first entry.
        YktSdkUtils.initSdk(activity.getApplication());
        if (isBound(userId)) {
            YktSdkUtils.startSdk(activity, userId, phone, orgId, email, orgIds);
        } else {
            YktSdkUtils.bind(activity, userId, phone, orgId, email, orgIds);
        }
    }

    /**
     * A stored session counts for this user unless the stored SDK account names another app user.
     */
    private static boolean isBound(String userId) {
        if (!Usermanager.getInstance().hasLogined()) {
            return false;
        }
        AccountOneKeyBean user = Usermanager.getInstance().getUser();
        if (user == null || user.getChannelUserInfo() == null || user.getChannelUserInfo().getClientUserId() == null) {
            return true;
        }
        return user.getChannelUserInfo().getClientUserId().equals(userId);
    }
}
