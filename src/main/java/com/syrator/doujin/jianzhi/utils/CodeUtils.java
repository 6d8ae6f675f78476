package com.syrator.doujin.jianzhi.utils;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Makes the numeric verification codes sent by SMS.
 */
public class CodeUtils {

    private static final CodeUtils INSTANCE = new CodeUtils();
    private final SecureRandom mRandom = new SecureRandom();

    public static CodeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A new random four-digit code on each call, leading zeros kept.
     */
    public String createCode() {
        // nextInt(10000) gives a number from 0 to 9999, and %04d pads it to four digits, e.g. 42
        // becomes "0042".
        return String.format(Locale.US, "%04d", mRandom.nextInt(10000));
    }
}
