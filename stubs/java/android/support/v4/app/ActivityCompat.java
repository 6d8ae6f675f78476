// Replacement for the support library's ActivityCompat, written from its one caller: getColor only
// (the served support-v4 r7 has no getColor).
package android.support.v4.app;

import android.content.Context;

public class ActivityCompat {

    /**
     * Needs API 23, unlike the support library, which falls back on older versions.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
