/*
 * The window flags change in a set order: translucent status is cleared, the window draws the
 * system bar backgrounds, the layout extends under the bar, and the bar color becomes transparent.
 * The optional offset uses the platform's status_bar_height dimension.
 */
package com.syrator.doujin.jianzhi.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Makes the status bar transparent with the content drawn under it.
 */
public class StatusBarUtil {

    /**
     * needOffsetView, when given, is moved down by the status bar's height so it stays clear of
     * the bar.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag set and FLAG_TRANSLUCENT_STATUS
        // cleared, so both steps must come before the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw beneath the status bar. LAYOUT_STABLE keeps the
        // insets from changing as system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (needOffsetView != null) {
            // The view's layout params must be MarginLayoutParams, or this cast fails. The margin
            // is added, not set, so two calls on the same view shift it by twice the bar height.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    /**
     * Same as the activity version, since a fragment's window belongs to its host activity.
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparentForImageView(activity, needOffsetView);
    }

    private static int getStatusBarHeight(Activity activity) {
        // The id is looked up by name in the android package. An id of 0 would make
        // getDimensionPixelSize throw Resources.NotFoundException.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelSize(id);
    }
}
