package com.norsarix.simgalibrary.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking pictures through the system's gallery and camera; the results come back to the
 * activity's onActivityResult, where getCutPath/getLocalMedia read the chosen files.
 */
public class PictureUtils {
    /** Up to this many pictures per post. */
    private static final int MAX_PICTURES = 9;
    private static String sCameraPath;
    /** The application context of the last opening, used to read a picked picture's file path. */
    private static android.content.Context sContext;

    /** One picture from the gallery. */
    public static void openAluamOne(Activity activity, int requestCode) {
        sContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** One picture from the gallery, cropped to a rectangle by the gallery where it can. */
    public static void openAluamOneRectangle(Activity activity, int requestCode) {
        sContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Several pictures, as many as still fit beside the ones already chosen. */
    public static void openablum(Activity activity, List<String> selected, int requestCode) {
        sContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, MAX_PICTURES - (selected == null ? 0 : selected.size()) > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A photo from the camera, saved in the SDK's cache folder. */
    public static void openCamera(Activity activity, int requestCode) {
        sContext = activity.getApplicationContext();
        File file = new File(SdCardUtil.getExternalCacheDir(activity), "camera_" + DateUtil.getNowTimeForFileName() + ".jpg");
        sCameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, requestCode);
    }

    /** The file of the one chosen picture (the camera's file when the result has no data). */
    public static String getCutPath(Intent data) {
        if (data == null || data.getData() == null) {
            return sCameraPath;
        }
        return toPath(data.getData());
    }

    /** The files of all chosen pictures. */
    public static List<String> getLocalMedia(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(toPath(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(toPath(data.getData()));
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sContext != null) {
            Cursor cursor = sContext.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.toString();
    }
}
