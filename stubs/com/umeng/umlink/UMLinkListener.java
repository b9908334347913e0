// Stand-in for Umeng U-Link's UMLinkListener (library not served here). The stand-in MobclickLink
// hands every link to onLink; it never calls getData.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);

    void getData(String id);
}
