package com.brivilio.mycs.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding of the values the app sends (passwords, phones, id numbers, task logs), DES
 * encryption of personal data with a key given by the caller, the password rule, and app facts.
 */
public class AppUtils {

    /**
     * Base64 (UTF-8, no line breaks) of the value, as sent for passwords, phones and task logs.
     */
    public static String encodeStr(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encode(String value) {
        return encodeStr(value);
    }

    /**
     * DES/ECB/PKCS5 of the value with the key (its bytes, cut or filled with 0 to 8), as Base64;
     * URL-safe Base64 when urlSafe is set.
     */
    public static String encrypt(String value, String key, boolean urlSafe) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(getKey(key), "DES"));
            byte[] bytes = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, urlSafe ? Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The reverse of encrypt: Base64 text decrypted with the key, as a string.
     */
    public static String decryptBase64ToString(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(getKey(key), "DES"));
            byte[] bytes = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 使用0补足密钥长度
    private static byte[] getKey(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[8];
        for (int i = 0; i < 8 && i < bytes.length; i++) {
            result[i] = bytes[i];
        }
        return result;
    }

    /**
     * 登录密码由8-14位字符组成，包含字母、数字、符号任意两种或以上组合
     */
    public static boolean isSafeValue(String value) {
        if (value == null || value.length() < 8 || value.length() > 14) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        boolean symbol = false;
        for (char c : value.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                symbol = true;
            }
        }
        int kinds = (letter ? 1 : 0) + (digit ? 1 : 0) + (symbol ? 1 : 0);
        return kinds >= 2;
    }

    /**
     * Class name of the activity on top of the app's task, "" when none is known.
     */
    public static String getRunningActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }

    public static String getAppVersionName() {
        return getAppVersionName(BaseApplication.getContext());
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
