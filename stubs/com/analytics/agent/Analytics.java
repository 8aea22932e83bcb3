/* Stand-in for an analytics agent SDK: only the members this app calls (written from the app's calls, not the vendor's code). Nothing is sent anywhere. */
package com.analytics.agent;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/** Session hooks: a session runs from onResume to onPause; its length is logged. */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static long resumedAt;

    private Analytics() {
    }

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static void onPause(Context context) {
        if (resumedAt != 0) {
            Log.d(TAG, context.getClass().getSimpleName() + " session "
                    + (SystemClock.elapsedRealtime() - resumedAt) + " ms");
            resumedAt = 0;
        }
    }
}
