/*
 * Holds process-wide static state for the beauty menu: the application context, a soft reference
 * to the currently attached view context, and a BeautyInfo parsed once from an asset JSON file.
 * setAppContext must run before getBeautyInfo, getPkgName or any caller that reads the app
 * context, since they dereference it directly. getBeautyInfo reads and parses only on the first
 * call and then serves the cache until resetBeautyInfo clears it. It also maps SDK version name
 * suffixes to lists of tab type ids.
 */
package com.melranix.queen.menu.utils;

import android.content.Context;

import com.aliyun.android.libqueen.QueenUtil;
import com.melranix.queen.menu.model.bean.BeautyInfo;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.google.gson.Gson;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 美颜美型 库初始化以及美颜控制类
 */
public class BeautyContextUtils {
    /**
     * 应用的完整上下文，可用于获取 Resources 资源处理
     **/
    public static Context sAppContext;
    /**
     * A soft reference lets the view context be reclaimed, so getCurAttachedViewContext may return
     * null even after it was set.
     */
    public static SoftReference<Context> sViewContextRef;
    private static final String DEFAULT_BEAUTY_PANEL = "beauty_panel.json";

    private static BeautyInfo sBeautyInfo;

    /**
     * Parses with Gson, then drops every tab whose visible flag is false; hidden tabs are
     * collected first and removed afterwards so the list is not changed while it is being
     * iterated.
     */
    public static BeautyInfo createBeautyInfo(final String jsonStr) {
        Gson gson = new Gson();
        final BeautyInfo beautyInfo = gson.fromJson(jsonStr, BeautyInfo.class);
        if (beautyInfo.tabInfoList != null && !beautyInfo.tabInfoList.isEmpty()) {
            final List<TabInfo> hiddenList = new ArrayList<>();
            for (TabInfo tabInfo : beautyInfo.tabInfoList) {
                // 过滤不可见的 tab
                if (!tabInfo.visible) {
                    hiddenList.add(tabInfo);
                }
            }
            beautyInfo.tabInfoList.removeAll(hiddenList);
        }
        return beautyInfo;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * The file name is used only while the cache is empty; after that any name returns the first
     * parsed BeautyInfo until resetBeautyInfo.
     */
    public static BeautyInfo getBeautyInfo(final String assetFileName) {
        if (sBeautyInfo == null) {
            final String beautyPinfanPath = FileUtils.readAssetsFile(sAppContext, assetFileName);
            sBeautyInfo = createBeautyInfo(beautyPinfanPath);
        }
        return sBeautyInfo;
    }

    public static Context getCurAttachedViewContext() {
        return (sViewContextRef != null ? sViewContextRef.get() : null);
    }

    public static BeautyInfo getDefaultBeautyInfo() {
        return getBeautyInfo(DEFAULT_BEAUTY_PANEL);
    }

    public static String getPkgName() {
        return getAppContext().getPackageName();
    }

    /**
     * Only a "-lite" SDK asking for type 11000 gets item ids, namely 31 to 34; every other case
     * yields an empty list.
     */
    private static List<Integer> getSdkSupportDirItemIds(final int dirType) {
        final String version = QueenUtil.getSdkVersionName();
        if (version.contains("-lite") && dirType == 11000) {
            return Arrays.asList(31, 32, 33, 34);
        }
        return Collections.emptyList();
    }

    /**
     * 获取 SDK 支持的 tab 配置
     */
    private static List<Integer> getSdkSupportTabTypes() {
        // Checks run in order and the first matching suffix wins, e.g. a name containing "-pro"
        // gives four tab types; a name with none of the suffixes gives an empty list.
        final String version = QueenUtil.getSdkVersionName();
        if (version.contains("-lite")) {
            // 基础能力
            return Arrays.asList(11000, 14000);
        } else if (version.contains("-pro")) {
            // 高级能力 - 基础能力 + 更多
            return Arrays.asList(11000, 14000, 12000, 15000);
        } else if (version.contains("-ultimate")) {
            // 旗舰能力 - 基础能力 + 高级能力 + 更多
            return Arrays.asList(11000, 14000, 12000, 15000, 13000, 19000, 22000);
        } else if (version.contains("-segment")) {
            // 分割能力
            return Arrays.asList(16000, 17000);
        } else if (version.contains("-recognition")) {
            // 识别能力
            return Arrays.asList(18000);
        }
        return Collections.emptyList();
    }

    public static void resetBeautyInfo() {
        sBeautyInfo = null;
    }

    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    /**
     * The old reference is cleared first; passing null leaves that cleared reference in place, so
     * the getter then returns null.
     */
    public static void setCurAttachedViewContext(Context context) {
        if (sViewContextRef != null) {
            sViewContextRef.clear();
        }
        if (context != null) {
            sViewContextRef = new SoftReference<>(context);
        }
    }
}
