/*
 * Resolves menu configuration strings into material paths, drawables, text and images. Strings
 * starting with "@" name app resources that are looked up by name in the app package through
 * BeautyContextUtils, so the app context must already be set; other strings are treated as file
 * paths or asset names. Material paths are built under the QueenMaterial directory for each
 * material type. updateViewImage combines these lookups with the current UI style, which can swap
 * in a style-specific image variant.
 */
package com.melranix.queen.menu.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.android.libqueen.QueenMaterial;
import com.melranix.queen.menu.MENU_UI_STYLE;

import java.io.File;

/**
 * 资源相关辅助类
 */
public class ResoureUtils {
    private static final String TYPE_STRING = "string";
    public static final String PREFIX_QUOTE = "@";
    /**
     * Static and shared by all callers, so changing it affects every later updateViewImage call.
     */
    public static MENU_UI_STYLE sCur_UI_Style = MENU_UI_STYLE.STYLE_TRANSPRARENT;

    /**
     * Joins a name onto the background material directory, e.g. "a.png" becomes the base directory
     * plus "/a.png".
     */
    public static String fulfillAiSegmentPath(String file) {
        String baseDir = QueenMaterial.getInstance().getMaterialPath(QueenMaterial.MaterialType.BACKGROUND);
        return baseDir + File.separator + file;
    }

    public static String fulfillLutPath(String file) {
        String baseDir = QueenMaterial.getInstance().getMaterialPath(QueenMaterial.MaterialType.LUT);
        return baseDir + File.separator + file;
    }

    public static String fulfillMakeupPath(String file) {
        String baseDir = QueenMaterial.getInstance().getMaterialPath(QueenMaterial.MaterialType.MAKEUP);
        return baseDir + File.separator + file;
    }

    /**
     * The numeric id itself is the entry name, e.g. 5 becomes the sticker directory plus "/5".
     */
    public static String fulfillStickerPath(int id) {
        String baseDir = QueenMaterial.getInstance().getMaterialPath(QueenMaterial.MaterialType.STICKER);
        return baseDir + File.separator + id;
    }

    public static Drawable getDrawable(final String strWithPathPrefix) {
        Drawable ret = null;
        if (strWithPathPrefix.startsWith(PREFIX_QUOTE)) {
            final String drawableName = strWithPathPrefix.substring(1);
            final int drawableId = getMipmapDrawableId(drawableName);
            if (drawableId == 0) {
                return null;
            }
            ret = getResources().getDrawable(drawableId);
        }
        return ret;
    }

    /**
     * getIdentifier returns 0 when no mipmap of that name exists in the app package.
     */
    public static int getMipmapDrawableId(final String drawableName) {
        return getResources().getIdentifier(
                drawableName, "mipmap", BeautyContextUtils.getPkgName());
    }

    public static Resources getResources() {
        return BeautyContextUtils.getAppContext().getResources();
    }

    public static float getScreenDendity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getString(final String strWithPathPrefix) {
        String ret = strWithPathPrefix;
        if (strWithPathPrefix.startsWith(PREFIX_QUOTE)) {
            final String stringName = strWithPathPrefix.substring(1);
            final int stringId = getStringId(stringName);
            if (stringId > 0) {
                ret = getResources().getString(stringId);
            } else {
                ret = strWithPathPrefix.substring(1);
            }
        }
        return ret;
    }

    public static int getStringId(final String stringName) {
        return getResources().getIdentifier(stringName, TYPE_STRING, BeautyContextUtils.getPkgName());
    }

    /**
     * Converts pixels to dp and rounds half up, e.g. 31 px at density 2.0 gives 15.5 + 0.5 = 16.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * File.list returns null when the directory does not exist or is not a directory, so callers
     * get null rather than an empty array.
     */
    public static String[] scanResourceFileList(Context context, String bodyName,
                                                QueenMaterial.MaterialType mtype,
                                                String assetDirName) {
        final String baseDir = QueenMaterial.getInstance().getMaterialPath(mtype);
        String dir = "";

        if (!TextUtils.isEmpty(assetDirName)) {
            dir = baseDir + File.separator + assetDirName;
        } else {
            dir = baseDir;
        }
        File file = new File(dir);
        return file.list();
    }

    /**
     * Null or empty input leaves the view untouched, including its visibility.
     */
    public static void updateViewImage(ImageView imageView, String imgStr) {
        if (imgStr == null || imgStr.length() == 0) {
            return;
        }
        if (imgStr.startsWith(PREFIX_QUOTE)) {
            imageView.setVisibility(View.VISIBLE);
            // For styles other than transparent and dark, with a non-empty resource name,
            // "disable" drawables get the style suffix, e.g. "@icon_disable" with resource "x"
            // becomes "@icon_disable_x".
            if (imgStr.contains("disable")){
                if (sCur_UI_Style.value != MENU_UI_STYLE.STYLE_TRANSPRARENT.value &&
                sCur_UI_Style.value != MENU_UI_STYLE.STYLE_DARK.value &&
                sCur_UI_Style.resource.length() > 0){
                    imgStr += "_"+sCur_UI_Style.resource;
                }
            }
            imageView.setImageDrawable(getDrawable(imgStr));
        } else {
            Bitmap bitmap = null;
            // A leading separator marks an absolute file path; anything else is treated as an
            // asset name.
            if (imgStr.startsWith(File.separator)) {
                bitmap = BitmapUtils.decodeBitmapFromAbsolutePath(imageView.getContext(), imgStr);
            } else {
                // Non-transparent, non-dark styles first try an asset prefixed with the style
                // resource, e.g. "x_a.png", and fall back to the plain name when it is absent.
                if (sCur_UI_Style.value != MENU_UI_STYLE.STYLE_TRANSPRARENT.value &&
                        sCur_UI_Style.value != MENU_UI_STYLE.STYLE_DARK.value){
                    String resName = sCur_UI_Style.resource+"_"+imgStr;
                    if (BitmapUtils.isFileExistAsset(imageView.getContext(),
                            resName)){
                        imgStr = resName;
                    }
                }
                bitmap = BitmapUtils.decodeBitmapFromAssets(imageView.getContext(), imgStr);
            }
            // The view is shown only after a successful decode; on failure it keeps its previous
            // image and visibility.
            if (bitmap != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
