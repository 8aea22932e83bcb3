/*
 * Drives the nearby-hotels screen through each of its search tools under Robolectric and checks
 * which hotels come back for each choice. The helpers below carry out the repeated steps.
 * waitForMove polls until destPoint matches a coordinate and requestId is back at -1. submitSearch
 * replays a system search result through SearchHelperActivity, then pauses and resumes the screen
 * that asked. openFilter, choose, dragRangeTo and submitFilter take an AdvanceSearchActivity from
 * opening to its result. Every test starts from NearbyTest.openNearby and reads the request
 * through NearbyTest.lastSearch, so those reads must follow a waitForMove or waitForReply.
 */
package com.welnovel.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.widget.DoubleEndSeekBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The search tools of the nearby screen: city picker, place search, landmarks, long-press,
 * re-locate and the advanced filter, each reloading the hotels for what the user chose. The
 * screen starts as the app starts it (NearbyTest.openNearby): located by cell near 王府井, 北京.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SearchToolsTest {

    /**
     * Keeps the list's own order, so tests comparing whole lists also check how the screen sorts
     * them; each item is cast to Hotel and its "name" read.
     */
    private static List<String> hotels(HotelNearbyActivity a) {
        List<String> names = new ArrayList<String>();
        for (Object h : a.hotelList.items) {
            names.add(((Hotel) h).getByKey("name"));
        }
        return names;
    }

    /**
     * Text of the place bubble on the map, which the tests check for a street or area name after
     * each move.
     */
    private static String bubble(HotelNearbyActivity a) {
        return NearbyTest.text(a.mapView, R.id.myplaceText);
    }

    /** Waits until the map has moved to the point and the hotels around it have come. */
    private static void waitForMove(HotelNearbyActivity a, double lat, double lng) {
        // The cast truncates toward zero instead of rounding, so the match holds only if destPoint
        // was built from the same double by the same conversion.
        int latE6 = (int) (lat * 1E6), lngE6 = (int) (lng * 1E6);
        // requestId == -1 marks that no hotel request is pending, so the wait also covers the
        // reload around the new point; after ten seconds waitFor gives false and the assert fails.
        assertTrue(TestSupport.waitFor(() -> a.destPoint.getLatitudeE6() == latE6
                && a.destPoint.getLongitudeE6() == lngE6 && a.requestId == -1));
    }

    /** Hands the query back as the system search UI does, then returns to the screen that asked. */
    private static void submitSearch(Activity screen, String from, String query) {
        // Tells the search handler which screen asked: the tests pass "HotelList" for the nearby
        // screen and "Advance" for the filter.
        Bundle appData = new Bundle();
        appData.putString("search", from);
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)
                .putExtra(SearchManager.APP_DATA, appData);
        // create() runs onCreate, so isFinishing being true shows the helper activity took the
        // query and closed without showing anything.
        assertTrue(Robolectric.buildActivity(SearchHelperActivity.class, intent).create().get().isFinishing());
        // Pausing and then resuming the asking screen replays the lifecycle of coming back from
        // the search UI; the reloads asserted after this helper depend on that resume.
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
    }

    /**
     * Depth-first search returning the first ListView in a view tree, or null; the loop condition
     * checks for ViewGroup on every pass, so a leaf view ends it at once.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the advanced filter from the screen. */
    private static AdvanceSearchActivity openFilter(HotelNearbyActivity a) {
        a.findViewById(R.id.advsearch_btn).performClick();
        // Robolectric records started intents instead of launching them, and this call removes the
        // intent from the queue, so each call takes exactly the intent of its own click.
        Intent intent = shadowOf(a).getNextStartedActivity();
        TestSupport.assertOpens(AdvanceSearchActivity.class, intent);
        // setup() runs the filter through create, start and resume, so its rows and views exist
        // when the helper returns.
        return Robolectric.buildActivity(AdvanceSearchActivity.class, intent).setup().get();
    }

    /** Taps a single-choice row of the filter and picks the item. */
    private static void choose(AdvanceSearchActivity f, int row, int item) {
        // The row click is expected to show a single-choice AlertDialog; getLatestDialog takes the
        // most recent one, so choose(f, 2, 2) gives the star row its third item.
        shadowOf((ListView) f.findViewById(R.id.hotel_search_list)).performItemClick(row);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
    }

    private static String row(AdvanceSearchActivity f, int row) {
        // items holds one map per filter row, and "value" is the text the row shows for its
        // current pick (the no-limit text when nothing is set).
        return (String) ((Map<?, ?>) f.items.get(row)).get("value");
    }

    /** Drags the right end of the range row's slider to a fraction of its width and confirms. */
    private static void dragRangeTo(AdvanceSearchActivity f, float fraction) {
        // Row 0 opens the dialog holding the range slider; idling lets it lay out, so the width
        // and the thumb rectangle are real before the touches.
        shadowOf((ListView) f.findViewById(R.id.hotel_search_list)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        DoubleEndSeekBar bar = f.seekBar;
        // rightThumbRect is private, so it is read by reflection, and the down event is placed at
        // its centre so that it lands on the right thumb.
        Rect thumb = ReflectionHelpers.getField(bar, "rightThumbRect");
        // Target x in the bar's own coordinates: on a 400-pixel bar, 0.5f gives 200 and 1f gives
        // the far right edge.
        int x = (int) (bar.getWidth() * fraction);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share the downTime t and have rising event times, so they form one
        // gesture; only x changes and y stays on the thumb's centre line.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, thumb.centerX(), thumb.centerY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, thumb.centerY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, thumb.centerY(), 0));
        // Confirms the range; the tests read the row text and f.settings right after this, so it
        // must have been applied by then.
        f.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the filter and hands its result to the screen, then waits for the reload. */
    private static void submitFilter(HotelNearbyActivity a, AdvanceSearchActivity f) {
        f.findViewById(R.id.submit).performClick();
        // The submit button must set a result and finish the filter before that result can be
        // handed back.
        assertTrue(f.isFinishing());
        // receiveResult finds the request code by matching the filter's starting intent against
        // those started for a result, then calls the screen's onActivityResult with the filter's
        // result.
        shadowOf(a).receiveResult(f.getIntent(), shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        // Blocks until the reload that the result triggers has come back, so lastSearch and hotels
        // show the new request.
        NearbyTest.waitForReply(a);
    }

    /**
     * The filter button's counter of active settings: the keyword counts as one, so the keyword
     * plus a star gives 筛选(2).
     */
    private static String filterMsg(HotelNearbyActivity a) {
        return NearbyTest.text(a, R.id.filter_msg);
    }

    // ---- jobs ----

    @Test
    public void cityPickerReloadsTheHotelsOfTheChosenCity() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        a.findViewById(R.id.my_location).performClick();
        assertTrue(a.cityDialog.isShowing());
        GridView hot = a.cityDialog.findViewById(R.id.hot_city_grid);
        // Hot-city index 1 is checked by its text so the next click is known: 上海, sent as city_id
        // 2.
        assertEquals("上海", ((TextView) hot.getAdapter().getView(1, null, hot)).getText().toString());
        shadowOf(hot).performItemClick(1);
        assertFalse(a.cityDialog.isShowing());
        waitForMove(a, 31.230416, 121.473701);
        assertEquals("2", NearbyTest.lastSearch(a).get("city_id"));
        assertEquals(Arrays.asList("上海人民广场安居快捷酒店", "上海外滩华美酒店", "上海陆家嘴云庭商务酒店", "上海徐家汇悦来酒店"),
                hotels(a));

        // The full list, filtered as the user types.
        a.findViewById(R.id.my_location).performClick();
        // more_city shows the full city list inside the same dialog.
        a.cityDialog.findViewById(R.id.more_city).performClick();
        ListView all = a.cityDialog.findViewById(R.id.city_list);
        assertEquals(View.VISIBLE, all.getVisibility());
        ((EditText) a.cityDialog.findViewById(R.id.search_text)).setText("广");
        // Idling lets the typed text's filtering reach the adapter; "广" leaves one city, the one
        // sent as city_id 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, all.getAdapter().getCount());
        shadowOf(all).performItemClick(0);
        waitForMove(a, 23.129110, 113.264385);
        assertEquals("3", NearbyTest.lastSearch(a).get("city_id"));
        assertEquals(3, hotels(a).size());
        assertTrue(hotels(a).get(0).startsWith("广州"));

        // The current place (the phone is still at the start's cell) locates again.
        a.findViewById(R.id.my_location).performClick();
        // city_name locates again, and the cell still set by openNearby brings the map back to
        // 39.913, 116.41.
        a.cityDialog.findViewById(R.id.city_name).performClick();
        assertFalse(a.cityDialog.isShowing());
        waitForMove(a, 39.913, 116.41);
        assertEquals("北京王府井大酒店", hotels(a).get(0));
    }

    @Test
    public void placeSearchMovesToTheOneHitAndRemembersTheQuery() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        // The search box opens the system search UI; what the user submits comes back through it.
        a.findViewById(R.id.search).performClick();
        // "HotelList" routes the query to the nearby screen rather than to the filter.
        submitSearch(a, "HotelList", "天安门");
        assertEquals("天安门", ((EditText) a.findViewById(R.id.search)).getText().toString());
        waitForMove(a, 39.908722, 116.397499);
        // The request is made around the found point, with the latitude sent as text and the city
        // as 1.
        assertEquals("39.908722", NearbyTest.lastSearch(a).get("lat"));
        assertEquals("1", NearbyTest.lastSearch(a).get("city_id"));
        assertTrue(bubble(a), bubble(a).contains("东长安街"));
        // The query is offered again as a recent suggestion.
        Uri suggest = Uri.parse("content://com.welnovel.hf.search/search_suggest_query");
        // The recent query may be saved after the move, so the suggestion provider is polled with
        // 天安 as the selection argument; try-with-resources closes the cursor on every poll.
        assertTrue(TestSupport.waitFor(() -> {
            try (Cursor c = a.getContentResolver().query(suggest, null, " ?", new String[] {"天安"}, null)) {
                return c != null && c.moveToFirst()
                        && "天安门".equals(c.getString(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            }
        }));
    }

    @Test
    public void landmarkPickedForTheCityMovesTheMapThere() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        View navigate = a.findViewById(R.id.tip_set_dest);
        // The set-destination tip shows on the start screen and opens the landmark picker.
        assertEquals(View.VISIBLE, navigate.getVisibility());
        navigate.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The landmark screen is given the current city id as its "city" extra, which is "1" for
        // the start in 北京.
        assertEquals("1", intent.getStringExtra("city"));
        LocationsActivity places = Robolectric.buildActivity(LocationsActivity.class, intent).setup().get();
        ExpandableListView groups = places.getExpandableListView();
        assertEquals(4, groups.getExpandableListAdapter().getGroupCount());
        // A group's children enter the flat list only once it is expanded, and the looper run lets
        // the list rebuild before the click.
        groups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // 商业区: 王府井, 国贸, ...
        shadowOf(groups).performItemClick(groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)));
        assertTrue(places.isFinishing());
        // The result is handed back by hand with the intent that started the picker, as in
        // submitFilter.
        shadowOf(a).receiveResult(intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        waitForMove(a, 39.9087, 116.4605);
        assertEquals("北京国贸云庭商务酒店", hotels(a).get(0));
        assertTrue(bubble(a), bubble(a).contains("国贸"));
    }

    @Test
    public void longPressOnTheMapShowsTheAddressThereAndReloadsAroundIt() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        // The pixel of a chosen point is turned back into a GeoPoint, which pixel rounding can
        // shift, so the test expects pressed rather than the original point.
        Point p = a.mapView.getProjection().toPixels(new GeoPoint(39983000, 116315000), null);
        GeoPoint pressed = a.mapView.getProjection().fromPixels(p.x, p.y);
        long t = SystemClock.uptimeMillis();
        a.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        // The finger stays down while the looper runs 600 ms of scheduled time, longer than the
        // platform's long-press timeout, so the press is not taken as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, p.x, p.y, 0));
        waitForMove(a, pressed.getLatitudeE6() / 1E6, pressed.getLongitudeE6() / 1E6);
        // The latitude is sent as the decimal text of pressed's microdegrees: 39983000 would be
        // sent as "39.983".
        assertEquals(String.valueOf(pressed.getLatitudeE6() / 1E6), NearbyTest.lastSearch(a).get("lat"));
        assertEquals("北京中关村悦来酒店", hotels(a).get(0));
        // The address comes from the reverse look-up separately from the hotels, so it is polled
        // on its own.
        assertTrue(TestSupport.waitFor(() -> bubble(a).contains("海淀区中关村大街")));
    }

    @Test
    public void relocateMovesToTheNewFixAndReloadsThere() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        // The phone has travelled to 上海 since the start in 北京: a tower the cell look-up does not know.
        NearbyTest.cell(1, 1);
        a.findViewById(R.id.btnLocal).performClick();
        // Relocating shows the progress dialog while it waits for a fix.
        assertTrue(a.progressDialog.isShowing());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2325);
        fix.setLongitude(121.472);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation delivers the fix to listeners registered on the shadow LocationManager.
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitForMove(a, 31.2325, 121.472);
        assertEquals("上海人民广场安居快捷酒店", hotels(a).get(0));
        assertEquals(4, hotels(a).size());
        assertTrue(TestSupport.waitFor(() -> bubble(a).contains("西藏中路")));
        // The city label follows the new fix to 上海.
        assertEquals("上海", NearbyTest.label(a, R.id.my_location));
    }

    @Test
    public void advancedFilterReloadsWithThePicksAndResetClearsThem() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        assertEquals("筛选(0)", filterMsg(a));
        AdvanceSearchActivity f = openFilter(a);
        // The keyword comes from the system search UI.
        f.findViewById(R.id.hotel_name_key).performClick();
        // "Advance" sends the keyword to the filter screen, which shows it in hotel_name_key.
        submitSearch(f, "Advance", "云庭");
        assertEquals("云庭", ((EditText) f.findViewById(R.id.hotel_name_key)).getText().toString());
        // Row 2 is the star row; its item 2, 三星级, goes out as star "3".
        choose(f, 2, 2);
        assertEquals("三星级", row(f, 2));
        submitFilter(a, f);
        assertEquals("筛选(2)", filterMsg(a));
        Map<String, String> sent = NearbyTest.lastSearch(a);
        assertEquals("云庭", sent.get("q"));
        assertEquals("3", sent.get("star"));
        assertEquals(Arrays.asList("北京国贸云庭商务酒店"), hotels(a));

        // Reopened, the filter shows the picks; reset clears them all.
        f = openFilter(a);
        assertEquals("云庭", ((EditText) f.findViewById(R.id.hotel_name_key)).getText().toString());
        assertEquals("三星级", row(f, 2));
        // right_btn resets the filter: it empties the keyword and turns all four rows back to the
        // no-limit text.
        f.findViewById(R.id.right_btn).performClick();
        assertEquals("", ((EditText) f.findViewById(R.id.hotel_name_key)).getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals("不限", row(f, i));
        }
        submitFilter(a, f);
        assertEquals("筛选(0)", filterMsg(a));
        sent = NearbyTest.lastSearch(a);
        // With nothing set, q and star are left out of the request rather than sent empty, and all
        // five hotels of the start area come back.
        assertFalse(sent.containsKey("q"));
        assertFalse(sent.containsKey("star"));
        assertEquals(5, hotels(a).size());
    }

    // ---- rules ----

    @Test
    public void eachFilterRowIsSentInItsOwnSlotAndNoLimitSendsNothing() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        // Row 0, the distance range: the slider's right end halfway leaves out 中关村 (11 km).
        AdvanceSearchActivity f = openFilter(a);
        dragRangeTo(f, 0.5f);
        // settings[1] holds the radius as it is sent, a comma and then whole kilometres; a value
        // of ",8" would show in the row as 8公里.
        String radius = f.settings[1];
        assertTrue(radius, radius.matches(",\\d+"));
        assertTrue(row(f, 0), row(f, 0).endsWith(radius.substring(1) + "公里"));
        submitFilter(a, f);
        assertEquals(radius, NearbyTest.lastSearch(a).get("radius"));
        // Of the five start hotels, 中关村 at 11 km is the one that falls outside.
        assertEquals(4, hotels(a).size());
        assertFalse(hotels(a).contains("北京中关村悦来酒店"));
        assertEquals("筛选(1)", filterMsg(a));

        // Row 1, price: the range back to no limit, 200-300元 (prices that no weekend rate moves).
        f = openFilter(a);
        // Dragging to the far right end puts the range back to no limit, and radius is then left
        // out of the request.
        dragRangeTo(f, 1f);
        assertEquals("不限", row(f, 0));
        // Price row item 2 is 200-300元, which goes out as price "200,300".
        choose(f, 1, 2);
        assertEquals("200-300元", row(f, 1));
        submitFilter(a, f);
        Map<String, String> sent = NearbyTest.lastSearch(a);
        assertEquals("200,300", sent.get("price"));
        assertFalse(sent.containsKey("radius"));
        assertEquals(Arrays.asList("北京国贸云庭商务酒店", "北京中关村悦来酒店"), hotels(a));
        // The count is still 1, because the price replaced the radius as the only active setting.
        assertEquals("筛选(1)", filterMsg(a));

        // Rows 2 and 3, star and brand: price back to no limit, 经济型 and 安居快捷.
        f = openFilter(a);
        // Item 0 of each row is its no-limit choice; here it clears the price.
        choose(f, 1, 0);
        // Star item 1 is 经济型, sent as star "2"; brand item 2 is 安居快捷, sent under its own name.
        choose(f, 2, 1);
        choose(f, 3, 2);
        assertEquals("经济型", row(f, 2));
        assertEquals("安居快捷", row(f, 3));
        submitFilter(a, f);
        sent = NearbyTest.lastSearch(a);
        assertFalse(sent.containsKey("price"));
        assertEquals("2", sent.get("star"));
        assertEquals("安居快捷", sent.get("brand"));
        assertEquals(Arrays.asList("北京前门安居快捷酒店"), hotels(a));
        assertEquals("筛选(2)", filterMsg(a));

        // The brand's own no-limit item is not sent as a brand.
        f = openFilter(a);
        // Brand item 0 clears the brand and leaves star as the only setting.
        choose(f, 3, 0);
        assertEquals("不限", row(f, 3));
        submitFilter(a, f);
        assertFalse(NearbyTest.lastSearch(a).containsKey("brand"));
        assertEquals("筛选(1)", filterMsg(a));
    }

    @Test
    public void placeWithNoHitOnlySaysSoAndSeveralHitsOfferAChoice() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        // Kept so that the map target can be checked as unchanged after the failed search.
        GeoPoint before = a.destPoint;
        // No place is found for 火星, so the screen only shows the error toast.
        submitSearch(a, "HotelList", "火星");
        assertTrue(TestSupport.waitFor(() -> a.getString(R.string.error_search_address)
                .equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, a.destPoint);
        assertFalse(a.progressDialog.isShowing());

        // 外滩 in 上海: the place and a hotel on it.
        a.findViewById(R.id.my_location).performClick();
        // Moves to 上海 first, so that 外滩 is searched in that city.
        shadowOf((GridView) a.cityDialog.findViewById(R.id.hot_city_grid)).performItemClick(1);
        NearbyTest.waitForReply(a);
        submitSearch(a, "HotelList", "外滩");
        // The progress dialog is itself an AlertDialog, so the wait passes over it until the
        // choice dialog is the latest one showing.
        assertTrue(TestSupport.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The choice list is found by walking the dialog's decor view.
        ListView hits = listIn(choice.getWindow().getDecorView());
        assertEquals(2, hits.getAdapter().getCount());
        // Each entry begins with a name and a space; the place comes first and the hotel on it
        // second.
        assertTrue(hits.getAdapter().getItem(0).toString().startsWith("外滩 "));
        assertTrue(hits.getAdapter().getItem(1).toString().startsWith("上海外滩华美酒店 "));
        // Picking the hotel closes the dialog and moves the map to that hotel's point.
        shadowOf(hits).performItemClick(1);
        assertFalse(choice.isShowing());
        waitForMove(a, 31.2405, 121.4905);
        assertEquals("上海外滩华美酒店", hotels(a).get(0));
    }

    @Test
    public void relocateFallsBackToTheCellAndWithoutAnyFixSaysSo() throws Exception {
        HotelNearbyActivity a = NearbyTest.openNearby();
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS and passive providers off, relocating has no provider fix and falls back to
        // the cell look-up.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);
        // No provider: the cell look-up answers (tower 10102, near 前门).
        NearbyTest.cell(4101, 10102);
        a.findViewById(R.id.btnLocal).performClick();
        waitForMove(a, 39.9, 116.398);
        assertEquals("北京前门安居快捷酒店", hotels(a).get(0));

        // Neither a provider nor a known cell: the toast, and the map stays.
        NearbyTest.cell(1, 1);
        // Clearing the toast record makes exactly one toast mean the failure message alone.
        ShadowToast.reset();
        a.findViewById(R.id.btnLocal).performClick();
        // This relocation is left with neither a provider nor a known cell.
        assertTrue(TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 1));
        assertEquals(a.getString(R.string.get_current_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(a.progressDialog.isShowing());
        // The map keeps the 前门 point from the first relocation.
        assertEquals((int) (39.9 * 1E6), a.destPoint.getLatitudeE6());
    }
}
