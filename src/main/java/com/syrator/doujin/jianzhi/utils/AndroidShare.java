/*
 * Both public methods pass a package name and a display name to share. share first checks that the
 * package is installed, then sends an ACTION_SEND intent bound to that package with subject, text,
 * MIME type and an optional stream Uri.
 */
package com.syrator.doujin.jianzhi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Shares through the WeChat or QQ app. When that app is not installed, a toast says so and
 * nothing starts.
 */
public class AndroidShare {

    /** MIME type of a plain-text share. */
    public static final String TEXT = "text/plain";

    /**
     * Package names of the two target apps, used both for the install check and as the intent's
     * package.
     */
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    private Context mContext;

    public AndroidShare(Context context) {
        this.mContext = context;
    }

    public void shareWeChatFriend(String title, String text, String type, Uri uri) {
        share(WECHAT, "微信", title, text, type, uri);
    }

    public void shareQQFriend(String title, String text, String type, Uri uri) {
        share(QQ, "QQ", title, text, type, uri);
    }

    private void share(String packageName, String appName, String title, String text, String type, Uri uri) {
        try {
            // getPackageInfo serves only as a presence check. It throws NameNotFoundException for
            // an absent package, which ends the call after the toast.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showMyToast(mContext, "您还没有安装" + appName);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Binding the intent to one package means no chooser appears. If that app has no activity
        // for this action and type, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null uri sends the subject and text only.
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        mContext.startActivity(intent);
    }
}
