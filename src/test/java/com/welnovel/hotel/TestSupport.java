/*
 * Polling helpers for app work that runs on background threads and posts its results to the main
 * looper. Each loop runs the main looper, checks and sleeps 20 ms. waitFor and settle are the
 * base, and nextStarted and clickForToast build on waitFor.
 */
package com.welnovel.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Waiting for the app's background requests, whose results are posted to the main thread. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        // Uses wall-clock time, not the looper's scheduled time, because the background threads
        // need real time to finish.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first lets posted results apply before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports the wait as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the next screen the activity starts. */
    public static Intent nextStarted(Activity a) {
        // A one-element array lets the lambda keep the intent it took, since
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        return next[0];
    }

    public static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Clicks the view and waits for the next toast, which it returns. */
    public static String clickForToast(View v) {
        // The count is taken before the click, so a toast shown during performClick itself still
        // counts.
        int shown = ShadowToast.shownToastCount();
        v.performClick();
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > shown));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper while background work settles, for the given time (for Start). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle runs whatever was posted in the final sleep.
        ShadowLooper.idleMainLooper();
    }
}
