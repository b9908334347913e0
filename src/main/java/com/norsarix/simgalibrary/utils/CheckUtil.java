/*
 * isPhone and isEmail trim the text and give false for null. isNull also counts blank text and the
 * word "null" as empty.
 */
package com.norsarix.simgalibrary.utils;

import java.util.regex.Pattern;

/**
 * Input checks: mobile phone numbers (11 digits starting with 1), e-mail addresses, empty text.
 */
public class CheckUtil {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isNull(Object value) {
        return value == null || value.toString().trim().length() == 0 || "null".equals(value.toString());
    }
}
