/*
 * Drives the booking form and the card guarantee form end to end under Robolectric. Each test
 * first prices a hotel through HotelDataLoader, hands the loader, the hotel and the chosen row to
 * HotelReservationActivity through static fields of HotelDetailActivity, and then opens the form.
 * The tests type into rows, pick counts and times in dialogs and press submit. They read the
 * outcome from the latest dialog or toast, from the orders FavorManager stores, and from the
 * activities started. Requests run as background tasks, so each result is awaited with
 * TestSupport.waitFor until the form's progress dialog has closed.
 */
package com.welnovel.hotel;

import static com.welnovel.hotel.TestSupport.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;
import com.welnovel.hotel.model.entity.RoomOffer;
import com.welnovel.hotel.model.request.HotelPricePlanRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking a room (issue 7): the form of HotelReservationActivity and the card guarantee of
 * GuaranteInfoActivity, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BookingTest {

    /**
     * Fetched before each test so the stay dates can be set on it before a form reads them.
     */
    private HotelWuyouApp app;
    /**
     * Set by openForm to the RoomOffer whose room and rate codes match. The tests derive their
     * expected prices, refund and guarantee text from it rather than from fixed numbers.
     */
    private RoomOffer offer;

    /**
     * Check-in is three days from today and checkout two days after that, so every form covers
     * exactly 2 nights. This is why the cash-back sums below multiply by 2.
     */
    @Before
    public void stayTwoNights() {
        app = (HotelWuyouApp) RuntimeEnvironment.getApplication();
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DAY_OF_MONTH, 3);
        // Cloned so that moving the checkout date does not also move the check-in Calendar.
        Calendar out = (Calendar) in.clone();
        out.add(Calendar.DAY_OF_MONTH, 2);
        app.setCheckInDate(in);
        app.setCheckOutDate(out);
    }

    /**
     * Sets up what the detail screen leaves for the form (hotel_detailx, then hotel_price_plan
     * for the app's dates, the chosen row) and opens the form as the detail screen does.
     */
    private HotelReservationActivity openForm(String hotelId, String roomCode, String rateCode) {
        HotelDataLoader loader = HotelDetailTest.loadDetail(hotelId);
        // An array is used because the lambda can only capture an effectively final local but
        // still needs to flip the flag.
        boolean[] priced = { false };
        loader.setListener((id, result) -> priced[0] = true);
        // Rooms are priced for the same dates the form will show, so the offer's totals match the
        // form.
        loader.loadRooms(new HotelPricePlanRequest(hotelId, app.getCheckInDateText(), app.getCheckOutDateText()));
        assertTrue(TestSupport.waitFor(() -> priced[0]));

        // Only the id and name are copied into the Hotel; the form's header reads the name from
        // it.
        Hotel hotel = new Hotel();
        hotel.put("id", hotelId);
        hotel.put("name", loader.getCache().getValue("name"));
        HotelDetailActivity.detailTask = loader;
        HotelDetailActivity.hotelInfo = hotel;
        List rooms = loader.getRoomTypes().getRooms();
        // Reset first, because these static fields outlive a test and would otherwise keep the row
        // chosen by an earlier test.
        HotelDetailActivity.selectedIndex = -1;
        // The loop does not break, so if several rows share both codes the last one wins. If none
        // matches, offer stays null and the assertion below fails the test early.
        for (int i = 0; i < rooms.size(); i++) {
            RoomOffer o = (RoomOffer) rooms.get(i);
            if (roomCode.equals(o.room.getByKey("code")) && rateCode.equals(o.rate.getByKey("code"))) {
                HotelDetailActivity.selectedIndex = i;
                offer = o;
            }
        }
        assertNotNull(offer);
        // setup() runs create, start and resume, so the form has read the static fields and filled
        // its rows before it is returned.
        return Robolectric.buildActivity(HotelReservationActivity.class,
                new Intent(app, HotelReservationActivity.class)).setup().get();
    }

    /**
     * Form rows are included layouts, and each keeps its value in a child view with id
     * lblDetailContent.
     */
    private static String content(Activity a, int rowId) {
        return ((TextView) a.findViewById(rowId).findViewById(R.id.lblDetailContent)).getText().toString();
    }

    /** Types into the row's field, or into the field with the id. */
    private static void type(Activity a, int id, String text) {
        // When the id names an EditText directly rather than a row, there is no such child, and
        // the view with the id itself is used.
        View field = a.findViewById(id).findViewById(R.id.lblDetailContent);
        ((EditText) (field == null ? a.findViewById(id) : field)).setText(text);
    }

    /** Types the name of the other guest in row i of the room-count rows. */
    private static void guest(HotelReservationActivity form, int i, String name) {
        ((EditText) ((LinearLayout) form.findViewById(R.id.other_guest_group)).getChildAt(i)
                .findViewById(R.id.lblDetailContent)).setText(name);
    }

    /** Title and text of the app's MessageDialog (its text is a custom view), also for the orders' tests. */
    static String[] messageDialog() {
        // The assertion fails the test if the latest dialog was already dismissed, so a stale
        // dialog from an earlier step cannot pass as the current message.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        return new String[] { String.valueOf(shadowOf(d).getTitle()),
                ((TextView) shadowOf(d).getView()).getText().toString() };
    }

    /**
     * The room count list starts at one room, so count 3 clicks item index 2.
     */
    private static void chooseRooms(HotelReservationActivity form, int count) {
        form.findViewById(R.id.room_count).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(count - 1);
    }

    private void fillContact(HotelReservationActivity form) {
        type(form, R.id.name, "王小明");
        type(form, R.id.mobile, "13912345678");
    }

    /** The booking stored locally (reservation_list) under this order number, or null. */
    private static Order savedOrder(String orderNo) {
        // getOrders can return null when nothing has been stored yet, and an empty list stands in
        // for that case.
        OrderList saved = FavorManager.getOrders();
        for (Object o : saved == null ? new ArrayList<>() : saved.orders) {
            if (orderNo.equals(((Order) o).getId())) {
                return (Order) o;
            }
        }
        return null;
    }

    private static boolean progressDone(HotelReservationActivity form) {
        // The field is null until a request has been sent, so this becomes true only after a send
        // whose progress dialog has closed again.
        return form.progressDialog != null && !form.progressDialog.isShowing();
    }

    @Test
    public void formShowsTheRoomAndTotals() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");

        assertEquals("广州塔花园酒店", ((TextView) form.findViewById(R.id.hotel_name)
                .findViewById(R.id.lblDetailHeader)).getText().toString());
        assertEquals(app.getCheckInDateText(), content(form, R.id.checkin));
        assertEquals(app.getCheckOutDateText(), content(form, R.id.checkout));
        assertEquals("高级房", content(form, R.id.hotel_type));
        assertEquals("1", content(form, R.id.rooms));
        assertEquals(offer.getByKey("totalPrice"), content(form, R.id.pay));
        // The total of the cash-back: per night and room, for 2 nights and 1 room.
        assertEquals("¥" + Integer.parseInt(offer.getByKey("refund")) * 2, content(form, R.id.fee_back));
        // With no time picked, the form shows this arrival window by default.
        assertEquals("15:00~18:00", content(form, R.id.times));
        // Rate BAR asks for no guarantee, so the guarantee line stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.guarantee).getVisibility());
    }

    /**
     * Each extra room adds one row for another guest's name, so count n gives n - 1 rows. The pay
     * and cash-back lines scale with the count; for example 3 rooms give perRoom * 3 and refund *
     * 3 rooms * 2 nights.
     */
    @Test
    public void roomCountDialogAddsGuestRowsAndUpdatesTotals() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");
        int perRoom = Integer.parseInt(offer.getByKey("totalPrice"));
        int refund = Integer.parseInt(offer.getByKey("refund"));
        LinearLayout guests = (LinearLayout) form.findViewById(R.id.other_guest_group);

        chooseRooms(form, 3);
        assertEquals("3", content(form, R.id.room_count));
        assertEquals("3", content(form, R.id.rooms));
        assertEquals(String.valueOf(perRoom * 3), content(form, R.id.pay));
        assertEquals("¥" + refund * 3 * 2, content(form, R.id.fee_back));
        assertEquals(View.VISIBLE, form.findViewById(R.id.other_guest).getVisibility());
        assertEquals(2, guests.getChildCount());

        // Lowering the count removes guest rows again, and one room hides the whole group.
        chooseRooms(form, 2);
        assertEquals(1, guests.getChildCount());
        assertEquals("¥" + refund * 2 * 2, content(form, R.id.fee_back));
        chooseRooms(form, 1);
        assertEquals(0, guests.getChildCount());
        assertEquals(View.GONE, form.findViewById(R.id.other_guest).getVisibility());
        assertEquals(String.valueOf(perRoom), content(form, R.id.pay));
    }

    @Test
    public void arrivalPickerSetsTheWindow() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");

        form.findViewById(R.id.times).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The window ends three hours after the chosen time: 20:45 plus 3 hours gives 23:45.
        assertEquals("20:45~23:45", content(form, R.id.times));

        // Past 21:00 the window ends at 23:59; the picker opens at the time chosen last.
        form.findViewById(R.id.times).performClick();
        picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(20, shadowOf(picker).getHourOfDay());
        picker.updateTime(21, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("21:15~23:59", content(form, R.id.times));
    }

    @Test
    public void priceInfoExplainsTheCashBack() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");

        // The info button lives inside the fee_back row, so it is looked up within that row.
        form.findViewById(R.id.fee_back).findViewById(R.id.info_btn).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(form.getString(R.string.normal_dlg_title), shadowOf(d).getTitle().toString());
        assertEquals(HotelWuyouApp.formatTitle(form, R.string.tip_back_fee_intro), shadowOf(d).getMessage().toString());
    }

    @Test
    public void nameAndMobileAreSavedAndFilledIn() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");
        assertEquals("", content(form, R.id.name));
        fillContact(form);
        // Two rooms with the second guest left empty: the contact is kept, no order is sent.
        chooseRooms(form, 2);
        form.findViewById(R.id.btnTopMenu).performClick();
        // orderTask stays null because no request was ever started.
        assertNull(form.orderTask);

        // A second form opened afterwards gets the contact filled in from what was kept.
        HotelReservationActivity next = Robolectric.buildActivity(HotelReservationActivity.class,
                new Intent(app, HotelReservationActivity.class)).setup().get();
        assertEquals("王小明", content(next, R.id.name));
        assertEquals("13912345678", content(next, R.id.mobile));
    }

    @Test
    public void checksBeforeSendingShowTheirMessageAndSendNothing() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");
        String title = form.getString(R.string.normal_dlg_title);

        // Nothing has been typed yet, so the first check to fail is the name check.
        form.findViewById(R.id.btnTopMenu).performClick();
        assertEquals(title, messageDialog()[0]);
        assertEquals(form.getString(R.string.notice_inputName), messageDialog()[1]);

        type(form, R.id.name, "王小明");
        // Each mobile number is refused in turn: empty, ten digits, a leading 2, and one with a
        // letter. The number itself is used as the assertion message, so a failure shows which
        // input slipped through.
        for (String mobile : new String[] { "", "1391234567", "23912345678", "1391234567a" }) {
            type(form, R.id.mobile, mobile);
            form.findViewById(R.id.btnTopMenu).performClick();
            assertEquals(mobile, form.getString(R.string.notice_inputMobile), messageDialog()[1]);
        }

        type(form, R.id.mobile, "13912345678");
        // Three rooms need two other guests, and only row 1 is filled, so row 0 triggers the
        // missing-name notice.
        chooseRooms(form, 3);
        guest(form, 1, "李四");
        // The title bar's submit button runs the same checks.
        form.findViewById(R.id.right_btn).performClick();
        assertEquals(form.getString(R.string.notice_input_other_Name), messageDialog()[1]);
        assertNull(form.orderTask);
    }

    @Test
    public void submitPlacesTheOrderStoresItAndOpensTheHistory() {
        HotelReservationActivity form = openForm("1", "STD", "BF");
        OrderList before = FavorManager.getOrders();
        // Counted before sending, because stored orders persist across tests and the check below
        // is relative.
        int stored = before == null ? 0 : before.orders.size();
        fillContact(form);
        chooseRooms(form, 2);
        guest(form, 0, "李四");
        form.findViewById(R.id.times).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // An arrival at 19:30 gives a window that ends at 22:30, which is the time the success
        // message must end with.
        picker.updateTime(19, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        form.findViewById(R.id.btnTopMenu).performClick();
        assertTrue(TestSupport.waitFor(() -> progressDone(form)));

        String[] shown = messageDialog();
        assertEquals(form.getString(R.string.reservation_suc_title), shown[0]);
        // The server's message names the rooms, the nights and the end of the arrival window.
        assertTrue(shown[1], shown[1].startsWith("预订成功，订单号" + form.orderTask.getOrderNo()));
        assertTrue(shown[1], shown[1].contains("2间2晚") && shown[1].endsWith("22:30前到店。"));

        assertEquals(stored + 1, FavorManager.getOrders().orders.size());
        Order saved = savedOrder(form.orderTask.getOrderNo());
        assertEquals("王小明", saved.getByKey("guestName"));
        assertEquals("2", saved.getByKey("rooms"));
        // The stored order records source 2 for this hotel, the same source id the card form
        // receives for hotel 12 below.
        assertEquals("2", saved.getByKey("source"));
        assertEquals(form.orderTask.getTotalPrice(), saved.getByKey("price"));

        // Confirming the success dialog posts the next step to the main looper, which must be
        // idled before the history screen shows up as started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertOpens(ReservationHistoryActivity.class, next);
        assertTrue(form.isFinishing());
    }

    @Test
    public void failureShowsTheServerErrorOrTheNetworkError() {
        HotelReservationActivity form = openForm("6", "RIV", "GTD");
        fillContact(form);
        // Five rooms need four other guests, so rows 0 to 3 are all filled to get past the checks
        // to the server.
        chooseRooms(form, 5);
        for (int i = 0; i < 4; i++) {
            guest(form, i, "客人" + i);
        }
        form.findViewById(R.id.btnTopMenu).performClick();
        assertTrue(TestSupport.waitFor(() -> progressDone(form)));
        String[] shown = messageDialog();
        assertEquals(form.getString(R.string.reservation_fail), shown[0]);
        // Five rooms asked, fewer left.
        assertTrue(shown[1], shown[1].startsWith("该房型"));

        // No connection to the server: the loader's error text is shown.
        String server = app.appName;
        // Port 1 on the local host refuses the connection. The address is restored right after the
        // click, so the test relies on the request reading appName while the click is being
        // handled.
        app.appName = "http://127.0.0.1:1";
        try {
            form.findViewById(R.id.btnTopMenu).performClick();
        } finally {
            app.appName = server;
        }
        assertTrue(TestSupport.waitFor(() -> progressDone(form)));
        shown = messageDialog();
        assertEquals(form.getString(R.string.reservation_fail), shown[0]);
        assertTrue(shown[1], shown[1].startsWith("Http Err:"));
        // After a failure the form stays open so the user can try again.
        assertFalse(form.isFinishing());
    }

    @Test
    public void guaranteedRoomGoesThroughTheCardFormAndIsPlaced() {
        // Rate GTD on room DLX carries a guarantee text, which the form shows above the submit
        // button.
        HotelReservationActivity form = openForm("12", "DLX", "GTD");
        assertEquals(View.VISIBLE, form.findViewById(R.id.guarantee).getVisibility());
        assertEquals(offer.getByKey("guarantee"), ((TextView) form.findViewById(R.id.guarantee)).getText().toString());
        fillContact(form);
        form.findViewById(R.id.btnTopMenu).performClick();

        // Code 1001: the card form opens for the room's source, with the server's reason.
        assertTrue(TestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null));
        // The card form is started for a result, so its reply comes back to the form that sent the
        // order.
        Intent toCard = shadowOf(form).getNextStartedActivityForResult().intent;
        assertOpens(GuaranteInfoActivity.class, toCard);
        assertEquals("2", toCard.getStringExtra("sourceId"));
        assertTrue(toCard.getStringExtra("error").startsWith("该房型需要信用卡担保"));

        // The intent from the form is reused so the card form gets the same sourceId and error
        // extras.
        GuaranteInfoActivity card = Robolectric.buildActivity(GuaranteInfoActivity.class, toCard).setup().get();
        // The banks of source 2 come from bank_list; the first is chosen until the user picks another.
        assertTrue(TestSupport.waitFor(() -> "招商银行".equals(content(card, R.id.bank_num))));
        card.findViewById(R.id.bank_num).performClick();
        AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, banks.getListView().getAdapter().getCount());
        shadowOf(banks).clickOnItem(2);
        assertEquals("交通银行", content(card, R.id.bank_num));
        // The values go in the order the card form checks its fields: holder, certificate number,
        // card number, code, month, and a year three ahead of the current one.
        type(card, R.id.holder, "王小明");
        type(card, R.id.bank_name, "110101199001011234");
        type(card, R.id.guarantee_phone, "6225880112345678");
        type(card, R.id.guarantee_expiry, "123");
        type(card, R.id.valid_date_month, "12");
        type(card, R.id.valid_date_year, String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 3));
        card.findViewById(R.id.submit).performClick();
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());

        // Back on the form the order goes out again with the card fields, and is placed.
        shadowOf(form).receiveResult(toCard, Activity.RESULT_OK, shadowOf(card).getResultIntent());
        assertTrue(TestSupport.waitFor(() -> progressDone(form)));
        String[] shown = messageDialog();
        assertEquals(shown[1], form.getString(R.string.reservation_suc_title), shown[0]);
        assertEquals(offer.getByKey("guarantee"), savedOrder(form.orderTask.getOrderNo()).getByKey("guarantee"));
    }

    @Test
    public void cardFormChecksEachFieldInTurn() {
        // Opened directly with source 1 and no error extra, so only the field checks are
        // exercised.
        Intent intent = new Intent(app, GuaranteInfoActivity.class).putExtra("sourceId", "1");
        GuaranteInfoActivity card = Robolectric.buildActivity(GuaranteInfoActivity.class, intent).setup().get();
        assertTrue(TestSupport.waitFor(() -> "招商银行".equals(content(card, R.id.bank_num))));
        View confirm = card.findViewById(R.id.submit);
        // The field typed in (none at first), its text, and the warning that confirming then shows.
        Object[][] steps = {
                { null, null, R.string.warning_input_holder },
                { R.id.holder, "王小明", R.string.warning_input_certificate_no },
                { R.id.bank_name, "110101199001011234", R.string.warning_input_credit_no },
                { R.id.guarantee_phone, "6225 8801", R.string.warning_input_credit_no },
                { R.id.guarantee_phone, "62258801", R.string.warning_input_valid_code },
                { R.id.guarantee_expiry, "12", R.string.warning_input_valid_code },
                { R.id.guarantee_expiry, "123", R.string.warning_input_valid_date_month },
                { R.id.valid_date_month, "13", R.string.warning_input_valid_date_month },
                { R.id.valid_date_month, "7", R.string.warning_input_valid_date_year },
        };
        for (Object[] step : steps) {
            if (step[0] != null) {
                type(card, (Integer) step[0], (String) step[1]);
            }
            confirm.performClick();
            // The typed text is the assertion message, so a failure names the step that went
            // wrong.
            assertEquals(step[1] + "", card.getString((Integer) step[2]), ShadowToast.getTextOfLatestToast());
            assertFalse(card.isFinishing());
        }
        // A two-digit year is accepted, which lets the last confirm go through.
        type(card, R.id.valid_date_year, "30");
        // The title bar's save button confirms as well.
        card.findViewById(R.id.right_btn).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void cancellingTheProgressDropsThePendingOrder() {
        HotelReservationActivity form = openForm("12", "STD", "BAR");
        OrderList before = FavorManager.getOrders();
        fillContact(form);
        List<Runnable> held = new ArrayList<>();
        // Tasks handed to this executor are held in the list instead of run, so the progress
        // dialog is still up when the test cancels it.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            form.findViewById(R.id.btnTopMenu).performClick();
        } finally {
            // Reset in finally so that later tests run their tasks normally even if the click
            // throws.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        ProgressDialog progress = form.progressDialog;
        assertTrue(progress.isShowing());
        progress.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        // The request runs only now; its reply is dropped.
        Thread worker = new Thread(() -> held.forEach(Runnable::run));
        worker.start();
        assertTrue(TestSupport.waitFor(() -> !worker.isAlive()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Sizes are compared as nullable values because getOrders may return null both before and
        // after.
        assertEquals(before == null ? null : before.orders.size(),
                FavorManager.getOrders() == null ? null : FavorManager.getOrders().orders.size());

        // Back leaves the form without an order.
        form.findViewById(R.id.left_btn).performClick();
        assertTrue(form.isFinishing());
        // No activity was started, so the cancelled order never reached the history screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
