package com.syrator.doujin.jianzhi.utils;

import java.util.regex.Pattern;

public class RxRegTool {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobile(String phone) {
        // phone must not be null, because matcher throws NullPointerException on null.
        return MOBILE.matcher(phone).matches();
    }
}
