/*
 * Tests HotelLastActivity, the deals list, together with the two alarms behind its notifications,
 * by pinning the local hour through the JVM's default time zone. setUp clears the screen's static
 * city and opened flag and waits for the app's startup info, which the screen and the alarms read;
 * tearDown puts the original zone back. Lists are compared by hotel id through the screen's
 * adapter, alarms are found in the shadow AlarmManager by the action of their saved intent, and
 * notifications are read through the shadow NotificationManager. Tests that fire an alarm send its
 * PendingIntent and idle the main looper so the receiver runs before anything is checked.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.HotelDetailTest.label;
import static com.welnovel.hotel.TestSupport.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.welnovel.hotel.model.entity.Hotel;

/** Issue 11: tonight's deals, the evening notification and the weekly check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LastMinuteTest {

    /**
     * Matched against each alarm's saved intent; NIGHT_NOTIFY isn't private so other test classes
     * can look up the same alarm.
     */
    static final String NIGHT_NOTIFY = "com.welnovel.hotel.action.NIGHT_NOTIFY";
    private static final String CV_NOTIFY = "com.welnovel.hotel.action.CV_NOTIFY";

    private TimeZone savedZone;
    private HotelWuyouApp app;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // The screen keeps the chosen city and the "opened" flag in static fields.
        HotelLastActivity.lastCity = null;
        HotelLastActivity.lastMinuteOpen = false;
        app = (HotelWuyouApp) RuntimeEnvironment.getApplication();
        // The startup info must be fetched before a test can open the screen or change its city.
        assertTrue(TestSupport.waitFor(() -> app.fetchStartupInfo() != null));
    }

    @After
    public void tearDown() {
        // setLocalTime changes the default zone JVM-wide, so it is undone after every test.
        TimeZone.setDefault(savedZone);
    }

    /**
     * The app reads the hour through Calendar and the default time zone: this picks the zone in
     * which it is now the given local time (whole seconds, so the server's LocalDate agrees).
     */
    private static void setLocalTime(int hour, int minute, int second) {
        // want is the target time as milliseconds since midnight.
        long day = 24 * 3600 * 1000L;
        long want = ((hour * 60L + minute) * 60 + second) * 1000;
        // currentTimeMillis modulo a day is the UTC time of day, so the offset is the gap from
        // that to the target, cut down to whole seconds. With UTC at 10:00:00.400 and a target of
        // 20:00, floorMod gives 35999600 ms, cut to 35999000 (+09:59:59), so local time reads
        // 19:59:59.400.
        long offset = Math.floorMod(want - System.currentTimeMillis(), day) / 1000 * 1000;
        // Keeps the offset within half a day either side: a target of 20:00 at 02:00 UTC gives 18
        // hours, which becomes -6 hours and the id "-06:00:00".
        if (offset >= day / 2) {
            offset -= day;
        }
        long s = Math.abs(offset) / 1000;
        String id = String.format("%s%02d:%02d:%02d", offset < 0 ? "-" : "+", s / 3600, s / 60 % 60, s % 60);
        TimeZone.setDefault(new SimpleTimeZone((int) offset, id));
    }

    private static HotelLastActivity open() {
        return Robolectric.buildActivity(HotelLastActivity.class).setup().get();
    }

    private static List<String> ids(HotelLastActivity a) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < a.hotelAdapter.getCount(); i++) {
            // Order matters: the tests compare these ids against an exact list.
            ids.add(((Hotel) a.hotelAdapter.getItem(i)).getId());
        }
        return ids;
    }

    private static boolean listed(HotelLastActivity a, String... expected) {
        return ids(a).equals(Arrays.asList(expected));
    }

    /** The app's alarms with the action. */
    static List<ShadowAlarmManager.ScheduledAlarm> alarms(String action) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        // Alarms for other actions are skipped; the result keeps the shadow's order, and callers
        // take the first.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                found.add(alarm);
            }
        }
        return found;
    }

    private static int hourOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Reads the hour in the default zone, that is, the one setLocalTime picked.
        return c.get(Calendar.HOUR_OF_DAY);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void afterTheHourListsTheDealsOfTheUsersCityOpensARowAndLeavesOnTheSecondBack() {
        // 20:00 is past the hour the deals open, so they load straight away.
        setLocalTime(20, 0, 0);
        HotelLastActivity a = open();
        // The user's city (北京) has deals: hotels 2 and 3, nearest first.
        assertTrue(TestSupport.waitFor(() -> listed(a, "2", "3")));
        assertEquals(app.getString(R.string.last_minute_opened), ShadowToast.getTextOfLatestToast());
        assertEquals("北京", label(a.findViewById(R.id.right_btn)));
        assertEquals(View.GONE, a.findViewById(R.id.night_hint).getVisibility());

        // Row 0 is the nearest deal, hotel 2.
        shadowOf(a.hotelListView).performItemClick(0);
        assertOpens(HotelDetailActivity.class, TestSupport.nextStarted(a));

        // The first back press only shows the exitAgain toast; the second finishes the screen once
        // the looper has run.
        a.onBackPressed();
        assertEquals(app.getString(R.string.exitAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }

    @Test
    public void beforeTheHourTheCountdownRunsToZeroThenTheDealsLoad_andTheBoxSetsTheAlarm() {
        // At 17:00 the deals are not open yet: the hint shows, the sort bar is hidden and the list
        // stays empty.
        setLocalTime(17, 0, 0);
        HotelLastActivity early = open();
        assertTrue(TestSupport.waitFor(() -> early.findViewById(R.id.night_hint).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, early.findViewById(R.id.lllast_sort).getVisibility());
        assertTrue(ids(early).isEmpty());

        CheckBox box = (CheckBox) early.findViewById(R.id.checkNotify);
        // The notify box starts checked, which matches the default of true for "last_notify".
        assertTrue(box.isChecked());
        box.performClick();
        // Unchecking stores false and cancels the alarm; checking again stores true and schedules
        // exactly one.
        assertFalse(app.getSharedPreferences("HotelFinderPref", Context.MODE_PRIVATE).getBoolean("last_notify", true));
        assertTrue(alarms(NIGHT_NOTIFY).isEmpty());
        box.performClick();
        assertTrue(app.getSharedPreferences("HotelFinderPref", Context.MODE_PRIVATE).getBoolean("last_notify", false));
        assertEquals(1, alarms(NIGHT_NOTIFY).size());
        // Compared in whole seconds, so milliseconds in either time don't matter.
        assertEquals(HotelWuyouApp.getNightNotifyTime().getTimeInMillis() / 1000,
                alarms(NIGHT_NOTIFY).get(0).triggerAtTime / 1000);
        // Its hour-long countdown thread is ended here.
        early.timeControl.stop();

        // Opened a few seconds before the hour: at 00:00:00 the list loads by itself.
        setLocalTime(17, 59, 53);
        HotelLastActivity a = open();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.night_hint).getVisibility() == View.VISIBLE));
        assertTrue(TestSupport.waitFor(() -> listed(a, "2", "3")));
        assertEquals(View.GONE, a.findViewById(R.id.night_hint).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lllast_sort).getVisibility());
    }

    @Test
    public void theSortButtonsReloadInTheirOrder() {
        setLocalTime(20, 0, 0);
        HotelLastActivity a = open();
        assertTrue(TestSupport.waitFor(() -> listed(a, "2", "3")));
        // The list opens sorted by "distance", and the sort buttons change that keyword.
        assertEquals("distance", a.hotelListView.getKeyword());
        // 3 has more stars, 2 is cheaper.
        a.findViewById(R.id.star).performClick();
        assertTrue(TestSupport.waitFor(() -> listed(a, "3", "2")));
        a.findViewById(R.id.price).performClick();
        assertTrue(TestSupport.waitFor(() -> listed(a, "2", "3")));
        assertEquals("price", a.hotelListView.getKeyword());
    }

    @Test
    public void theTitleButtonChoosesTheCityWhoseDealsLoad() {
        setLocalTime(20, 0, 0);
        HotelLastActivity a = open();
        assertTrue(TestSupport.waitFor(() -> listed(a, "2", "3")));
        a.findViewById(R.id.right_btn).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The city chooser offers three cities, with the one tapped next at index 1.
        assertEquals(3, chooser.getListView().getCount());
        assertEquals("上海", chooser.getListView().getItemAtPosition(1));
        shadowOf(chooser).clickOnItem(1);
        // Another city than the user's: cheapest first.
        assertTrue(TestSupport.waitFor(() -> listed(a, "7", "9")));
        assertEquals("上海", label(a.findViewById(R.id.right_btn)));
    }

    /** A message dialog, not the progress dialog (also an AlertDialog) shown while loading. */
    private static boolean messageShown() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // A ProgressDialog is also an AlertDialog, so it has to be excluded to wait for a real
        // message.
        return d != null && !(d instanceof ProgressDialog) && d.isShowing();
    }

    @Test
    public void withoutTheUsersCityAmongTheDealsTheUserChoosesOneFirst() {
        setLocalTime(20, 0, 0);
        // A startup reply that names no city of the user's.
        app.fetchStartupInfo().city = null;
        HotelLastActivity a = open();
        assertTrue(TestSupport.waitFor(LastMinuteTest::messageShown));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.choose_city_first), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the question opens a second dialog, the city chooser.
        assertTrue(chooser != ask && chooser.isShowing());
        // The third city has a single deal, hotel 10.
        shadowOf(chooser).clickOnItem(2);
        assertTrue(TestSupport.waitFor(() -> listed(a, "10")));
    }

    @Test
    public void aLoadErrorIsShownAndOffersARetry() {
        setLocalTime(20, 0, 0);
        String server = app.appName;
        // appName serves as the server address here; an unreachable local port makes the load
        // fail, and finally restores it so the retry and later tests reach the server.
        app.appName = "http://127.0.0.1:1";
        HotelLastActivity a;
        try {
            a = open();
            assertTrue(TestSupport.waitFor(LastMinuteTest::messageShown));
        } finally {
            app.appName = server;
        }
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.text_error), shadowOf(error).getTitle().toString());
        assertTrue(ids(a).isEmpty());
        // The positive button retries the load, which now succeeds with the restored address.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> listed(a, "2", "3")));
    }

    @Test
    public void theEveningAlarmPostsTheNotificationThatOpensTheDeals() throws Exception {
        // At noon the splash schedules the evening alarm for later today.
        setLocalTime(12, 0, 0);
        HotelWuyouActivity splash = Robolectric.buildActivity(HotelWuyouActivity.class).setup().get();
        assertEquals(1, alarms(NIGHT_NOTIFY).size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(NIGHT_NOTIFY).get(0);
        assertEquals(HotelWuyouApp.getNightNotifyTime().getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);
        // The user leaves the app; at 18:00 the alarm goes off.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The weekly check's notice, opening the same screen, came first.
        alarms(CV_NOTIFY).get(0).operation.send();
        ShadowLooper.idleMainLooper();

        // After both alarms, one notification remains, and it is the evening one.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(1, notifications().size());
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("今日酒店特价", shadowOf(n).getContentTitle().toString());
        // Its tap opens the splash with start=last (this build's app_name is not the brand's, so the
        // last-minute splash), which leads to the deals (NearbyTest.lastStartOpensTheLastMinuteScreen).
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The tap goes to the splash activity with start=last, not straight to the deals.
        assertOpens(com.welnovel.hotellast.HotelWuyouLastActivity.class, tap);
        assertEquals("last", tap.getStringExtra("start"));
    }

    @Test
    public void theWeeklyCheckNotifiesNewPromotionsAndComesBackAWeekLater() throws Exception {
        setLocalTime(12, 0, 0);
        Robolectric.buildActivity(HotelWuyouActivity.class).setup();
        // 12:00 now: the first check is at 10:00 tomorrow.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(CV_NOTIFY).get(0);
        // 10:00 has already passed at noon, so the first check is tomorrow; the second assert
        // rules out a time today.
        assertEquals(10, hourOf(alarm.triggerAtTime));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("新活动提示", shadowOf(n).getContentTitle().toString());
        // The text carries the number of new promotions, two here.
        assertTrue(shadowOf(n).getContentText().toString().contains("2个新活动"));
        // Next check: 10:00 a week from today.
        Calendar week = Calendar.getInstance();
        week.set(Calendar.HOUR_OF_DAY, 10);
        week.set(Calendar.MINUTE, 0);
        week.set(Calendar.SECOND, 0);
        week.add(Calendar.DAY_OF_YEAR, 7);
        ShadowAlarmManager.ScheduledAlarm next = alarms(CV_NOTIFY).get(0);
        assertEquals(week.getTimeInMillis() / 1000, next.triggerAtTime / 1000);

        // Promotions seen and no newer version on the server: nothing to tell.
        app.markPromotionsSeen();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        next.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(0, notifications().size());
    }
}
