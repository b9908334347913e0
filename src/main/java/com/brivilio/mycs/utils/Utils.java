/*
 * Static helpers with no shared state. They cover navigation bar detection, URL encoding, app name
 * lookup, video thumbnails, the stored consent flag, WebView link routing, an author's affiliation
 * text and MD5 hashing. One more sends a GET request to a URL whose placeholders are filled with
 * device and app values.
 */
package com.brivilio.mycs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivilio.mycs.entity.ShowInfo;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils<T> {

  /**
   * 检查是否有导航栏
   **/
  public static boolean checkDeviceHasNavigationBar(Context activity) {
    try {
      if (activity != null && activity instanceof Activity) {
        Activity ctx = (Activity) activity;
        if (ctx.getWindow() != null) {
          ViewGroup vp = (ViewGroup) (ctx.getWindow().getDecorView());
          if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
              View childAt = vp.getChildAt(i);
              // Looks for a decor-view child whose resource entry name is navigationBarBackground.
              // Children without an id (-1) are skipped because they have no entry name. An
              // exception from any lookup ends the whole scan and returns false.
              if (childAt != null && childAt.getId() != -1 && TextUtils.equals(ctx.getResources().getResourceEntryName(vp.getChildAt(i).getId()), "navigationBarBackground")) {
                return true;
              }
            }
          }
        }
      }
    } catch (Exception ex) {
    }
    return false;
  }

  /**
   * Decodes with UTF-8, so "a%20b+c" becomes "a b c". Any exception yields an empty string, so ""
   * can mean either empty input or failure.
   */
  public static String decodeUTF8(String str) {
    try {
      return URLDecoder.decode(str, "utf-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Encodes with UTF-8 for a query component. Spaces become '+', so "a b" gives "a+b". Any
   * exception yields an empty string.
   */
  public static String encodeUTF8(String str) {
    try {
      return URLEncoder.encode(str,"utf-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Reads the launcher label of this package, or "" when the lookup fails.
   */
  public static String getAppName(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      CharSequence appName = applicationInfo.loadLabel(packageManager);
      return "" + appName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Returns null when no frame can be taken from the video at url; kind is passed straight to
   * createVideoThumbnail.
   */
  public static Bitmap getVideoThumbnail(String url, int width, int height, int kind) {
    Bitmap bitmap = null;
    bitmap = ThumbnailUtils.createVideoThumbnail(url, kind);
    // OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only the scaled bitmap stays usable.
    if (bitmap != null) {
      // 缩放图片到需要的大小
      bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
    return bitmap;
  }

  /**
   * Reads the consent flag stored as JSON under showInfo. With nothing stored, "{}" parses to a
   * ShowInfo with default fields, so the answer is what isHasShow gives for such an object.
   */
  public static boolean isAgree(Context context) {
    SharedPreferences sp = context.getSharedPreferences("showInfo", Context.MODE_PRIVATE);
    String showInfo = sp.getString("showInfo", "{}");
    Gson gson = new Gson();
    ShowInfo showInfo_obj = gson.fromJson(showInfo, ShowInfo.class);
    if (showInfo_obj != null) {
      return showInfo_obj.isHasShow();
    }
    return false;
  }

  /**
   * Loads a link from the shown page inside the view only when it has the page's scheme and host;
   * any other link opens outside the app, away from the page's JavaScript bridge.
   */
  public static void loadSameHost(Activity activity, WebView view, String pageUrl, String url) {
    Uri target = Uri.parse(url);
    Uri page = Uri.parse(pageUrl);
    // TextUtils.equals treats two nulls as equal, so a link with no scheme or host stays in the
    // view only when the page's scheme and host are also null.
    if (TextUtils.equals(target.getScheme(), page.getScheme()) && TextUtils.equals(target.getHost(), page.getHost())) {
      view.loadUrl(url);
    } else {
      try {
        // A failure to start an outside viewer, such as when no app handles the link, is printed
        // and otherwise ignored.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, target));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The affiliation line under an author's name: company, department and academic name, with a
   * missing company or department written as empty text (company "A", no department and academic
   * name "B" give "A  B").
   */
  public static String affiliation(String company, String department, String academicName) {
    return (company == null ? "" : company) + " " + (department == null ? "" : department) + " " + academicName;
  }

  /**
   * Fills placeholders in url and sends it as a GET with no parameters, ignoring the reply. __OS__
   * becomes 0 and __IP__ the ip saved in preferences (empty when none). __ANDROIDID1__ becomes the
   * raw unique device id, __ANDROIDID__ its MD5, and __APP__ the URL-encoded app name. For
   * example, "x?os=__OS__" becomes "x?os=0".
   */
  public static void postToMiaoZhen(Context context, String url) {
    String androidid = DeviceUtils.getUniqueDeviceId();
    String app = Utils.getAppName(context);
    try {
      SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
      String ip = (String) sharedPreferencesUtil.getSharedPreference("ip", "");
      if (!TextUtils.isEmpty(url)) {
        if (url.contains("__OS__")) {
          url = url.replace("__OS__", "0");
        }
        if (url.contains("__IP__")) {
          url = url.replace("__IP__", ip);
        }
        if (url.contains("__ANDROIDID1__")) {
          url = url.replace("__ANDROIDID1__", androidid);
        }
        if (url.contains("__ANDROIDID__")) {
          url = url.replace("__ANDROIDID__", toMD5(androidid));
        }
        if (url.contains("__APP__")) {
          url = url.replace("__APP__", Utils.encodeUTF8(app));
        }
      }
      XUtils.getInstance(context).get(url, null, new XCallBack() {
        @Override
        public void onFail(String message) {

        }

        @Override
        public void onResponse(String response) {
        }
      });
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns the MD5 of the text's bytes, in the platform default charset, as 32 lowercase hex
   * digits. A byte 0x0a gives "a", which is padded to "0a".
   */
  public static String toMD5(String plainText) throws NoSuchAlgorithmException {
    //获取摘要器 MessageDigest
    MessageDigest md = MessageDigest.getInstance("MD5");
    //通过摘要器对字符串的二进制字节数组进行hash计算
    byte[] bytes = md.digest(plainText.getBytes());

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < bytes.length; i++) {
      //将整数转化为16进制
      String hexString = Integer.toHexString(bytes[i] & 0xFF);
      if (hexString.length() < 2) {
        //如果是一位的话，补0
        sb.append(0);
      }
      sb.append(hexString);
    }

    return sb.toString();

  }

}
