package com.syrator.doujin.jianzhi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity in its host, Robolectric, and prints the texts its screen shows.
 * mvn -q test-compile exec:exec (see README). Ends with System.exit, as Robolectric's main thread and
 * Glide's pool threads would keep the JVM alive.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void showHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(RunApp.class);
        // Traces are printed before exiting. The exit code is 0 only if the run succeeded.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
