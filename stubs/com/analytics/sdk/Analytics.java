/* Stand-in for an analytics event SDK: only the members this app calls (written from the app's calls, not the vendor's code). Nothing is sent anywhere. */
package com.analytics.sdk;

import android.content.Context;
import android.util.Log;

/** Event reporting; events are only logged. */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void sendEvent(Context context, String category, String action) {
        Log.d(TAG, "event " + category + "/" + action);
    }
}
