// Stand-in for Umeng U-Link's MobclickLink (library not served here): reads a deep link itself.
// The link's path (without the leading "/") and its query parameters go to onLink; with no link,
// onError.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onError("no link");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        String path = uri.getPath();
        if (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }
        listener.onLink(path, params);
    }
}
