/*
 * Drives the app start and the nearby screen. A GSM cell position is planted in the shadow
 * telephony service, the splash turns it into a location and opens HotelNearbyActivity, and that
 * screen's hotel search goes to the server replacement. The helpers treat requestId == -1 as the
 * reply having arrived. They read the last search's form fields back out of the pending ApiRequest
 * by reflection, switch between the map and list containers, and lay out the ListView so its rows
 * exist. They also tap price pins at projected pixels. Setting appName to port 1 of localhost
 * makes a request fail, and pagingServer starts a second server that serves two hotels per page.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.TestSupport.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.NearbyHotels;
import com.welnovel.hotel.model.request.ApiRequest;
import com.welnovel.hotellast.HotelWuyouLastActivity;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

/**
 * The start: splash, then the nearby hotels in list and map, with paging, sort, dates, opening a
 * hotel, the footer tabs and back. The position comes from a cell tower that the server
 * replacement knows (near 王府井, 北京), as a phone would report it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NearbyTest {

    /** The phone's cell: tower 10101 of the server's data, at 39.913,116.41. */
    static void giveCellFix() {
        // The operator code and phone type are set along with the cell, so the shadow reports a
        // GSM cell the app can turn into a position.
        TelephonyManager tm = cell(4101, 10101);
        shadowOf(tm).setNetworkOperator("46000");
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    }

    /** Puts the phone in the cell. */
    static TelephonyManager cell(int lac, int cid) {
        // The shadow telephony service returns this cell location to anything that asks, so the
        // app reads it as its current cell.
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(lac, cid);
        shadowOf(tm).setCellLocation(cell);
        return tm;
    }

    /** Starts the app at its splash and follows it, on the location fix, to the nearby screen. */
    static HotelNearbyActivity openNearby() {
        // The splash starts the nearby screen only after it has a position, so the cell is planted
        // before the splash is built.
        giveCellFix();
        HotelWuyouActivity splash = Robolectric.buildActivity(HotelWuyouActivity.class).setup().get();
        // The next screen is started asynchronously, so the test polls with peek, which leaves the
        // intent queued for the get below.
        assertTrue(TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building the nearby screen from the splash's own intent keeps any extras the splash
        // passed along.
        HotelNearbyActivity a = Robolectric.buildActivity(HotelNearbyActivity.class, next).setup().get();
        // Both conditions are needed: requestId alone could be -1 before the first search is sent,
        // while a non-empty list shows that a reply was taken in.
        assertTrue(TestSupport.waitFor(() -> a.requestId == -1 && !a.hotelList.items.isEmpty()));
        return a;
    }

    static void waitForReply(HotelNearbyActivity a) {
        assertTrue(TestSupport.waitFor(() -> a.requestId == -1));
    }

    /** Taps the map/list button and waits for the flip to end. */
    static void flip(HotelNearbyActivity a, int buttonId) {
        // The direction is read before the click, because the click changes which container is
        // visible.
        boolean toList = a.listContainer.getVisibility() != View.VISIBLE;
        a.findViewById(buttonId).performClick();
        View shown = toList ? a.listContainer : a.mapContainer;
        // The switch is animated, so the test waits until the target container becomes visible.
        assertTrue(TestSupport.waitFor(() -> shown.getVisibility() == View.VISIBLE));
    }

    /** The hotel rows the list shows now (the footer left out). */
    static List<View> rows(HotelNearbyActivity a) {
        ListView lv = a.listView;
        // A ListView has no child views until it is measured and laid out. A 480 by 2000 pixel
        // frame gives room for five rows plus the footer.
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            // The footer has no R.id.name view, so this keeps only hotel rows.
            if (lv.getChildAt(i).findViewById(R.id.name) != null) {
                rows.add(lv.getChildAt(i));
            }
        }
        return rows;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String label(HotelNearbyActivity a, int buttonId) {
        // Title buttons show their label in an inner R.id.title_btn_tv view, not in the button
        // itself.
        return text(a.findViewById(buttonId), R.id.title_btn_tv);
    }

    static String footer(HotelNearbyActivity a) {
        return text(a.listView, R.id.footerGetMore);
    }

    /** The form fields of the last hotel search the screen sent. */
    static Map<String, String> lastSearch(HotelNearbyActivity a) throws Exception {
        // The private searchRequest field holds the most recent search. Rebuilding its POST body
        // shows exactly the fields that were sent.
        ApiRequest request = ReflectionHelpers.getField(a, "searchRequest");
        String body = EntityUtils.toString(((HttpPost) request.toHttpRequest()).getEntity());
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            // The split limit of 2 keeps any '=' inside a value. A key with no '=' maps to an
            // empty string, and values are URL-decoded as UTF-8 so that Chinese keywords compare
            // equal.
            String[] kv = pair.split("=", 2);
            form.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        // For example day(1) is tomorrow as yyyy-MM-dd; substring(5) of it gives the MM-dd form
        // shown on the date button.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static void tap(View v, int x, int y) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one down time and are 50 ms apart, so the view sees them as one short
        // tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the hotel's price pin; the map, drawn again, shows its bubble. */
    static void tapPin(HotelNearbyActivity a, Hotel hotel) {
        Point pin = a.mapView.getProjection().toPixels(
                new GeoPoint((int) (hotel.getLatitude() * 1e6), (int) (hotel.getLongitude() * 1e6)), null);
        // The tap lands 5 pixels above the projected point of the hotel.
        tap(a.mapView, pin.x, pin.y - 5);
        // Drawing into an offscreen bitmap of the map's size runs the overlay's draw, which sets
        // the bubble state (popupShown, popupBounds) that the tests then read.
        a.mapView.draw(new Canvas(Bitmap.createBitmap(a.mapView.getWidth(), a.mapView.getHeight(),
                Bitmap.Config.ARGB_8888)));
    }

    /** Sets the date dialog's picker to the day. */
    static void setDay(AlertDialog dialog, Calendar c) {
        ((DatePicker) dialog.findViewById(R.id.data_picker))
                .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** Opens the date dialog and picks the check-in, or the check-out, days from today. */
    static AlertDialog pickDay(HotelNearbyActivity a, boolean checkOut, int days) {
        a.findViewById(R.id.date_btn).performClick();
        // The dialog is returned without being confirmed, so a caller can check a toast before
        // pressing the positive button.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (checkOut) {
            ((RadioGroup) dialog.findViewById(R.id.date_mode)).check(1);
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        setDay(dialog, c);
        return dialog;
    }

    /** The server replacement with its own data, two hotels to a page, for the paging jobs. */
    static ApiServer pagingServer() throws Exception {
        // Starts from the normal data file and only sets page_size to 2. Its five hotels then come
        // back in pages of 2, 2 and 1.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8));
        File file = File.createTempFile("paging", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.put("page_size", 2).toString().getBytes(StandardCharsets.UTF_8));
        // server.data is changed only while ApiServer.start reads it. The finally restores the old
        // value, or clears it, even if the start throws.
        String before = System.getProperty("server.data");
        System.setProperty("server.data", file.getPath());
        try {
            return ApiServer.start(0);
        } finally {
            if (before == null) {
                System.clearProperty("server.data");
            } else {
                System.setProperty("server.data", before);
            }
        }
    }

    // ---- jobs ----

    @Test
    public void appStartShowsSplashThenOneNearbyScreenOnTheFix() {
        HotelWuyouApp app = (HotelWuyouApp) RuntimeEnvironment.getApplication();
        giveCellFix();
        HotelWuyouActivity splash = Robolectric.buildActivity(HotelWuyouActivity.class).setup().get();
        // The splash label shows the app's static versionName.
        assertEquals("版本 " + HotelWuyouApp.versionName, text(splash, R.id.boot_booting));
        assertTrue(TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // The jump button after the fix opens nothing more.
        splash.findViewById(R.id.jump).performClick();
        assertOpens(HotelNearbyActivity.class, shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // The point comes from the cell's 39.913 latitude, held as E6 integers.
        assertEquals(39913000, app.getLocationTracker().getPoint().getLatitudeE6());
        // The startup reply: a guest uid, the new promotions and the cities with last-minute deals.
        assertTrue(app.getUid().startsWith("g"));
        assertEquals(2, app.getNewPromotionCount());
        assertEquals("北京", app.waitStartupInfo().lastMinuteCities.get(0).getByKey("name"));
    }

    @Test
    public void lastStartOpensTheLastMinuteScreen() {
        // The last-minute entry is a HotelWuyouActivity too, but it leads to HotelLastActivity
        // instead of the nearby screen.
        HotelWuyouActivity splash = Robolectric.buildActivity(HotelWuyouLastActivity.class).setup().get();
        assertEquals(getString(R.string.tips_update_from_last), text(splash, R.id.jump));
        // The splash animations lead on.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertOpens(HotelLastActivity.class, shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void nearbyHotelsShowAsCardsAndPricePinsWithBubbles() throws Exception {
        HotelNearbyActivity a = openNearby();
        Map<String, String> sent = lastSearch(a);
        // The search carries the cell's coordinates and, by default, today as check-in and
        // tomorrow as check-out.
        assertEquals("hotel_searchx", sent.get("type"));
        assertEquals("39.913", sent.get("lat"));
        assertEquals("116.41", sent.get("lng"));
        assertEquals(day(0), sent.get("date_checkin"));
        assertEquals(day(1), sent.get("date_checkout"));
        // Map first: one price pin per hotel.
        assertEquals(5, a.hotelOverlay.size());
        assertEquals(((Hotel) a.hotelList.items.get(0)).getByKey("price"), a.hotelOverlay.getItem(0).getTitle());
        tapPin(a, (Hotel) a.hotelList.items.get(2));
        assertTrue((Boolean) ReflectionHelpers.getField(a.hotelOverlay, "popupShown"));
        // Tapping the third hotel's pin makes overlay item 2 the focus and shows its bubble.
        assertEquals(a.hotelOverlay.getItem(2), a.hotelOverlay.getFocus());
        // The list: a card per hotel.
        flip(a, R.id.map);
        List<View> rows = rows(a);
        assertEquals(5, rows.size());
        View card = rows.get(2);
        assertEquals("北京前门安居快捷酒店", text(card, R.id.name));
        assertEquals("东城区前门大街28号", text(card, R.id.address));
        assertEquals("¥168起", text(card, R.id.price));
        // The distance text is the hotel's distance field, shown in kilometres.
        assertEquals("1.84公里", text(card, R.id.distance));
        assertEquals(2, ((RatingBar) card.findViewById(R.id.stars)).getNumStars());
        // The jrtj marker shows on the third row's card but stays gone on the first.
        assertEquals(View.VISIBLE, card.findViewById(R.id.jrtj).getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.jrtj).getVisibility());
    }

    @Test
    public void noHotelsShowsTheEmptyTextAndANetworkErrorTheErrorText() throws Exception {
        HotelNearbyActivity a = openNearby();
        flip(a, R.id.map);
        // The filter screen hands back a keyword no hotel has.
        a.findViewById(R.id.advsearch_btn).performClick();
        // The filter screen's reply is faked with receiveResult. The first element of the setting
        // array is the keyword, sent as q.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("setting", new String[] {"没有这家酒店", "", "", "", ""}));
        waitForReply(a);
        assertEquals("没有这家酒店", lastSearch(a).get("q"));
        assertEquals(0, a.hotelListAdapter.getCount());
        TextView empty = a.findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertFalse(empty.getText().toString().isEmpty());

        // appName is the base address for requests. Port 1 of localhost refuses the connection, so
        // the next search fails.
        a.app.appName = "http://127.0.0.1:1";
        a.findViewById(R.id.sort_btn).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        // The progress dialog stays the latest dialog while the request runs, and the error dialog
        // replaces it.
        assertTrue(TestSupport.waitFor(() -> !(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog)));
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(getString(R.string.text_error), shadowOf(error).getMessage());
        // A failed reload also puts the error text in the list footer.
        assertEquals(getString(R.string.getMoreError), footer(a));
    }

    @Test
    public void loadMoreAppendsTheNextPageFromTheListFooterAndTheMapButton() throws Exception {
        ApiServer server = pagingServer();
        try {
            ((HotelWuyouApp) RuntimeEnvironment.getApplication()).appName = server.getBaseUrl();
            HotelNearbyActivity a = openNearby();
            assertEquals(2, a.hotelOverlay.size());
            a.findViewById(R.id.btnMore).performClick();
            waitForReply(a);
            // The map's more button asks for page 2, and the pins grow from 2 to 4.
            assertEquals("2", lastSearch(a).get("page"));
            assertEquals(4, a.hotelOverlay.size());
            flip(a, R.id.map);
            assertEquals(4, rows(a).size());
            assertEquals("已显示4/5家，点击查看更多", footer(a));
            // The footer text view's parent is the clickable footer row.
            View more = (View) a.listView.findViewById(R.id.footerGetMore).getParent();
            more.performClick();
            waitForReply(a);
            assertEquals("3", lastSearch(a).get("page"));
            List<View> rows = rows(a);
            assertEquals(5, rows.size());
            assertEquals("北京中关村悦来酒店", text(rows.get(4), R.id.name));
            // Page 3 holds the fifth hotel, so the footer now counts 5 of 5.
            assertEquals("已显示全部5/5家", footer(a));
            // Nothing more to ask for.
            more.performClick();
            // With all hotels shown, a footer click sends nothing: the last search is still page 3
            // and no request is pending.
            assertEquals("3", lastSearch(a).get("page"));
            assertEquals(-1, a.requestId);
        } finally {
            server.stop();
        }
    }

    @Test
    public void listAndMapFlipIntoEachOther() {
        HotelNearbyActivity a = openNearby();
        assertEquals(View.VISIBLE, a.mapContainer.getVisibility());
        assertEquals("列表", label(a, R.id.map));
        flip(a, R.id.map);
        assertEquals("地图", label(a, R.id.list));
        // Flipper index 1 is the list and 0 the map; each side shows its own title button and its
        // own sort or search bar.
        assertEquals(1, a.flipper.getCurrentIndex());
        assertEquals(View.GONE, a.mapContainer.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.map).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sortlayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.searchlayout).getVisibility());
        assertEquals(5, a.hotelListAdapter.getCount());
        flip(a, R.id.list);
        assertEquals(0, a.flipper.getCurrentIndex());
        assertEquals(View.GONE, a.listContainer.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.searchlayout).getVisibility());
    }

    @Test
    public void sortChoiceReloadsTheListInThatOrder() throws Exception {
        HotelNearbyActivity a = openNearby();
        flip(a, R.id.map);
        String[] keys = {"distance", "price", "star"};
        String[] labels = {"距离", "价格", "星级"};
        // Distance is the checked sort at start. Each dialog must show the previous choice as
        // checked.
        int checked = 0;
        // The order price, star, distance ends back on distance, so the first row afterwards is
        // the nearest hotel.
        for (int i : new int[] {1, 2, 0}) {
            a.findViewById(R.id.sort_btn).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals(3, dialog.getListView().getCount());
            assertEquals(checked, dialog.getListView().getCheckedItemPosition());
            shadowOf(dialog).clickOnItem(checked = i);
            waitForReply(a);
            assertEquals(keys[i], lastSearch(a).get("sort"));
            assertEquals(labels[i], label(a, R.id.sort_btn));
            // Nearest first, cheapest first, most stars first.
            List<Double> values = new ArrayList<Double>();
            for (Object h : a.hotelList.items) {
                // Star values are negated so that an ascending check proves most stars first; for
                // example stars 5, 4, 2 become -5, -4, -2.
                values.add(Double.parseDouble(((Hotel) h).getByKey(keys[i])) * (i == 2 ? -1 : 1));
            }
            List<Double> sorted = new ArrayList<Double>(values);
            Collections.sort(sorted);
            assertEquals(sorted, values);
        }
        assertEquals("北京王府井大酒店", text(rows(a).get(0), R.id.name));
    }

    @Test
    public void datePickerChangesTheStayAndReloadsForIt() throws Exception {
        HotelNearbyActivity a = openNearby();
        // Confirming a check-in three days ahead with no check-out set makes the check-out the day
        // after.
        pickDay(a, false, 3).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReply(a);
        // The check-out follows the check-in.
        assertEquals("入住：  " + day(3).substring(5) + "   退房：  " + day(4).substring(5), label(a, R.id.date_btn));
        Map<String, String> sent = lastSearch(a);
        assertEquals(day(3), sent.get("date_checkin"));
        assertEquals(day(4), sent.get("date_checkout"));
        // A new stay starts the results over at page 1.
        assertEquals("1", sent.get("page"));
        assertEquals(5, a.hotelList.items.size());
    }

    @Test
    public void listRowAndMapBubbleOpenTheHotel() {
        HotelNearbyActivity a = openNearby();
        // detailTask is static, so it is cleared first to make the assertion read the task this
        // tap created.
        HotelNearbyActivity.detailTask = null;
        Hotel hotel = (Hotel) a.hotelList.items.get(2);
        tapPin(a, hotel);
        Rect bubble = ReflectionHelpers.getField(a.hotelOverlay, "popupBounds");
        tap(a.mapView, bubble.centerX(), bubble.centerY());
        assertOpens(HotelDetailActivity.class, TestSupport.nextStarted(a));
        // The bubble tap hands the detail screen a task whose cached hotel is the tapped one.
        assertEquals(hotel.getByKey("id"), HotelNearbyActivity.detailTask.getCache().getByKey("id"));
        // A hotel without coordinates gets no pin; the pins after it still open their own hotels.
        ((Hotel) a.hotelList.items.get(0)).put("lat", null);
        a.hotelOverlay.setResult(a.hotelList);
        tapPin(a, hotel);
        bubble = ReflectionHelpers.getField(a.hotelOverlay, "popupBounds");
        tap(a.mapView, bubble.centerX(), bubble.centerY());
        assertOpens(HotelDetailActivity.class, TestSupport.nextStarted(a));
        assertEquals(hotel.getByKey("id"), HotelNearbyActivity.detailTask.getCache().getByKey("id"));

        flip(a, R.id.map);
        // performItemClick sends the fifth row with its list position, which also sets the static
        // selectedHotel.
        a.listView.performItemClick(rows(a).get(4), 4, 4);
        assertOpens(HotelDetailActivity.class, TestSupport.nextStarted(a));
        assertEquals("北京中关村悦来酒店", HotelNearbyActivity.selectedHotel.getByKey("name"));
        assertEquals(HotelNearbyActivity.selectedHotel.getByKey("id"),
                HotelNearbyActivity.detailTask.getCache().getByKey("id"));
    }

    @Test
    public void footerTabsOpenTheirScreensAndTheBadgeShowsNewPromotions() {
        HotelNearbyActivity a = openNearby();
        TextView badge = a.findViewById(R.id.footer_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the startup reply's two new promotions.
        assertEquals("2", badge.getText().toString());
        a.findViewById(R.id.footerNearby).performClick();
        // The nearby tab is the current screen, so tapping it starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        int[] tabs = {R.id.footerOrder, R.id.footerFavor, R.id.footerLast, R.id.footerMore, R.id.footer_cart_highlight};
        Class<?>[] screens = {ReservationHistoryActivity.class, FavorActivity.class, HotelLastActivity.class,
                MoreActivity.class, PromotionListActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            a.findViewById(tabs[i]).performClick();
            // Each tab starts its own screen, and the nearby screen is not finished.
            assertOpens(screens[i], shadowOf(a).getNextStartedActivity());
        }
        assertFalse(a.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        HotelNearbyActivity a = openNearby();
        HotelWuyouApp app = a.app;
        a.onBackPressed();
        // The first back press only shows the exit toast.
        assertEquals(getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // The second back press finishes asynchronously. The app drops its location tracker and
        // kills its own process, which ShadowProcess records.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertNull(app.getLocationTracker());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // ---- rules ----

    @Test
    public void aFailedPageShowsTheErrorAndIsAskedForAgain() throws Exception {
        ApiServer server = pagingServer();
        try {
            HotelWuyouApp app = (HotelWuyouApp) RuntimeEnvironment.getApplication();
            app.appName = server.getBaseUrl();
            HotelNearbyActivity a = openNearby();
            flip(a, R.id.map);
            assertEquals("已显示2/5家，点击查看更多", footer(a));
            View footer = (View) a.listView.findViewById(R.id.footerGetMore).getParent();
            // Only the next request fails; the address is put back before the retry.
            app.appName = "http://127.0.0.1:1";
            footer.performClick();
            assertTrue(TestSupport.waitFor(() -> getString(R.string.getMoreError).equals(footer(a))));
            app.appName = server.getBaseUrl();
            footer.performClick();
            waitForReply(a);
            // The failed page is not counted, so the retry asks for page 2 again instead of 3.
            assertEquals("2", lastSearch(a).get("page"));
            assertEquals(4, rows(a).size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSortThatFailsAfterTheLastPageIsSentAgainFromTheFooter() throws Exception {
        HotelWuyouApp app = (HotelWuyouApp) RuntimeEnvironment.getApplication();
        HotelNearbyActivity a = openNearby();
        flip(a, R.id.map);
        String server = app.appName;
        // The sort reload fails, so the footer shows the error text instead of a count.
        app.appName = "http://127.0.0.1:1";
        a.findViewById(R.id.sort_btn).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertTrue(TestSupport.waitFor(() -> getString(R.string.getMoreError).equals(footer(a))));
        app.appName = server;
        ((View) a.listView.findViewById(R.id.footerGetMore).getParent()).performClick();
        waitForReply(a);
        Map<String, String> sent = lastSearch(a);
        assertEquals("price", sent.get("sort"));
        assertEquals("1", sent.get("page"));
        assertEquals("北京前门安居快捷酒店", text(rows(a).get(0), R.id.name));
    }

    @Test
    public void distancesAreKilometresFromTheSearchPoint() {
        NearbyHotels result = new NearbyHotels();
        // The four places lie about 80 m away, about 11 km away, in 上海, and exactly on the search
        // point.
        String[][] places = {{"39.9135", "116.4107"}, {"39.983", "116.315"}, {"31.2405", "121.4905"}, {"39.913", "116.41"}};
        for (String[] place : places) {
            Hotel hotel = new Hotel();
            hotel.put("lat", place[0]);
            hotel.put("lng", place[1]);
            result.getHotels().add(hotel);
        }
        result.updateDistances(new GeoPoint(39913000, 116410000));
        // Metres cut to tens, then two decimals under 10 km, one under 100 km, none beyond.
        assertEquals("0.08", ((Hotel) result.getHotels().get(0)).getByKey("distance"));
        assertEquals("11.2", ((Hotel) result.getHotels().get(1)).getByKey("distance"));
        assertEquals("1068", ((Hotel) result.getHotels().get(2)).getByKey("distance"));
        // The exact search point gives "0", not "0.00".
        assertEquals("0", ((Hotel) result.getHotels().get(3)).getByKey("distance"));
    }

    @Test
    public void checkOutPickedAloneGoesOutWithTheCheckIn() throws Exception {
        HotelNearbyActivity a = openNearby();
        // A check-out picked alone keeps today as the check-in.
        pickDay(a, true, 3).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReply(a);
        Map<String, String> sent = lastSearch(a);
        assertEquals(day(0), sent.get("date_checkin"));
        assertEquals(day(3), sent.get("date_checkout"));
        // A check-out before the check-in becomes the day after it, with a warning.
        AlertDialog dialog = pickDay(a, true, -1);
        // The warning appears as soon as the picker is set before the check-in, before the dialog
        // is confirmed.
        assertEquals(getString(R.string.tip_not_before_checkin), ShadowToast.getTextOfLatestToast());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReply(a);
        assertEquals(day(0), lastSearch(a).get("date_checkin"));
        // The early check-out is replaced by the day after the check-in, so the stay runs from
        // today to tomorrow.
        assertEquals(day(1), lastSearch(a).get("date_checkout"));
    }
}
