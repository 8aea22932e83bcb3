/*
 * Builds the booking form for the room chosen on HotelDetailActivity, checks the guest's input and
 * sends the order through ApiClient. onCreate fills each detail row with setRowInfo, which records
 * the row's content view in the views map under the row id. placeOrder and onResult later read
 * every value back from that map, so a row must be set up before it is read. placeOrder builds
 * orderRequest and hands it to submitOrder, and ApiClient answers in onResult. For code "1001",
 * onResult opens the guarantee screen with request code 6; its result adds card data and sends the
 * same orderRequest again.
 */
package com.welnovel.hotel;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovel.hotel.model.ApiClient;
import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.GuaranteeData;
import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.MessageDialog;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.TitleBarHolder;
import com.welnovel.hotel.model.entity.BookingForm;
import com.welnovel.hotel.model.entity.Bank;
import com.welnovel.hotel.model.entity.Reservation;
import com.welnovel.hotel.model.entity.RoomOffer;
import com.welnovel.hotel.model.request.CreditCardRequest;
import com.welnovel.hotel.model.request.GuestInfo;
import com.welnovel.hotel.model.request.OrderPlaceRequest;
import com.welnovel.util.CommonUtils;
import com.welnovel.util.EventReporter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelReservationActivity extends BaseActivity
  implements ResultListener
{

  /**
   * Hour and minute, in 24-hour form, that the arrival TimePickerDialog opens at; onCreate
   * replaces it to match the first arrival hour.
   */
  int[] pickerTime = { 15, 0 };
  private GuaranteeData guaranteeData;
  private String currencySymbol;
  /**
   * Per-room, per-night amount parsed in setupPriceRow; while it is 0, updatePrice leaves the
   * total row untouched.
   */
  private int unitPrice = 0;
  HotelWuyouApp hotelApp;
  private TitleBarHolder headerBar;
  private View.OnClickListener clickListener;
  private TextView guaranteeText;
  LinearLayout guestListView;
  LinearLayout guestSection;
  /**
   * Position in R.array.room_counts of the current room-count choice; showRoomCountDialog uses it
   * to mark the checked item.
   */
  int selectedIndex = 0;
  /**
   * Row id to content view of that row, filled by setRowInfo, setupPriceRow and the guarantee
   * branch of onCreate.
   */
  Map<Integer, TextView> views;
  ProgressDialog progressDialog;
  ApiClient orderTask;
  /**
   * Id returned by sendOrderRequest, kept so the cancel listener of the progress dialog can refer
   * to the request in flight.
   */
  int orderRequestId;
  boolean isLast = false;
  /**
   * Whole nights between check-in and check-out, set in onCreate and used as the multiplier of the
   * total price.
   */
  int nights = 1;
  OrderPlaceRequest orderRequest;
  /**
   * Holders of the extra guest rows, in the same order as their views in guestListView; null until
   * addGuests first runs.
   */
  List<GuestViewHolder> guests;

  private void fillUserInfo()
  {
    String userName = hotelApp.getOrderUName();
    String mobile = hotelApp.getOrderMobile();

    this.setRowInfo(R.id.name, true, this.getString(R.string.guest_name), userName);
    this.setRowInfo(R.id.mobile, true, this.getString(R.string.mobile), mobile);
    ((EditText)this.views.get(R.id.mobile)).setInputType(InputType.TYPE_CLASS_PHONE);
    this.setRowInfo(R.id.email, true, this.getString(R.string.email), "");
  }

  /**
   * viewId must already be registered by setRowInfo, otherwise views.get returns null and the cast
   * fails.
   */
  private void bindEditText(int viewId, int hintResId)
  {
    EditText editText = (EditText)this.views.get(viewId);

    editText.setHint(hintResId);
    editText.clearFocus();
    editText.setOnEditorActionListener(new HideKeyboardActionListener(this));
  }

  /**
   * Registers the row's content view in views, so later reads by id get this TextView and not the
   * row itself. Only non-editable rows lose their arrow, and only editable rows get the shared
   * click listener.
   */
  private void setRowInfo(int viewId, boolean isEditable, String headerText, String contentText)
  {
    View rowView = this.findViewById(viewId);

    TextView header = (TextView)rowView.findViewById(R.id.lblDetailHeader);
    TextView content = (TextView)rowView.findViewById(R.id.lblDetailContent);
    ImageView arrow = (ImageView)rowView.findViewById(R.id.imgDetailUppath);

    if ((!isEditable) && (arrow != null))
    {
      arrow.setVisibility(View.INVISIBLE);
    }

    if (isEditable)
    {
      rowView.setOnClickListener(this.clickListener);
    }

    header.setText(headerText);
    content.setText(contentText);
    this.views.put(viewId, content);
  }

  // Used by the listeners of this screen to recompute the total price.
  static void refreshPrice(HotelReservationActivity activity, String priceText, int nightCount)
  {
    activity.updatePrice(priceText, nightCount);
  }

  /**
   * Total is room count × unitPrice × nights; for example "2" rooms, unitPrice 300 and 3 nights
   * show the currency symbol followed by 1800.
   */
  private void updatePrice(String priceText, int nightCount)
  {
    if (this.unitPrice != 0)
    {
      int price = Integer.valueOf(priceText).intValue();
      TextView priceView = this.views.get(R.id.fee_back);

      priceView.setText(this.currencySymbol + price * this.unitPrice * nightCount);
    }
  }

  /**
   * Sets up the total row and takes priceText as unitPrice. Text that is not a whole number, such
   * as "abc", sets unitPrice to 0, after which updatePrice never writes the row.
   */
  private void setupPriceRow(String headerText, String priceText)
  {
    View priceRow = this.findViewById(R.id.fee_back);

    TextView header = (TextView)priceRow.findViewById(R.id.lblDetailHeader);
    TextView price = (TextView)priceRow.findViewById(R.id.lblDetailContent);
    ImageView arrow = (ImageView)priceRow.findViewById(R.id.imgDetailUppath);
    Button infoButton = (Button)priceRow.findViewById(R.id.info_btn);

    infoButton.setOnClickListener(this.clickListener);
    arrow.setVisibility(View.INVISIBLE);
    header.setText(headerText);

    try
    {
      this.unitPrice = Integer.valueOf(priceText).intValue();
    }
    catch (Exception ex)
    {
      this.unitPrice = 0;
      ex.printStackTrace();
    }

    this.views.put(R.id.fee_back, price);
  }

  /**
   * orderRequest must be built before this runs, either by placeOrder or by the guarantee
   * resubmission. The progress dialog can be cancelled by the user through
   * ReservationCancelListener, which cancels the request kept in orderRequestId.
   */
  final void submitOrder()
  {
    EventReporter.sendActivityEvent(this, "sendOrderRequest");
    // The dialog is indeterminate and cancelable, and it must exist before the reply arrives
    // because onResult dismisses it first.
    this.progressDialog = ProgressDialog.show(this, null, this.getText(R.string.title_send_order), true, true, new ReservationCancelListener(this));
    this.orderRequestId = this.orderTask.sendOrderRequest(this.orderRequest);
  }

  // Removes the last added guest rows and hides the section once it is empty.
  static void removeGuests(HotelReservationActivity activity, int guestCount)
  {
    // Rows are taken from the end of guests; guestCount must not exceed guests.size().
    for (int i = 0; i < guestCount; i++)
    {
      int last = activity.guests.size() - 1;
      GuestViewHolder holder = activity.guests.remove(last);
      activity.guestListView.removeView(holder.container);
    }

    if (activity.guests.size() == 0)
    {
      activity.guestSection.setVisibility(View.GONE);
    }
  }

  // Validates the form input and, if it is valid, builds and sends the order request.
  static void placeOrder(HotelReservationActivity activity)
  {
    String guestName = activity.views.get(R.id.name).getText().toString();
    String errorMessage;

    if ((guestName != null) && (guestName.length() != 0) && (!guestName.contains("~#$%^&*()-_+= ")))
    {
      // The name is stored in the application before the mobile is checked, so it is kept even
      // when the mobile check then fails.
      activity.hotelApp.saveOrderUName(guestName);
      String mobile = activity.views.get(R.id.mobile).getText().toString();

      // A mobile is accepted only if CommonUtils.validatePhone takes it: "1" and ten more digits.
      if (CommonUtils.validatePhone(mobile) == 0)
      {
        activity.hotelApp.saveOrderMobile(mobile);
        errorMessage = null;

        // Extra guest rows are checked from the last to the first, and the first empty name found
        // stops the loop with one shared error.
        if ((activity.guests != null) && (activity.guests.size() > 0))
        {
          int i = activity.guests.size() - 1;

          while (i >= 0)
          {
            if (activity.guests.get(i).inputField.getText() == null)
            {
              errorMessage = activity.getString(R.string.notice_input_other_Name);
              break;
            }

            String name = activity.guests.get(i).inputField.getText().toString();

            if ((name != null) && (name.length() != 0) && (!name.contains("~#$%^&*()-_+= ")))
            {
              i--;
              continue;
            }

            errorMessage = activity.getString(R.string.notice_input_other_Name);
            break;
          }
        }

        if (errorMessage == null)
        {
          String email = activity.views.get(R.id.email).getText().toString();

          if ((email != null) && (email.length() > 0))
          {
            int indexOf = email.indexOf("@");
            int lastIndexOf = email.lastIndexOf("@");

            if (((indexOf <= 0) || (indexOf >= email.length() - 1)) && (indexOf == lastIndexOf))
            {
              errorMessage = activity.getString(R.string.notice_input_email);
            }
          }
        }
      }
      else
      {
        errorMessage = activity.getText(R.string.notice_inputMobile).toString();
      }
    }
    else
    {
      errorMessage = activity.getString(R.string.notice_inputName);
    }

    // Any error shows one dialog and ends here without building a request; a progress dialog still
    // showing is closed first.
    if (errorMessage != null)
    {
      String title = activity.getText(R.string.normal_dlg_title).toString();

      if ((activity.progressDialog != null) && (activity.progressDialog.isShowing()))
      {
        activity.progressDialog.dismiss();
      }

      MessageDialog dialog = new MessageDialog(activity);
      dialog.setMessage(errorMessage);
      dialog.setCancelable(true);
      dialog.setTitle(title);
      dialog.show();
      return;
    }

    // The room comes from the static state of HotelDetailActivity, using the same index that
    // onResult reads when it saves the booking.
    HotelDataLoader detailLoader = HotelDetailActivity.detailTask;
    RoomOffer selectedRoom = (RoomOffer)detailLoader.getRoomTypes().getRooms().get(HotelDetailActivity.selectedIndex);
    // A fresh ApiClient per order, with this screen as listener, so its reply arrives in onResult.
    activity.orderTask = new ApiClient();
    String sourceId = selectedRoom.getByKey("source");
    activity.orderTask.setListener(activity);

    String hotelId = detailLoader.getRoomTypes().getId();
    String checkIn = activity.hotelApp.getCheckInDateText();
    String checkOut = activity.hotelApp.getCheckOutDateText();
    String roomTypeCode = selectedRoom.room.getByKey("code");
    String ratePlanCode = selectedRoom.rate.getByKey("code");
    String name = activity.views.get(R.id.name).getText().toString();
    String phone = activity.views.get(R.id.mobile).getText().toString();
    activity.orderRequest = new OrderPlaceRequest(hotelId, sourceId, checkIn, checkOut, roomTypeCode, ratePlanCode, name, phone);

    String roomNum = activity.views.get(R.id.room_count).getText().toString();
    activity.orderRequest.putParam("num_room", roomNum);
    activity.orderRequest.putParam("room_name", selectedRoom.getRoomName());
    activity.orderRequest.putParam("guest_msg", activity.views.get(R.id.message).getText().toString());

    // The arrival text has the form "15:00~18:00": "15:00" is sent as the earliest and "18:00" as
    // the latest arrival time.
    String[] arriveTimes = activity.views.get(R.id.times).getText().toString().split("~");
    OrderPlaceRequest request = activity.orderRequest;
    String arriveTime = arriveTimes[0];
    request.putParam("arrival_earliest_time", arriveTime);
    request.putParam("arrival_latest_time", arriveTimes[1]);

    // The guest entering the form counts as one adult, so two extra guest rows give "3".
    if (activity.guests != null)
    {
      String adultCount = String.valueOf(activity.guests.size() + 1);
      activity.orderRequest.putParam("num_adult", adultCount);
    }
    else
    {
      activity.orderRequest.putParam("num_adult", "1");
    }

    if ((activity.guests != null) && (activity.guests.size() > 0))
    {
      ArrayList<GuestInfo> guestList = new ArrayList<GuestInfo>();

      for (GuestViewHolder holder : activity.guests)
      {
        // Each GuestInfo takes orderRequest; addGuestNames then receives the whole list of names.
        GuestInfo guest = new GuestInfo(activity.orderRequest);
        guest.name = holder.inputField.getText().toString();
        guestList.add(guest);
      }

      activity.orderRequest.addGuestNames(guestList);
    }

    // Only source "2" sends guest type, room price and the text of the pay row as total price.
    if ("2".equals(sourceId))
    {
      String guestType = selectedRoom.getByKey("guestType");
      activity.orderRequest.putParam("guest_type", guestType);
      String roomPrice = selectedRoom.getByKey("price");
      activity.orderRequest.putParam("room_price", roomPrice);
      String totalPrice = activity.views.get(R.id.pay).getText().toString();
      activity.orderRequest.putParam("total_price", totalPrice);
    }

    // Sent as "1" for a last-minute room and "0" otherwise.
    activity.orderRequest.putParam("isLast", String.valueOf(activity.isLast ? 1 : 0));
    activity.submitOrder();
  }

  static void showRoomCountDialog(HotelReservationActivity activity)
  {
    // The label at selectedIndex is passed as the current value and found again in the same array,
    // so index 2 marks the third item.
    HotelWuyouActivity.showSingleChoiceDialog(activity, R.array.room_counts, R.array.room_counts, R.string.reservation_book_rooms, new RoomCountDialogListener(activity),
        activity.getResources().getStringArray(R.array.room_counts)[activity.selectedIndex]);
  }

  static void showArrivalTimePicker(HotelReservationActivity activity)
  {
    int hour = activity.pickerTime[0];
    int minute = activity.pickerTime[1];
    // The last argument makes the picker use a 24-hour clock.
    new TimePickerDialog(activity, new TimeSetListener(activity), hour, minute, true).show();
  }

  /**
   * Each new row comes from R.layout.guest_option, and its name EditText is kept in the holder so
   * placeOrder can read it. The hidden section is shown only when at least one row is added.
   */
  public final void addGuests(int guestCount)
  {
    LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    if (this.guests == null)
      this.guests = new ArrayList<GuestViewHolder>();

    if ((guestCount > 0) && (this.guestSection.getVisibility() == View.GONE))
    {
      this.guestSection.setVisibility(View.VISIBLE);
    }

    for (int i = 0; i < guestCount; i++)
    {
      GuestViewHolder guest = new GuestViewHolder(this);
      View guestView = inflater.inflate(R.layout.guest_option, null);
      guest.container = guestView;

      View nameView = guestView.findViewById(R.id.name);

      TextView header = (TextView)nameView.findViewById(R.id.lblDetailHeader);
      header.setText(R.string.guest_name);

      EditText nameEditText = (EditText)nameView.findViewById(R.id.lblDetailContent);
      nameEditText.setHint(R.string.must_input);
      guest.inputField = nameEditText;

      this.guests.add(guest);
      this.guestListView.addView(guestView);
    }
  }

  /**
   * progressDialog is only set in submitOrder, so this callback assumes an order was sent from
   * this screen. On success the booking is saved through FavorManager. The error with order id
   * "1001" opens the guarantee screen without a dialog; any other failure shows the server's error,
   * or the loader's error text when the reply never arrived.
   */
  @Override
  public final void onResult(int requestId, String result)
  {
    this.progressDialog.dismiss();
    MessageDialog dialog = new MessageDialog(this);

    if (this.orderTask.isOrderPlaced())
    {
      dialog.setMessage(this.orderTask.getOrderMessage());
      dialog.setCancelable(false);
      dialog.setTitle(this.getString(R.string.reservation_suc_title));
      dialog.setPositiveButton(this.getString(R.string.ok), new ReservationExitListener(this));
      Reservation reservation = new Reservation();

      // The booking keeps the values as shown on the form, not as sent in orderRequest.
      BookingForm bookingForm = new BookingForm(reservation, (byte)0);

      HotelDataLoader detailLoader = HotelDetailActivity.detailTask;

      bookingForm.put("guestName", this.views.get(R.id.name).getText().toString());
      bookingForm.put("guestMobile", this.views.get(R.id.mobile).getText().toString());
      bookingForm.put("checkin", this.hotelApp.getCheckInDateText());
      bookingForm.put("checkout", this.hotelApp.getCheckOutDateText());
      bookingForm.put("hotelId", detailLoader.getRoomTypes().getId());
      bookingForm.put("hotelName", HotelDetailActivity.hotelInfo.getByKey("name"));
      bookingForm.put("order_no", this.orderTask.getOrderNo());
      bookingForm.put("price", this.orderTask.getTotalPrice());
      bookingForm.put("sourceId", ((RoomOffer)detailLoader.getRoomTypes().getRooms().get(HotelDetailActivity.selectedIndex)).getByKey("source"));
      bookingForm.put("roomName", this.views.get(R.id.hotel_type).getText().toString());
      bookingForm.put("roomCount", this.views.get(R.id.rooms).getText().toString());
      bookingForm.put("arrivalTime", this.views.get(R.id.times).getText().toString());
      bookingForm.put("guestEmail", this.views.get(R.id.email).getText().toString());
      bookingForm.put("guestMsg", this.views.get(R.id.message).getText().toString());
      bookingForm.put("rateType", this.views.get(R.id.pay_type).getText().toString());

      // The guarantee view is registered only when the room has a guarantee text, so it is absent
      // otherwise.
      if (this.views.get(R.id.guarantee) != null)
      {
        String guarantee = this.views.get(R.id.guarantee).getText().toString();
        bookingForm.put("guarantee", guarantee);
      }

      // init runs before place.
      FavorManager.init();
      FavorManager.place(bookingForm);
    }
    else
    {
      if ("1001".equals(this.orderTask.getOrderCode()))
      {
        String orderDetails = this.orderTask.getOrderError();
        String sourceId = HotelDetailActivity.getSelectedRoom().getByKey("source");

        Intent intent = new Intent(this, GuaranteInfoActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("error", orderDetails);
        intent.putExtra(GuaranteeData.EXTRA_DATA_KEY, this.guaranteeData);
        // Request code 6 is the one onActivityResult handles; guaranteeData is passed so that
        // screen gets the data from an earlier pass, if any.
        startActivityForResult(intent, 6);

        return;
      }

      dialog.setCancelable(true);
      dialog.setTitle(getString(R.string.reservation_fail));
      // A "Success" result without a placed order shows ApiClient's error text; any other result
      // is shown as it is.
      dialog.setMessage("Success".equals(result) ? orderTask.getOrderError() : result);
    }

    dialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Code 6 comes from the guarantee screen opened in onResult, and code 100 from a screen whose
    // result refreshes the name and mobile.
    if (requestCode == 6)
    {
      if (resultCode == RESULT_OK)
      {
        // On RESULT_OK the returned intent must carry GuaranteeData, and bankPosition must be a
        // valid index into the loaded bank list.
        this.guaranteeData = (GuaranteeData)data.getParcelableExtra(GuaranteeData.EXTRA_DATA_KEY);

        String cardNumber = this.guaranteeData.cardNumber;
        String cardHolder = this.guaranteeData.cardHolder;
        String verifyCode = this.guaranteeData.verifyCode;
        String expireYear = this.guaranteeData.expireYear;
        String expireMonth = this.guaranteeData.expireMonth;
        int certificateType = this.guaranteeData.certificateType;
        String certificateNumber = this.guaranteeData.certificateNumber;
        // The form keeps the bank's position in the loaded list; the order takes the bank's id.
        int bankId = Integer.valueOf(((Bank)hotelApp.getBankLoader().getResult().getItems().get(this.guaranteeData.bankPosition)).getId());
        // The CreditCardRequest is not kept: it is given orderRequest, and that same orderRequest
        // is then sent again.
        new CreditCardRequest(orderRequest, cardNumber, cardHolder, verifyCode, expireYear, expireMonth, certificateType, certificateNumber, bankId);

        submitOrder();
      }
    }
    else if (requestCode == 100)
    {
      if (resultCode == RESULT_OK)
      {
        // Rewrites the name, mobile and email rows from the values stored in the application.
        fillUserInfo();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.hotel_reservation);
    this.currencySymbol = getString(R.string.currency_unit);

    hotelApp = (HotelWuyouApp)this.getApplication();

    headerBar = HotelWuyouActivity.createTitleBar(this, R.string.reservation_title);
    // The title bar's right button and the bottom btnTopMenu button lead to different listeners.
    headerBar.setRightButton(getString(R.string.submit_order), new ReservationButtonListener(this));

    guestListView = (LinearLayout)this.findViewById(R.id.other_guest_group);

    guestSection = (LinearLayout)this.findViewById(R.id.other_guest);

    guaranteeText = (TextView)this.findViewById(R.id.guarantee);

    this.views = new HashMap<Integer, TextView>();
    this.clickListener = new HotelReservationClickListener(this);

    this.setRowInfo(R.id.room_count, true, getString(R.string.reservation_book_rooms), "1");
    String arriveTimeHeader = getString(R.string.reservation_arrive_time);
    String arriveTimeContent = "15:00~18:00";

    // Today's check-in starts the window at the current hour, but not before 15. At 10 o'clock it
    // shows "15:00~18:00". At 21 it shows "21:00~23:59", because 24 is past 23.
    if (hotelApp.isCheckInToday())
    {
      int hour = Math.max(15, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

      int endHour = hour + 3;

      if (endHour > 23)
      {
        arriveTimeContent = hour + ":00~" + "23:59";
      }
      else
      {
        arriveTimeContent = hour + ":00~" + endHour + ":00";
      }

      this.pickerTime = new int[] { hour, 0 };
    }
    else
    {
      this.pickerTime = new int[] { 15, 0 };
    }

    this.setRowInfo(R.id.times, true, arriveTimeHeader, arriveTimeContent);

    RoomOffer selectedRoom = HotelDetailActivity.getSelectedRoom();

    // A non-null guarantee text shows the guarantee view and registers it, which is what onResult
    // checks for.
    if (selectedRoom.getByKey("guarantee") != null)
    {
      this.guaranteeText.setVisibility(View.VISIBLE);
      this.guaranteeText.setText(selectedRoom.getByKey("guarantee"));
      this.views.put(R.id.guarantee, this.guaranteeText);
    }

    this.isLast = selectedRoom.isLastMinutes();

    this.setRowInfo(R.id.hotel_name, false, HotelDetailActivity.hotelInfo.getByKey("name"), "");
    ((TextView)findViewById(R.id.hotel_name).findViewById(R.id.lblDetailHeader)).setSingleLine(false);

    this.setRowInfo(R.id.checkin, false, getString(R.string.reservation_in_day), hotelApp.getCheckInDateText());

    this.setRowInfo(R.id.checkout, false, getString(R.string.reservation_out_day), hotelApp.getCheckOutDateText());

    // Nights are the whole days between the two dates, also across a new year; Dec 30 to Jan 2 gives 3.
    this.nights = Math.round((hotelApp.getCheckOutDate().getTimeInMillis() - hotelApp.getCheckInDate().getTimeInMillis()) / 86400000f);
    this.setRowInfo(R.id.hotel_type, false, getString(R.string.reservation_book_type), selectedRoom.getRoomName());
    this.setRowInfo(R.id.rooms, false, getString(R.string.reservation_rooms), "1");

    // The pay row shows the room's "totalPrice" value; placeOrder sends this text as total_price
    // for source "2".
    this.setRowInfo(R.id.pay, false, getString(R.string.label_unit_price), selectedRoom.getByKey("totalPrice"));
    this.setRowInfo(R.id.pay_type, false, getString(R.string.label_breaktype), this.getText(R.string.breaktype_with).toString());
    // The "refund" value becomes the unit price; when it is empty or missing, "0" is used and the
    // total row is never updated.
    String refund = selectedRoom.getByKey("refund");
    if ((refund != null) && (refund.length() != 0))
    {
      this.setupPriceRow(getString(R.string.reservation_total_price), refund);
    }
    else
    {
      this.setupPriceRow(getString(R.string.reservation_total_price), "0");
    }

    TextView roomCountText = this.views.get(R.id.rooms);
    String roomCount = roomCountText.getText().toString();
    // Room count starts at "1", so the first total is unitPrice × nights.
    updatePrice(roomCount, this.nights);

    this.fillUserInfo();

    this.setRowInfo(R.id.message, true, getString(R.string.guest_msg), "");
    // These run after fillUserInfo and the message row, because bindEditText needs the rows
    // already in views.
    this.bindEditText(R.id.name, R.string.must_input);
    this.bindEditText(R.id.mobile, R.string.must_input);
    this.bindEditText(R.id.email, R.string.optional_input);
    this.bindEditText(R.id.message, R.string.optional_input);
    // The email row is hidden only after its content and hint are set.
    this.findViewById(R.id.email).setVisibility(View.GONE);

    Button submitButton = (Button)this.findViewById(R.id.btnTopMenu);
    submitButton.setOnClickListener(new PlaceOrderClickListener(this));
    submitButton.setText(this.getText(R.string.submit));
  }

}
