package com.brivilio.mycs.util;

import java.util.regex.Pattern;

/**
 * Checks of text the user types, and image URLs for a view's size.
 */
public class StringUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final Pattern CHINESE_OR_LETTER = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z]+$");

    private static final Pattern CODE = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /** Only Chinese characters and Latin letters. */
    public static boolean isChineseOrLetter(String text) {
        return text != null && CHINESE_OR_LETTER.matcher(text).matches();
    }

    /** A check word: letters and digits only. */
    public static boolean isValidCode(String text) {
        return text != null && CODE.matcher(text).matches();
    }

    /**
     * The URL of an image for a view of the given size. The server names no form for a resized copy, so
     * the URL stays the one given.
     */
    public static String getImageUrlSized(String url, int width, int height) {
        return url;
    }
}
