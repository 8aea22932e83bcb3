/*
 * Runs the whole start path once and prints what each screen shows instead of asserting. It gives
 * the phone a known cell and builds the splash. It waits up to ten seconds for the splash to start
 * the next screen, presses the jump button if it did not, then builds HotelNearbyActivity from
 * that intent. Once the hotels have arrived and background work has run for another 300 ms, it
 * prints the place, the dates and the pin count. It then switches to the list and prints one line
 * per row, the empty text if it shows, and the footer.
 */
package com.welnovel.hotel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (not a test; the normal test run skips it): the app under Robolectric from its
 * splash through to the nearby hotels, against the server replacement, printing what the screens
 * show. Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class Start {

    @Test
    public void start() {
        HotelWuyouApp app = HotelWuyouApp.getInstance();
        System.out.println("== server replacement at " + TestApp.server.getBaseUrl());
        // The phone is near 王府井 in 北京: its cell tower is one the server's cell locator knows.
        NearbyTest.giveCellFix();
        HotelWuyouActivity splash = Robolectric.buildActivity(HotelWuyouActivity.class).setup().get();
        System.out.println("== splash: " + NearbyTest.text(splash.getWindow().getDecorView(), R.id.boot_booting));
        // located records whether the splash moved on by itself; peek leaves the intent queued for
        // getNextStartedActivity below.
        boolean located = TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        if (!located) {
            // Without a fix the jump button starts the next screen, so an intent is expected
            // either way.
            splash.findViewById(R.id.jump).performClick();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== " + (located ? "location fix " + app.getLocationTracker().getPoint() : "jump button")
                + " -> " + next.getComponent().getShortClassName());

        HotelNearbyActivity a = Robolectric.buildActivity(HotelNearbyActivity.class, next).setup().get();
        // The waitFor result is ignored, so after ten seconds the run prints whatever the screen
        // has.
        TestSupport.waitFor(() -> a.requestId == -1 && !a.hotelList.items.isEmpty());
        // Lets work posted after the reply run before anything is printed.
        TestSupport.settle(300);
        System.out.println("== nearby hotels (uid " + app.getUid() + ", new promotions "
                + app.getNewPromotionCount() + ")");
        System.out.println("place: " + NearbyTest.label(a, R.id.my_location));
        System.out.println("dates: " + NearbyTest.label(a, R.id.date_btn));
        System.out.println("map: " + a.hotelOverlay.size() + " price pins");
        // The map button switches to the list, whose container is then waited for.
        a.findViewById(R.id.map).performClick();
        TestSupport.waitFor(() -> a.listContainer.getVisibility() == View.VISIBLE);
        System.out.println("list (sorted by " + NearbyTest.label(a, R.id.sort_btn) + "):");
        int i = 0;
        for (View row : NearbyTest.rows(a)) {
            RatingBar stars = row.findViewById(R.id.stars);
            // One line per row: index, name, price, distance, stars as a count plus 星 when the
            // RatingBar shows and starsText otherwise, address, then a tag for jrtj and one for
            // coupon_icon when each is visible.
            System.out.println(String.format("%2d. %s | %s | %s | %s | %s%s%s", ++i, NearbyTest.text(row, R.id.name),
                    NearbyTest.text(row, R.id.price), NearbyTest.text(row, R.id.distance),
                    stars.getVisibility() == View.VISIBLE ? stars.getNumStars() + "星" : NearbyTest.text(row, R.id.starsText),
                    NearbyTest.text(row, R.id.address),
                    row.findViewById(R.id.jrtj).getVisibility() == View.VISIBLE ? " | 今夜特价" : "",
                    row.findViewById(R.id.coupon_icon).getVisibility() == View.VISIBLE ? " | 满房" : ""));
        }
        TextView empty = a.findViewById(R.id.emptyText);
        if (empty.getVisibility() == View.VISIBLE) {
            System.out.println(empty.getText());
        }
        System.out.println("footer: " + NearbyTest.footer(a));
    }
}
