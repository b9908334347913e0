package com.brivilio.mycs.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast shown once a report (举报) has been accepted.
 */
public class ToastUtils {

    public static void showToast(Context context) {
        Toast.makeText(context, "举报成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
    }
}
