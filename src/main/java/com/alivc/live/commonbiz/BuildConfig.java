package com.alivc.live.commonbiz;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.alivc.live.commonbiz";
    public static final String BUILD_TYPE = "release";
    public static final String MTL_BUILD_ID = "localbuild";

    public static final String MTL_BUILD_TIMESTAMP = "2026-07-28 16:34:36.283";

    public static final Boolean MTL_BUILD_FOR_AIO = true;
    public static final String INTERACTIVE_APP_ID = "";
    public static final String INTERACTIVE_APP_KEY = "";
    public static final String INTERACTIVE_PLAY_DOMAIN = "";
}
