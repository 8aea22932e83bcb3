/* Stand-in for an obfuscated analytics SDK class (com.a.a.c): only the members this app calls (written from the app's calls, not the vendor's code). Nothing is sent anywhere. */
package com.a.a;

import android.content.Context;
import android.util.Log;

/** Lifecycle hooks the activities call: e and c from onCreate, a from onPause, b from onResume. */
public final class c {
    private static final String TAG = "c";

    private c() {
    }

    public static void e(Context context) {
        Log.d(TAG, "init " + context.getClass().getSimpleName());
    }

    public static void c(Context context) {
        Log.d(TAG, "create " + context.getClass().getSimpleName());
    }

    public static void a(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }
}
