/*
 * Shows text as a short-duration toast in the given context.
 */
package com.syrator.doujin.jianzhi.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showMyToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
