/*
 * Exercises the order screens against the test server: the tabbed order list with paging and
 * cash-back, the order detail with cancelling, and the local booking history. Each test either
 * logs in the existing data user through the booking history's title button, or registers a fresh
 * user and places orders on it with direct form posts through api(). Local bookings are written
 * with FavorManager.place and are wiped before and after every test. Screens load asynchronously,
 * so assertions wait on OrdersActivity.pendingRequest or on dialogs through waitFor before they
 * read any views.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.BookingTest.messageDialog;
import static com.welnovel.hotel.NearbyTest.text;
import static com.welnovel.hotel.TestSupport.assertOpens;
import static com.welnovel.hotel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.entity.BookingForm;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.Reservation;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order list (tabs, paging, cash-back), the order detail with cancelling, and the local booking
 * history, against the server replacement. User 13800138000 (uid 10001) holds the data's orders;
 * tests that place or cancel orders register a user of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OrdersTest {

    /**
     * Used both to register fresh users and to log in, so every user these tests touch shares it.
     */
    private static final String PASSWORD = "123456";
    /**
     * Counter mixed into register()'s generated names so two registrations inside the same
     * microsecond still differ.
     */
    private static int users;

    /** The local history lives on in the app's database between tests: each test starts and ends with none. */
    @Before
    @After
    public void clearLocalHistory() {
        // Running before and after each test means a test that fails midway cannot leave bookings
        // behind for the next one.
        FavorManager.clearOrders();
    }

    // ---- jobs ----

    @Test
    public void ordersTabsListTheServersOrdersAndOpenTheDetail() {
        // The data user's orders come from the server, so the list is only read once loaded() has
        // seen the request finish.
        OrdersActivity orders = loginToOrders("13800138000");
        assertTrue(loaded(orders));

        // The stayed orders of the data, newest first.
        orders.findViewById(R.id.status_order_type_view_executed_button).performClick();
        // Each tab click starts a new request, so the test waits again before it counts rows.
        assertTrue(loaded(orders));
        assertEquals(2, rows(orders.findViewById(R.id.simple_list_view)).size());
        assertEquals("广州北京路云庭商务酒店", rowText(orders, 0, R.id.hotel_name));
        assertEquals("北京国贸云庭商务酒店", rowText(orders, 1, R.id.hotel_name));
        Order stayed = (Order) orders.reservations.orders.get(0);
        // The time cell is the date_format string filled with the first order's checkIn and
        // checkOut from the activity's model, so the row is checked against the model's own
        // values.
        assertEquals(String.format(orders.getString(R.string.date_format), stayed.getByKey("checkIn"), stayed.getByKey("checkOut")),
                rowText(orders, 0, R.id.time));
        assertEquals(View.GONE, orders.findViewById(R.id.emptyText).getVisibility());

        orders.findViewById(R.id.status_order_type_view_repealed_button).performClick();
        assertTrue(loaded(orders));
        assertTrue(rows(orders.findViewById(R.id.simple_list_view)).contains("上海人民广场安居快捷酒店"));

        orders.findViewById(R.id.status_order_type_view_executed_button).performClick();
        assertTrue(loaded(orders));
        ListView list = orders.findViewById(R.id.simple_list_view);
        // Clicking row 1 must open the detail for a result, and it hands over the order through
        // the static OrderDetailActivity.reservation rather than through the intent, so the id is
        // read from there.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShadowActivity.IntentForResult next = shadowOf(orders).getNextStartedActivityForResult();
        assertOpens(OrderDetailActivity.class, next.intent);
        // The request code is checked as it stands, since the list's result handling depends on
        // it.
        assertEquals(100, next.requestCode);
        assertEquals("1000003", OrderDetailActivity.reservation.getId());
    }

    /**
     * The right button branches on the cash-back amount: under 100 it shows a dialog with the
     * balance, otherwise it opens a web page.
     */
    @Test
    public void cashBackButtonShowsTheBalanceDialogOrOpensTheCashBackPage() {
        // Logged out: the login hint.
        OrdersActivity loggedOut = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        assertTrue(loaded(loggedOut));
        loggedOut.findViewById(R.id.right_btn).performClick();
        assertEquals(loggedOut.getString(R.string.req_fanli_fail_nologin), latestAlertMessage());

        // Logged in with the data's cash-back (under 100): the balance.
        OrdersActivity orders = loginToOrders("13800138000");
        assertTrue(loaded(orders));
        // Asks the server for the same figure the screen received, so the test does not depend on
        // the data's exact amount.
        String gfanli = api("type", "user_orders", "uid", "10001", "status", "G").optString("gfanli");
        assertTrue(Double.parseDouble(gfanli) < 100);
        orders.findViewById(R.id.right_btn).performClick();
        // The message uses the value after a Double round-trip, so a reply of "12" would be shown
        // as "12.0".
        assertEquals(String.format(orders.getString(R.string.fanli_content), String.valueOf(Double.parseDouble(gfanli))),
                latestAlertMessage());

        // A reply of 120 opens the cash-back page for the user in a browser.
        orders.reservations.put("gfanli", "120");
        // A browser has to be installed so that the view intent resolves and can be captured.
        MoreMenuTest.installBrowser();
        Intent page = MoreMenuTest.chosen(MoreMenuTest.tap(orders, orders.findViewById(R.id.right_btn)));
        assertEquals(orders.getString(R.string.homepage_url) + "/fanli.php?uid=10001", page.getDataString());
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() {
        String[] user = register();
        // The card's expiry year is two years ahead, so it stays in the future whenever the test
        // runs.
        String id = place(user[1], "1", "DLX", "GTD", 30, "credit_card", "4000123412341234", "bank_id", "1", "card_holder", "张三",
                "verify_code", "123", "expire_year", String.valueOf(LocalDate.now().getYear() + 2), "expire_month", "12",
                "certificate_number", "110101199001011234");
        // The booking screen keeps the booking locally.
        assertEquals(0, FavorManager.place(booking(id, "北京王府井大酒店")));

        OrdersActivity orders = loginToOrders(user[0]);
        assertTrue(loaded(orders));
        ListView list = orders.findViewById(R.id.simple_list_view);
        assertEquals(1, rows(list).size());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The detail is built from the intent the list started, so it reads the order the list
        // stored for it.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();

        // The field helper reads a part inside a row layout: the hotel name sits in the row's
        // label and the other values sit in its edit part.
        assertEquals(detail.getString(R.string.order_no) + id, text(detail, R.id.order_no));
        assertEquals("北京王府井大酒店", field(detail, R.id.hotel_name, R.id.input_row_label));
        // Both dates come from booking(), which uses the same 30 and 31 days ahead that place()
        // was given.
        assertEquals(LocalDate.now().plusDays(30).toString(), field(detail, R.id.checkin, R.id.input_row_edit));
        assertEquals(LocalDate.now().plusDays(31).toString(), field(detail, R.id.checkout, R.id.input_row_edit));
        assertEquals("豪华大床房", field(detail, R.id.hotel_type, R.id.input_row_edit));
        assertEquals("1", field(detail, R.id.rooms, R.id.input_row_edit));
        assertEquals("担保价", field(detail, R.id.order_details_rate, R.id.input_row_edit));
        assertEquals("李四", field(detail, R.id.name, R.id.input_row_edit));
        assertEquals("13912345678", field(detail, R.id.order_details_contact, R.id.input_row_edit));
        // The price itself is not fixed, so only its form is checked: digits followed by the
        // currency string.
        assertTrue(field(detail, R.id.order_details_total_price, R.id.input_row_edit).matches("\\d+" + detail.getString(R.string.dollar)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fanli).getVisibility());
        assertEquals("已预订，等待入住", text(detail, R.id.order_state));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.status_order_common_time).getVisibility());
        assertTrue(text(detail, R.id.status_order_common_time).startsWith("需信用卡担保"));

        View cancel = detail.findViewById(R.id.cancel_order);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Cancelling shows a progress dialog first, so the test waits for the result dialog in
        // particular.
        assertTrue(waitFor(OrdersTest::resultShown));
        assertEquals(detail.getString(R.string.cancel_order_suc), messageDialog()[1]);
        // RESULT_OK is what makes the order list drop the order once the result comes back.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("F", api("type", "order_status", "order_no", id).optString("status"));
        // Cancelling also removes the local booking, and with it gone the store reports null
        // instead of an empty list.
        assertNull(FavorManager.getOrders());

        // OK closes the detail; the list no longer holds the order.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the OK click posted to the main looper, so that the finish has
        // happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        shadowOf(orders).receiveResult(next, Activity.RESULT_OK, null);
        // No wait is needed here: passing on RESULT_OK updates the list at once.
        assertEquals(0, rows(list).size());
    }

    /** The result dialog, not the progress dialog (also an AlertDialog) that comes before it. */
    private static boolean resultShown() {
        // ProgressDialog is a subclass of AlertDialog, so without the second check the spinner
        // shown during the request would count as the result.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
    }

    @Test
    public void refusedCancelShowsTheServersError() {
        String[] user = register();
        String id = place(user[1], "3", "STD", "BAR", 30);
        OrdersActivity orders = loginToOrders(user[0]);
        assertTrue(loaded(orders));
        ListView list = orders.findViewById(R.id.simple_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The detail is opened before the cancel below, so it still holds a cancellable order that
        // the server will refuse.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity())
                .setup().get();

        // Cancelled elsewhere meanwhile: the server refuses.
        assertEquals("0", api("type", "order_cancel", "order_no", id).optString("code"));
        // A second cancel of the same order returns the error text the app is expected to show
        // word for word.
        String refusal = api("type", "order_cancel", "order_no", id).optString("error");
        detail.findViewById(R.id.cancel_order).performClick();
        assertTrue(waitFor(OrdersTest::resultShown));
        assertEquals(refusal, messageDialog()[1]);
        // A refused cancel leaves the result as RESULT_CANCELED and the list keeps the order.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
        assertEquals(1, orders.reservations.orders.size());
    }

    @Test
    public void bookingHistoryListsLocalBookingsOpensOneAndRemovesAll() {
        // Uses an id from the server's data, so the detail can fetch a real status for a booking
        // that was stored without one.
        BookingForm guaranteed = booking("1000003", "北京国贸云庭商务酒店");
        guaranteed.put("guarantee", "需信用卡担保");
        FavorManager.place(guaranteed);
        FavorManager.place(booking("1000004", "广州北京路云庭商务酒店"));
        ReservationHistoryActivity history = Robolectric.buildActivity(ReservationHistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.hotel_reservation_history_list_view);
        // Newest first.
        assertEquals(List.of("广州北京路云庭商务酒店", "北京国贸云庭商务酒店"), rows(list));
        assertEquals(View.GONE, history.findViewById(R.id.reservation_tip).getVisibility());

        // Row 1 is the booking stored first, since the history lists the newest first.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShadowActivity.IntentForResult next = shadowOf(history).getNextStartedActivityForResult();
        // The history starts the detail with its own request code, different from the order
        // list's.
        assertEquals(254, next.requestCode);
        assertEquals("1000003", OrderDetailActivity.reservation.getId());
        // A stored booking has no status: the detail asks the server for it.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next.intent).setup().get();
        assertTrue(waitFor(() -> "已入住".equals(text(detail, R.id.order_detail_notice_status))));
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_order).getVisibility());
        assertEquals("北京国贸云庭商务酒店", field(detail, R.id.hotel_name, R.id.input_row_label));
        // The guarantee text stored with the booking is what fills this view.
        assertEquals("需信用卡担保", text(detail, R.id.status_order_common_time));

        Menu menu = new RoboMenu(history);
        assertTrue(history.onCreateOptionsMenu(menu));
        assertEquals(history.getString(R.string.clear_all), menu.getItem(0).getTitle().toString());
        // Clearing all empties the local store and also finishes the history screen.
        assertTrue(history.onOptionsItemSelected(menu.getItem(0)));
        assertNull(FavorManager.getOrders());
        assertTrue(history.isFinishing());
        // A fresh screen is built because the finished one is not refreshed; with nothing stored
        // it shows the tip.
        ReservationHistoryActivity empty = Robolectric.buildActivity(ReservationHistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.reservation_tip).getVisibility());
    }

    // ---- rules ----

    @Test
    public void ordersPageThroughTheFooterAndEmptyTabsShowTheEmptyView() {
        String[] user = register();
        // Eleven orders, one more than a page, each on its own day from 40 to 50 days ahead, all
        // cancelled at once so they land in the cancelled tab.
        for (int i = 0; i < 11; i++) {
            String id = place(user[1], "3", "STD", "BAR", 40 + i);
            assertEquals("0", api("type", "order_cancel", "order_no", id).optString("code"));
        }
        OrdersActivity orders = loginToOrders(user[0]);
        assertTrue(loaded(orders));
        ListView list = orders.findViewById(R.id.simple_list_view);
        // The default tab holds none of these orders, so only the empty view shows.
        assertEquals(0, rows(list).size());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.emptyText).getVisibility());

        orders.findViewById(R.id.status_order_type_view_repealed_button).performClick();
        assertTrue(loaded(orders));
        // A page holds ten orders, so the eleventh waits behind the footer.
        assertEquals(10, rows(list).size());
        assertEquals(View.GONE, orders.findViewById(R.id.emptyText).getVisibility());
        TextView footer = orders.findViewById(R.id.footerGetMore);
        assertEquals(View.VISIBLE, footer.getVisibility());
        String first = rowText(orders, 0, R.id.time);

        ((View) footer.getParent()).performClick();
        assertTrue(loaded(orders));
        assertEquals(11, rows(list).size());
        // The first row is unchanged, so the next page is added below rather than replacing the
        // rows.
        assertEquals(first, rowText(orders, 0, R.id.time));
        // No page after the last.
        ((View) footer.getParent()).performClick();
        // With every page loaded, the click sends no request and pendingRequest stays at -1 at
        // once, with no wait.
        assertEquals(-1, orders.pendingRequest);

        // Another tab starts again from its first page.
        orders.findViewById(R.id.status_order_type_view_ordered_button).performClick();
        assertTrue(loaded(orders));
        assertEquals(0, rows(list).size());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void onlyBookedOrdersCanBeCancelled() {
        // A status the order carries.
        for (String status : new String[] { "p", "N", "G", "F" }) {
            // order() wipes the local store each time, so every round starts with a single stored
            // booking.
            Order order = order("1000003");
            order.put("status", status);
            order.put("desc", "desc " + status);
            OrderDetailActivity detail = detailOf(order);
            assertEquals("desc " + status, text(detail, R.id.order_state));
            assertEquals(status, "pn".contains(status.toLowerCase()) ? View.VISIBLE : View.GONE,
                    detail.findViewById(R.id.cancel_order).getVisibility());
        }
        // A status asked from the server.
        String[] user = register();
        String id = place(user[1], "3", "STD", "BAR", 30);
        OrderDetailActivity booked = detailOf(order(id));
        // This order has no stored status, so the detail shows cancel only after the server's
        // answer arrives.
        assertTrue(waitFor(() -> booked.findViewById(R.id.cancel_order).getVisibility() == View.VISIBLE));
        assertEquals("已预订，等待入住", text(booked, R.id.order_detail_notice_status));
        assertEquals(View.VISIBLE, booked.findViewById(R.id.order_detail_notice_contact).getVisibility());
        // Only cancels the order on the server; nothing is asserted about the reply.
        api("type", "order_cancel", "order_no", id);
        // An order from the data that the server reports as stayed: both cancel and the contact
        // notice stay hidden.
        OrderDetailActivity stayed = detailOf(order("1000004"));
        assertTrue(waitFor(() -> "已入住".equals(text(stayed, R.id.order_detail_notice_status))));
        assertEquals(View.GONE, stayed.findViewById(R.id.cancel_order).getVisibility());
        assertEquals(View.GONE, stayed.findViewById(R.id.order_detail_notice_contact).getVisibility());
    }

    @Test
    public void bookingHistoryKeepsAtMostTwentyBookingsNewestFirst() {
        for (int i = 1; i <= 20; i++) {
            assertEquals(0, FavorManager.place(booking(String.valueOf(2000000 + i), "酒店" + i)));
        }
        // The 21st booking is refused with -1 and is not stored.
        assertEquals(-1, FavorManager.place(booking("2000021", "酒店21")));
        ReservationHistoryActivity history = Robolectric.buildActivity(ReservationHistoryActivity.class).setup().get();
        List<String> rows = rows(history.findViewById(R.id.hotel_reservation_history_list_view));
        assertEquals(20, rows.size());
        // The last booking stored heads the list and the first one closes it, so the list runs
        // newest first.
        assertEquals("酒店20", rows.get(0));
        assertEquals("酒店1", rows.get(19));
    }

    // ---- helpers ----

    /** Online orders from the booking history's title button: the login it opens for cash-back leads to the orders. */
    private static OrdersActivity loginToOrders(String name) {
        // The history's title button opens the login, and a successful login goes on to the order
        // list.
        ReservationHistoryActivity history = Robolectric.buildActivity(ReservationHistoryActivity.class).setup().get();
        history.findViewById(R.id.right_btn).performClick();
        LoginActivity login = AccountTest.submitLogin(shadowOf(history).getNextStartedActivity(), name, PASSWORD, false);
        // Login runs asynchronously; it finishes only after the server has accepted it.
        assertTrue(waitFor(login::isFinishing));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertOpens(OrdersActivity.class, next);
        // Building from the login's intent passes whatever extras the login put there on to the
        // order list.
        return Robolectric.buildActivity(OrdersActivity.class, next).setup().get();
    }

    /** Waits for the page being loaded. */
    private static boolean loaded(OrdersActivity orders) {
        // pendingRequest is -1 only when no load is in flight; callers assert that the wait
        // succeeded.
        return waitFor(() -> orders.pendingRequest == -1);
    }

    /** The hotel names of the list's rows. */
    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        // Footer views are left out of the count, so the load-more footer is never read as an
        // order.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            // getView with a null convert view builds a fresh row from the adapter's data, so rows
            // can be read without laying out the list.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.hotel_name)).getText().toString());
        }
        return names;
    }

    private static String rowText(OrdersActivity orders, int row, int id) {
        ListView list = orders.findViewById(R.id.simple_list_view);
        // The row index counts from the first data row, in the same way as rows().
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static String field(Activity activity, int row, int part) {
        return ((TextView) activity.findViewById(row).findViewById(part)).getText().toString();
    }

    private static String latestAlertMessage() {
        // Reads the message of the most recent AlertDialog, whether or not it is still showing.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static OrderDetailActivity detailOf(Order order) {
        // Must be set before setup, since the detail reads this static field when it is created.
        OrderDetailActivity.reservation = order;
        return Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
    }

    /** An order as the local history keeps it, without a status. */
    private static Order order(String id) {
        // Clears the local history as a side effect, so any bookings stored earlier are lost.
        FavorManager.clearOrders();
        FavorManager.place(booking(id, "酒店"));
        // Running the booking through FavorManager gives the Order exactly as the history would
        // hand it over, with no status field.
        return (Order) FavorManager.getOrders().orders.get(0);
    }

    /** A booking as the booking screen stores it after the server accepted the order. */
    private static BookingForm booking(String orderNo, String hotelName) {
        BookingForm form = new BookingForm(new Reservation(), (byte) 0);
        form.put("order_no", orderNo);
        form.put("sourceId", "1");
        form.put("hotelId", "3");
        form.put("hotelName", hotelName);
        // Thirty and thirty-one days ahead match place()'s default of 30 days, so a stored booking
        // and a placed order show the same dates.
        form.put("checkin", LocalDate.now().plusDays(30).toString());
        form.put("checkout", LocalDate.now().plusDays(31).toString());
        form.put("price", "368");
        form.put("roomName", "商务标准间");
        form.put("roomCount", "1");
        form.put("rateType", "门市价");
        form.put("guestName", "李四");
        form.put("guestMobile", "13912345678");
        return form;
    }

    /** Registers a user of this test; returns its name and uid. */
    private static String[] register() {
        // The name is "139" followed by eight digits. For example, a microsecond clock of
        // 123456789012 with users becoming 1 gives 123456789013 % 100000000 = 56789013, so the
        // name is 13956789013.
        String name = String.format("139%08d", (System.nanoTime() / 1000 + ++users) % 100000000L);
        JSONObject r = api("type", "user_register", "name", name, "password", PASSWORD);
        // The reply is the assertion message, so a refused registration shows the server's answer.
        assertEquals(r.toString(), "0", r.optString("code"));
        return new String[] { name, r.optString("uid") };
    }

    /** Places an order for one night, in days from today; returns its number. */
    private static String place(String uid, String hotel, String room, String rate, int inDays, String... extra) {
        // One night: check-out is one day after check-in, so inDays 30 books from 30 to 31 days
        // ahead.
        List<String> p = new ArrayList<>(List.of("type", "order_place", "uid", uid, "hotel_id", hotel, "room_code", room,
                "rate_code", rate, "date_checkin", LocalDate.now().plusDays(inDays).toString(),
                "date_checkout", LocalDate.now().plusDays(inDays + 1).toString(), "guest_name", "李四", "guest_mobile", "13912345678"));
        // Extra key-value pairs, such as card details, are added after the fixed ones.
        p.addAll(List.of(extra));
        JSONObject r = api(p.toArray(new String[0]));
        assertEquals(r.toString(), "0", r.optString("code"));
        // The server's id field is the order number the other screens show.
        return r.optString("id");
    }

    /** Posts a request to the server replacement directly, as another client would. */
    static JSONObject api(String... params) {
        try {
            StringBuilder form = new StringBuilder();
            // params alternate between key and value; an odd count throws and the error comes out
            // as an AssertionError. Only values are URL-encoded, so ("type", "order_cancel",
            // "order_no", "7") becomes type=order_cancel&order_no=7.
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server.getBaseUrl() + "/data.php").openConnection();
            // Enabling output turns the request into a POST that carries the form as its body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Every failure, from I/O to JSON parsing, fails the calling test without any checked
            // exceptions to declare.
            throw new AssertionError(e);
        }
    }
}
