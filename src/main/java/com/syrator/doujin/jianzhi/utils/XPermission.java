package com.syrator.doujin.jianzhi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. The answer to a request arrives through onRequestPermissionsResult,
 * which the activity calls from its own onRequestPermissionsResult.
 */
public class XPermission {

    /**
     * Static, so there is one pending request at a time. A second request before the answer
     * replaces the first listener, and the first one is never called.
     */
    private static int sRequestCode;
    private static OnPermissionListener sListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * Granted at once when every permission is already held; otherwise the missing ones are asked
     * for and the listener waits for the answer.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // The pid and uid of this process mean the question is about the app itself.
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing there is no system dialog. The stored request is left untouched.
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        sRequestCode = requestCode;
        sListener = listener;
        // Only the missing permissions are asked for, so grantResults covers just those.
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /**
     * Denied when the request was dismissed (no results) or any permission was refused.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An answer with another request code, or with no request pending, is ignored.
        if (sListener == null || requestCode != sRequestCode) {
            return;
        }
        OnPermissionListener listener = sListener;
        // The listener is cleared before it is called. A repeated answer is then ignored, and a
        // new request started from the callback is kept.
        sListener = null;
        // One refusal turns the result false, e.g. {GRANTED, DENIED} gives denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * Says which permission is missing and what it stops, with a button to the app's settings page.
     */
    public static void showTipsDialog(final Context context, String permissionName, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，" + message + "。\n请点击\"设置\"-\"权限\"打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: Uri opens the settings page of this app.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
