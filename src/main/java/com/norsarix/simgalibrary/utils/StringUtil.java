package com.norsarix.simgalibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers: emptiness, two-decimal numbers and masked phone numbers.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Rounds half up to two decimals: 85.126 gives "85.13". */
    public static String double2point(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String to2Decimal(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    /** 13812345678 gives 138****5678; anything shorter than 11 characters comes back as it is. */
    public static String phone2Unknown(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
