/*
 * Holds process-wide settings as public static fields that are not final, so any code can change
 * them at runtime and later readers see the new value.
 */
package com.brivilio.mycs.doula.utils;

public class GlobalSettings {
    public static int DURATION = 5000;

    /**
     * Evaluates to 20480.
     */
    public static int CACHE_SIZE = 20 * 1024;                                         // 设置缓存大小
    public static boolean CACHE_IS_ENABLE = true;                                     // 默认开启缓存模式
    public static String CACHE_DIR = "";                                              // 设置默认缓存文件夹
    public static int CACHE_EXPIRED_TIME = 30;                                        // 设置缓存失效时间
    public static int CACHE_FREE_STORAGE_SIZE = 0;                                    // 设置缓存时预留存储空间大小
    public static int CACHE_MEMORY_SIZE = 50;                                         // 设置缓存时预留内存空间大小
}
