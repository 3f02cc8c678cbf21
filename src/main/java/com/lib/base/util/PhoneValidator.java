package com.lib.base.util;

import java.util.regex.Pattern;

/**
 * Checks a mainland China phone number: an 11-digit mobile number or a fixed line with area code.
 */
public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FIXED_LINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    public static boolean isMobileOrPhone(String number) {
        if (number == null) {
            return false;
        }
        String trimmed = number.trim();
        return MOBILE.matcher(trimmed).matches() || FIXED_LINE.matcher(trimmed).matches();
    }
}
