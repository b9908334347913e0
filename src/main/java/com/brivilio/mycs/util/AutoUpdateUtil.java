/*
 * Decides whether to offer an update by comparing the server's version with the installed
 * versionName part by part. When the server's version is not newer it can only show a toast. When
 * it is newer it builds an AlertDialog whose two buttons depend on force: a forced dialog cannot
 * be cancelled, and both of its buttons finish the activity.
 */
package com.brivilio.mycs.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * Offers the update the server names when its version is newer than the installed one: a dialog with the
 * server's note; "update" opens the download address. A forced update cannot be put off: leaving the
 * dialog closes the screen.
 */
public class AutoUpdateUtil {

    public static void checkUpdate(String version, final Activity activity, final String url, String msg,
                                   final boolean force, boolean showLatest) {
        // A null installed versionName splits into no parts and so compares as all zeros.
        if (!isNewer(version, installedVersion(activity))) {
            if (showLatest) {
                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // With force the dialog ignores Back and outside touches, so only its two buttons can
        // close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(msg)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download address goes out as a plain VIEW intent, so whichever app
                        // handles the URL opens it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        if (force) {
                            // A forced update leaves the screen once the download is started, so
                            // the outdated screen cannot go on.
                            activity.finish();
                        }
                    }
                });
        // Only the label changes with force; the dialog closes either way, and a forced one also
        // closes the screen.
        builder.setNegativeButton(force ? "退出" : "以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (force) {
                    activity.finish();
                }
            }
        });
        builder.show();
    }

    /**
     * Reads this package's versionName from the PackageManager.
     */
    private static String installedVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether version a is above b, comparing the numbers between the dots. */
    private static boolean isNewer(String a, String b) {
        // A null version counts as having no parts.
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        // Runs to the longer part count and pads the shorter side with 0, so "1.2" equals "1.2.0",
        // and "1.10" beats "1.9" because 10 > 9.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? number(pa[i]) : 0;
            int y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions give false, so the installed version itself is never offered.
        return false;
    }

    /**
     * A part that is not a plain integer, such as "3beta", counts as 0; surrounding blanks are
     * trimmed first.
     */
    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
