/*
 * Static get and put helpers over the private preferences file named config. Each call fetches the
 * SharedPreferences from the given context. Writes use apply, so they reach disk asynchronously,
 * while later reads in the same process already see the new value.
 */
package com.syrator.doujin.jianzhi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. A key never written reads false or "".
 */
public class RxSPTool {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply returns at once and never reports a failed disk write.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        // An int stored here must be read back as an int. Reading its key through getString or
        // getBoolean throws ClassCastException.
        sp(context).edit().putInt(key, value).apply();
    }
}
