/* Stand-in for the feedback SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.feedback;

import android.content.Context;

/** Reply notifications. This stand-in has no feedback server, so no reply ever arrives to announce. */
public final class UMFeedbackService {
    private UMFeedbackService() {
    }

    public static void enableNewReplyNotification(Context context, NotificationType type) {
    }
}
