/*
 * Drives HotelDetailActivity through Robolectric the way its callers reach it, and asserts what
 * each tab, dialog and button shows or starts. Most tests go through open(), which puts a
 * one-night stay on the shared HotelWuyouApp, calls the static openHotelDetail from a throwaway
 * activity and builds the detail screen from the intent that call started. loadDetail instead
 * fills a HotelDataLoader directly for the launch() paths, which read the loader and hotel from
 * other activities' static fields. The app's dates and the screen's statics (detailTask,
 * hotelInfo, the selected room) are shared between the screen and the assertions, so every test
 * sets the stay through stayTonight, directly or via open, before anything reads it.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.NearbyTest.setDay;
import static com.welnovel.hotel.NearbyTest.text;
import static com.welnovel.hotel.TestSupport.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.mapabc.mapapi.GeoPoint;
import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.HotelImage;
import com.welnovel.hotel.model.entity.RoomOffer;
import com.welnovel.hotel.model.request.HotelDetailRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The hotel detail screen (issue 6), opened the way its callers open it, against the server
 * replacement: rooms, dates, info and reviews, photos, map, favorites and phone-only offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = { HotelDetailTest.RealTabHost.class, HotelDetailTest.RealTabSpec.class })
public class HotelDetailTest {

    /** The real TabHost, as a device runs it: Robolectric's stand-in puts no tab into the TabWidget. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // Declares no shadow methods of its own, so TabSpec calls run the framework code; together
    // with RealTabHost this makes the tab indicators exist, and the tests click them by index.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** A hotel as the lists (search, last-minute, favorites) hand it over. */
    private static Hotel listHotel(String id) {
        // Only the id "1" gets the first hotel's fields; any other id, unknown ones included, gets
        // the second hotel's name, address and coordinates, so callers pass "1" or "2".
        Hotel h = new Hotel();
        h.put("id", id);
        if (id.equals("1")) {
            h.put("name", "北京王府井大酒店");
            h.put("address", "东城区王府井大街57号");
            // These strings become the map marker: 39.9135 times one million is the 39913500
            // latitude the map test asserts.
            h.put("lat", "39.9135");
            h.put("lng", "116.4107");
        } else {
            h.put("name", "北京前门安居快捷酒店");
            h.put("address", "东城区前门大街28号");
            h.put("lat", "39.8995");
            h.put("lng", "116.3975");
        }
        h.put("city_name", "北京");
        return h;
    }

    /** The stay the lists set before they open a hotel: tonight, one night. */
    static HotelWuyouApp stayTonight() {
        // Both dates go onto the app singleton, so every screen and later assertion sees this
        // stay. Check-out is the same clock time one day of year later, and Calendar.add carries
        // it into the next year on December 31.
        HotelWuyouApp app = HotelWuyouApp.getInstance();
        Calendar out = Calendar.getInstance();
        out.add(Calendar.DAY_OF_YEAR, 1);
        app.setCheckInDate(Calendar.getInstance());
        app.setCheckOutDate(out);
        return app;
    }

    /** Opens the detail as the last-minute list, favorites and orders do: openHotelDetail, then its intent. */
    private static HotelDetailActivity open(Hotel hotel) {
        stayTonight();
        // Any started activity serves as the caller; the intent openHotelDetail starts from it is
        // then read back with TestSupport.nextStarted.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotelDetailActivity.openHotelDetail(from, hotel, null);
        Intent next = TestSupport.nextStarted(from);
        // A null third argument to openHotelDetail must still produce the "from-my" flag, or the
        // test stops here.
        assertTrue(next.getBooleanExtra("from-my", false));
        // Tests read the room list as soon as this returns, so the detail data must already be in
        // place once setup() has run create, start and resume.
        return Robolectric.buildActivity(HotelDetailActivity.class, next).setup().get();
    }

    /** Runs hotel_detailx for the app's stay on a fresh loader, as the nearby list and favorites do before launch(). */
    static HotelDataLoader loadDetail(String id) {
        // A one-element array, because the lambda can only capture effectively final locals. The
        // flag becomes true only when the result equals "Success", so a failed load makes waitFor
        // give up and the assert fail.
        boolean[] done = new boolean[1];
        HotelDataLoader loader = new HotelDataLoader((request, result) -> done[0] = "Success".equals(result));
        HotelDetailRequest request = new HotelDetailRequest(id);
        // Both dates come from the app, so stayTonight or another setter must run first.
        request.putParam("date_checkin", HotelWuyouApp.getInstance().getCheckInDateText());
        request.putParam("date_checkout", HotelWuyouApp.getInstance().getCheckOutDateText());
        loader.loadDetail(request);
        assertTrue(TestSupport.waitFor(() -> done[0]));
        return loader;
    }

    private static ListView rooms(HotelDetailActivity a) {
        return (ListView) a.findViewById(R.id.list);
    }

    private static RoomOffer offerAt(ListView list, int row) {
        // Adapter items are maps, and each row's RoomOffer sits under the "offer" key.
        return (RoomOffer) ((Map<?, ?>) list.getItemAtPosition(row)).get("offer");
    }

    private static int imageRes(ImageView view) {
        // Returns the resource id the drawable was built from, so assertions compare R.drawable
        // constants rather than images.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The visible label of a title-bar button. */
    static String label(View view) {
        // Searches depth-first and returns the first visible TextView with non-empty text, so a
        // hidden label is skipped in favour of the shown one. Only the TextView's own visibility
        // counts, not its parents'. Nothing visible with text gives null.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String s = label(((ViewGroup) view).getChildAt(i));
                if (s != null && !s.isEmpty()) {
                    return s;
                }
            }
        }
        return null;
    }

    private static int day(Calendar c) {
        // Packs year and day of year into one int: day 45 of 2025 gives 2025045. Two calendars on
        // the same date then compare equal whatever their clock times.
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    private static List<String> prices(ListView list) {
        List<String> res = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Prices stay the raw strings the offers hold, so lists are compared against values
            // such as "168".
            res.add(offerAt(list, i).getByKey("price"));
        }
        return res;
    }

    private static boolean roomsShown(HotelDetailActivity a) {
        // Both conditions are required: the loading view gone and the list visible is the state a
        // finished reload leaves.
        return a.findViewById(R.id.loading).getVisibility() == View.GONE && rooms(a).getVisibility() == View.VISIBLE;
    }

    // ---- jobs ----

    @Test
    public void roomsTabListsRoomsByPriceAndOpensBookingForTappedRoom() {
        HotelDetailActivity a = open(listHotel("2"));
        ListView list = rooms(a);
        // Tonight's offer (168), the rack rate (238) and the full double room (258), cheapest first.
        assertEquals(List.of("168", "238", "258"), prices(list));

        // A null convertView makes the adapter inflate a fresh row, so each row is checked as
        // built from its offer alone.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("标准间", text(row, R.id.room_name));
        assertEquals("双床 免费WiFi", text(row, R.id.iteminfo));
        assertEquals("¥168", text(row, R.id.pricex));
        assertEquals("原价:¥238", text(row, R.id.refund));
        // The saving is the rack rate minus tonight's price: 238 - 168 = 70.
        assertEquals("省¥70", text(row, R.id.save));
        assertEquals(R.drawable.detail_booking, imageRes((ImageView) row.findViewById(R.id.iconx)));
        row = list.getAdapter().getView(1, null, list);
        // The rack-rate row shows a cashback in the refund field and leaves the saving empty.
        assertEquals("返现:¥11", text(row, R.id.refund));
        assertEquals("", text(row, R.id.save));
        row = list.getAdapter().getView(2, null, list);
        assertEquals(R.drawable.detail_room_full, imageRes((ImageView) row.findViewById(R.id.iconx)));
        // A full room can't be tapped.
        assertTrue(list.getAdapter().isEnabled(1));
        assertFalse(list.getAdapter().isEnabled(2));

        // Row 1 is tapped, not row 0, so the identity check below proves the booking got the
        // tapped offer object itself, compared with ==, and not merely the cheapest.
        Shadows.shadowOf(list).performItemClick(1);
        assertOpens(HotelReservationActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
        assertTrue(offerAt(list, 1) == HotelDetailActivity.getSelectedRoom());
        assertEquals("BAR", HotelDetailActivity.getSelectedRoom().rate.getByKey("code"));
    }

    @Test
    public void hotelSeenBeforeListsItsDiscountedRoomsOrTheNoRoomHeader() {
        // The last-minute list marks the hotel visited before it opens it.
        Hotel seen = listHotel("2");
        // Marking the hotel visited switches the screen to the discounted list, and the date
        // button then shows the ischecked string.
        seen.markVisited();
        HotelDetailActivity a = open(seen);
        ListView list = rooms(a);
        assertEquals(List.of("168"), prices(list));
        assertEquals(a.getString(R.string.ischecked), ((Button) a.findViewById(R.id.change_date)).getText().toString());
        // The one row is the third offer of the full list; the booking gets that very offer.
        Shadows.shadowOf(list).performItemClick(0);
        assertOpens(HotelReservationActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
        // The LM rate code, unlike the BAR code of the normal list, shows the booking received the
        // discounted offer.
        assertEquals("LM", HotelDetailActivity.getSelectedRoom().rate.getByKey("code"));

        // Hotel 1 has no discounted room: only the no-room header, which opens nothing.
        Hotel seen1 = listHotel("1");
        seen1.markVisited();
        a = open(seen1);
        list = rooms(a);
        // The single item is the header itself, so the count equals getHeaderViewsCount and there
        // is no offer row.
        assertEquals(1, list.getCount());
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(a.getString(R.string.nonroom), ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        Shadows.shadowOf(list).performItemClick(0);
        // Tapping the header starts no activity.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void datesDialogReloadsRoomsForTheNewStay() {
        HotelDetailActivity a = open(listHotel("2"));
        HotelWuyouApp app = HotelWuyouApp.getInstance();
        a.findViewById(R.id.change_date).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Calendar tomorrow = HotelDetailActivity.addDays(Calendar.getInstance(), 1);
        // Moving check-in onto the old check-out day pushes check-out forward before anything is
        // confirmed.
        setDay(dialog, tomorrow);
        // Check-out was tomorrow, now on check-in: it moves to the day after.
        assertEquals(day(HotelDetailActivity.addDays(tomorrow, 1)), day(app.getCheckOutDate()));
        // The positive button commits the stay; idling the main looper runs the posted updates
        // before the label is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The label is the checkin_date string, a colon and the app's check-in text, so it follows
        // the app's date.
        assertEquals(a.getText(R.string.checkin_date) + ":" + app.getCheckInText(), text(a, R.id.checkin));
        // The reload runs in the background, hence the wait.
        assertTrue(TestSupport.waitFor(() -> roomsShown(a)));
        // Tonight's offer is gone from tomorrow's plan; the button works again.
        assertEquals(List.of("238", "258"), prices(rooms(a)));
        assertTrue(a.findViewById(R.id.change_date).isClickable());
    }

    @Test
    public void menuRefreshReloadsAndRefusalOrNetworkErrorLeaveTheButtonWorking() {
        HotelDetailActivity a = open(listHotel("2"));
        RoboMenu menu = new RoboMenu(a);
        // The RoboMenu is built by hand because no options panel is shown; onMenuOpened must fill
        // it before update_price can be selected.
        a.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu);
        assertNotNull(menu.findItem(R.id.update_price));

        // Stay moved to tomorrow elsewhere (the dates are the app's): refresh fetches that plan.
        HotelWuyouApp app = HotelWuyouApp.getInstance();
        // Both dates are moved in place on the app's own Calendars, so the screen sees the change
        // without any setter.
        app.getCheckInDate().add(Calendar.DAY_OF_YEAR, 1);
        app.getCheckOutDate().add(Calendar.DAY_OF_YEAR, 1);
        a.onOptionsItemSelected(menu.findItem(R.id.update_price));
        // Right after a refresh starts, the date button is disabled until the load ends.
        assertFalse(a.findViewById(R.id.change_date).isClickable());
        assertTrue(TestSupport.waitFor(() -> roomsShown(a)));
        assertEquals(List.of("238", "258"), prices(rooms(a)));

        // A check-in left in the past (app open overnight): the server refuses with its reserve_tip.
        app.getCheckInDate().add(Calendar.DAY_OF_YEAR, -2);
        a.onOptionsItemSelected(menu.findItem(R.id.update_price));
        // Only the loading view is awaited here, since a refused load leaves the list as it was.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.loading).getVisibility() == View.GONE));
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refusal.isShowing());
        assertEquals("入住日期不能早于今天", Shadows.shadowOf(refusal).getMessage().toString());
        assertTrue(a.findViewById(R.id.change_date).isClickable());

        // No network: a toast with the error, and the button works again.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // +2 brings check-in back to tomorrow, so this failure comes from the missing network
        // alone, not from the date.
        app.getCheckInDate().add(Calendar.DAY_OF_YEAR, 2);
        a.onOptionsItemSelected(menu.findItem(R.id.update_price));
        assertTrue(TestSupport.waitFor(() -> a.getString(R.string.error_no_network).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(a.findViewById(R.id.change_date).isClickable());
        // After the failure the screen shows the old list again rather than the loading view.
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, rooms(a).getVisibility());
    }

    @Test
    public void infoAndReviewsTabsShowDescriptionAddressAndMaskedReviewers() {
        HotelDetailActivity a = open(listHotel("1"));
        TabHost tabs = (TabHost) a.findViewById(R.id.tabhost);
        // The tab is reached by index through the TabWidget; index 1 carries the "info" tag and
        // index 2 holds the review list.
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        assertEquals("info", tabs.getCurrentTabTag());
        assertTrue(text(a, R.id.info).startsWith("酒店位于王府井步行街北口"));
        assertEquals("东城区王府井大街57号", text(a, R.id.hotel_address));

        tabs.getTabWidget().getChildTabViewAt(2).performClick();
        ListView reviews = (ListView) a.findViewById(R.id.comment_list);
        assertEquals(2, reviews.getCount());
        View row = reviews.getAdapter().getView(0, null, reviews);
        // The author is shown exactly as this string, with the middle digits as asterisks.
        assertEquals("138****1234", text(row, R.id.author));
        assertEquals("2025-05-01", text(row, R.id.date));
        assertEquals("位置很好，房间干净，早餐丰富。", text(row, R.id.content));
        // Review rows are disabled, so tapping one does nothing.
        assertFalse(reviews.getAdapter().isEnabled(0));
    }

    @Test
    public void photoTapOpensGalleryAtThatPhotoWithItsDot() {
        HotelDetailActivity a = open(listHotel("1"));
        TabHost tabs = (TabHost) a.findViewById(R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        Gallery strip = (Gallery) a.findViewById(R.id.gallery);
        assertEquals(3, strip.getCount());
        // The strip's pictures come through the app's image loader from the server.
        List<?> images = HotelDetailActivity.detailTask.getCache().getImages();
        String url = ((HotelImage) images.get(1)).getByKey("url");
        assertTrue(url.startsWith(TestApp.server.getBaseUrl()));
        // Waits until the app's bitmap loader can return the picture; the same url and -1 sizes
        // are passed again at the identity check below.
        assertTrue(TestSupport.waitFor(() -> FavorManager.getInstance().loadBitmap(url, -1, -1) != null));

        Shadows.shadowOf(strip).performItemClick(1);
        Intent intent = Shadows.shadowOf(a).getNextStartedActivity();
        assertOpens(GalleryActivity.class, intent);
        // The tapped position travels as the "index" extra; -1 as the default makes a missing
        // extra fail the assert.
        assertEquals(1, intent.getIntExtra("index", -1));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Idling lets the gallery apply its start position before the selection is read.
        ShadowLooper.idleMainLooper();
        Gallery big = (Gallery) gallery.findViewById(R.id.gallery);
        assertEquals(1, big.getSelectedItemPosition());
        Object shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) big.getSelectedView()).getDrawable()).getBitmap();
        // The == check proves the big gallery shows the very Bitmap object the loader returns.
        assertTrue(shown == FavorManager.getInstance().loadBitmap(url, -1, -1));
        ViewGroup dots = (ViewGroup) gallery.findViewById(R.id.indicator_container);
        assertEquals(3, dots.getChildCount());
        // Each photo has one dot, and only the one at the selected index uses the selected
        // drawable.
        assertEquals(R.drawable.indicator, imageRes((ImageView) dots.getChildAt(0)));
        assertEquals(R.drawable.indicator_selected, imageRes((ImageView) dots.getChildAt(1)));
    }

    @Test
    public void mapShowsAddressDirectionsMarkerAndStartsNavigation() {
        HotelDetailActivity a = open(listHotel("1"));
        a.findViewById(R.id.goto_map).performClick();
        Intent intent = Shadows.shadowOf(a).getNextStartedActivity();
        assertOpens(DetailMapActivity.class, intent);
        DetailMapActivity map = Robolectric.buildActivity(DetailMapActivity.class, intent).setup().get();
        assertEquals("东城区王府井大街57号", text(map, R.id.address));
        assertTrue(text(map, R.id.map_directions).startsWith("地铁1号线王府井站"));
        com.mapabc.mapapi.MapView view = (com.mapabc.mapapi.MapView) map.findViewById(R.id.map);
        // The first overlay's item 0 is the hotel marker; the lng string 116.4107 times one
        // million gives 116410700.
        GeoPoint marker = ((DetailMapOverlay) view.getOverlays().get(0)).createItem(0).getPoint();
        assertEquals(39913500, marker.getLatitudeE6());
        assertEquals(116410700, marker.getLongitudeE6());

        // No navigation app: the message.
        map.findViewById(R.id.navi).performClick();
        assertEquals(map.getText(R.string.start_navi_failed), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // With one: confirm, then the navigation intent to the hotel.
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:ll=39.9135,116.4107&title=北京王府井大酒店"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.maps";
        app.activityInfo.name = "Navigation";
        Shadows.shadowOf(map.getPackageManager()).addResolveInfoForIntent(navigation, app);
        map.findViewById(R.id.navi).performClick();
        // Confirming posts the launch, so the looper is idled before the started intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(navigation.getData(), started.getData());
    }

    @Test
    public void hotelFromAnOrderOpensDetailAndMapWithoutCoordinates() {
        // An order's hotel carries only its id and name.
        Hotel ordered = new Hotel();
        // No address or coordinates are given, so the address shown below can only come from the
        // loaded detail.
        ordered.put("id", "2");
        ordered.put("name", "北京前门安居快捷酒店");
        HotelDetailActivity a = open(ordered);
        assertEquals("东城区前门大街28号", text(a, R.id.hotel_address));
        // The suggestedRoad view also opens the map screen, here without coordinates from the
        // caller.
        a.findViewById(R.id.suggestedRoad).performClick();
        DetailMapActivity map = Robolectric.buildActivity(DetailMapActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("东城区前门大街28号", text(map, R.id.address));
        map.findViewById(R.id.navi).performClick();
        // Without coordinates or a navigation app, tapping navigation still ends in a dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void favoriteButtonAddsAndRemovesTheHotel() {
        HotelDetailActivity a = open(listHotel("2"));
        View button = a.findViewById(R.id.right_btn);
        assertEquals(a.getString(R.string.add_favor), label(button));
        button.performClick();
        assertEquals(a.getString(R.string.add_favor_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.cancel_favor), label(button));
        // The favorite is stored with the hotel's address, which this list then returns at index
        // 0.
        assertTrue(FavorManager.getInstance().isFavorite("2"));
        Hotel stored = (Hotel) FavorManager.getList().get(0);
        assertEquals("东城区前门大街28号", stored.getByKey("address"));

        // Opened again, the screen knows it is a favorite; removing it is the same button.
        a = open(listHotel("2"));
        button = a.findViewById(R.id.right_btn);
        assertEquals(a.getString(R.string.cancel_favor), label(button));
        button.performClick();
        assertEquals(a.getString(R.string.del_favor_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.add_favor), label(button));
        assertFalse(FavorManager.getInstance().isFavorite("2"));
    }

    @Test
    public void phoneOnlyOfferShowsItsNumber() {
        HotelDetailActivity a = open(listHotel("1"));
        ListView list = rooms(a);
        // The phone-only offer, priced 1280, sorts last.
        int last = list.getCount() - 1;
        assertEquals("1280", offerAt(list, last).getByKey("price"));
        Shadows.shadowOf(list).performItemClick(last);
        // Tapping it starts no booking; a dialog shows the hotel's number instead.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.tel_reserve), Shadows.shadowOf(dialog).getTitle().toString());
        // The number is put into the tel_reserve_tip format string.
        assertEquals(String.format(a.getString(R.string.tel_reserve_tip), "010-65128899"),
                ((TextView) Shadows.shadowOf(dialog).getView()).getText().toString());
    }

    @Test
    public void opensFromNearbyAndFavoritesThroughTheirStatics() {
        // loadDetail reads the app's dates, so the stay has to be set first.
        stayTonight();
        // The nearby list: its own loader and hotel, then launch(act, false).
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HotelNearbyActivity.detailTask = loadDetail("1");
        HotelNearbyActivity.selectedHotel = listHotel("1");
        HotelDetailActivity.launch(from, false);
        HotelDetailActivity a = Robolectric.buildActivity(HotelDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("北京王府井大酒店", text(a, R.id.title));
        // Hotel 1 has four rows: its room offers and the phone-only one.
        assertEquals(4, rooms(a).getCount());
        // Identity shows the detail screen takes over the nearby list's loader rather than loading
        // again.
        assertTrue(HotelDetailActivity.detailTask == HotelNearbyActivity.detailTask);

        // Favorites: BakFavorActivity's loader and hotel, then launch(act, true).
        BakFavorActivity.detailLoader = loadDetail("2");
        BakFavorActivity.selectedHotel = listHotel("2");
        HotelDetailActivity.launch(from, true);
        a = Robolectric.buildActivity(HotelDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("北京前门安居快捷酒店", text(a, R.id.title));
        assertEquals(List.of("168", "238", "258"), prices(rooms(a)));
        // The screen keeps the favorites list's hotel object itself as hotelInfo.
        assertTrue(HotelDetailActivity.hotelInfo == BakFavorActivity.selectedHotel);
    }

    // ---- rules ----

    @Test
    public void dateDialogKeepsTheStayWithinItsBounds() {
        HotelDetailActivity a = open(listHotel("2"));
        HotelWuyouApp app = HotelWuyouApp.getInstance();
        a.findViewById(R.id.change_date).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Calendar today = Calendar.getInstance();

        // Check-in: not before today (a toast), not past three months on (a dialog).
        setDay(dialog, HotelDetailActivity.addDays(today, -1));
        assertEquals(a.getString(R.string.tip_not_before_today), ShadowToast.getTextOfLatestToast());
        assertEquals(day(today), day(app.getCheckInDate()));
        Calendar far = (Calendar) today.clone();
        // Four months on is past the allowed range, so a dialog appears and check-in is clamped.
        far.add(Calendar.MONTH, 4);
        setDay(dialog, far);
        assertEquals(a.getString(R.string.checkin_time_invalid), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Calendar max = (Calendar) today.clone();
        // The month is set rather than added, so past December the month index (for example 11 + 3
        // = 14) rolls into the next year under the lenient Calendar; the expected bound is built
        // the same way.
        max.set(Calendar.MONTH, today.get(Calendar.MONTH) + 3);
        assertEquals(day(max), day(app.getCheckInDate()));

        // Check-out: one to nineteen nights after check-in.
        Calendar in = (Calendar) app.getCheckInDate().clone();
        ((RadioGroup) dialog.findViewById(R.id.date_mode)).getChildAt(1).performClick();
        assertEquals(1, ((RadioGroup) dialog.findViewById(R.id.date_mode)).getCheckedRadioButtonId());
        // A 25-night stay is cut back to the 19-night limit.
        setDay(dialog, HotelDetailActivity.addDays(in, 25));
        assertEquals(day(HotelDetailActivity.addDays(in, 19)), day(app.getCheckOutDate()));
        // Check-out on the check-in day is refused with a toast and set to the day after check-in.
        setDay(dialog, in);
        assertEquals(a.getString(R.string.tip_not_before_checkin), ShadowToast.getTextOfLatestToast());
        assertEquals(day(HotelDetailActivity.addDays(in, 1)), day(app.getCheckOutDate()));
    }
}
