package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.syrator.doujin.jianzhi.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Shared by the tests: the stand-in server (up or down), and waiting for answers that arrive on the main thread. */
public final class TestSupport {

    public static void standIn() throws Exception {
        // Keystore path and password come from system properties; ports 80 and 443 serve http and
        // https. Tests call this more than once, down() included.
        StandInServer.start(System.getProperty("standin.keystore"), System.getProperty("standin.pass"), 80, 443);
    }

    /** Opens the screen while the stand-in answers 503: its loading dialog closes and a toast says so. */
    public static void down(Class<? extends Activity> type, Intent intent) throws Exception {
        standIn();
        // Cleared in finally, so a failed check cannot leave the server answering 503 for later
        // tests.
        System.setProperty("standin.down", "true");
        try {
            Robolectric.buildActivity(type, intent).setup();
            // Taken right after setup, so the latest dialog is this screen's loading dialog.
            Dialog loading = ShadowDialog.getLatestDialog();
            await(() -> !loading.isShowing());
            assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("standin.down");
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // A 10 s wall-clock deadline. Each pass idles the main looper so posted callbacks run,
        // then checks, then sleeps 20 ms for network threads.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("not done within 10 s");
    }
}
