package com.syrator.doujin.jianzhi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syrator.doujin.jianzhi.standin.StandInServer;

import java.util.function.BooleanSupplier;

/** Shared by the tests: the stand-in server, and waiting for answers that arrive on the main thread. */
public final class TestSupport {

    public static void standIn() throws Exception {
        StandInServer.start(System.getProperty("standin.keystore"), System.getProperty("standin.pass"), 80, 443);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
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
