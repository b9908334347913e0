/*
 * Lazily created, double-checked singleton that answers who is logged in from Hawk key-value
 * storage. getUser returns the stored USERINFO account, and hasLogined needs a stored SESSIONID
 * string that is not empty.
 */
package com.alrizo.yktsdk.manager;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;

public class Usermanager {
    private static volatile Usermanager userManager;
    private AccountOneKeyBean user;


    public static Usermanager getInstance() {
        if (userManager == null){
            synchronized (Usermanager.class){
                if (userManager == null){
                    userManager = new Usermanager();
                }
            }
        }
        return userManager;
    }

    public AccountOneKeyBean getUser() {
        AccountOneKeyBean bean= Hawk.get("USERINFO");
        if (bean!=null) {
            // Keep the stored copy in memory so a later call still returns it if the USERINFO key
            // is gone.
            user=bean;
        }
        return user;
    }

    /**
     * 判断app是否已经登录过
     */
    public boolean hasLogined(){
        return Hawk.contains("SESSIONID") && !TextUtils.isEmpty((String) Hawk.get("SESSIONID"));
    }
}
