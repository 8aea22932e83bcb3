/*
 * Shows one hotel's detail screen with a room-and-price tab, a general-info tab and a reviews tab,
 * filled from a loader and a hotel that the launching screen leaves in static fields. onCreate
 * picks that shared state by intent extra, builds the UI, and binds rooms, photos, description and
 * reviews from what the loader already holds. loadRooms asks the same loader for fresh prices with
 * this activity as listener. onResult accepts only the reply whose id matches pendingRequest and
 * rebinds through bindRoomList. Static helpers let other screens pick stay dates, reload a hotel
 * before booking, read the chosen room, and clamp, compare or shift calendar days.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.mapabc.mapapi.MapActivity;
import com.welnovel.util.CommonUtils;
import com.welnovel.util.EventReporter;
import com.welnovel.hotel.model.CallbackRegistry;
import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.HotelDataLoader;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.entity.Hotel;
import com.welnovel.hotel.model.entity.RoomOffer;
import com.welnovel.hotel.model.request.HotelDetailRequest;
import com.welnovel.hotel.model.request.HotelPricePlanRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelDetailActivity extends MapActivity implements
		OnTabChangeListener, ResultListener {

	private TabHost tabHost;

	private TextView descLabel;

	private TextView addressLabel;

	/**
	 * Loader shared with other screens; onCreate takes it from the launching screen, and
	 * getSelectedRoom reads its room list.
	 */
	public static HotelDataLoader detailTask;

	private Gallery photoGallery;

	private ProgressBar loadingBar;

	/**
	 * Hotel being shown, shared statically; the "from-my" path in onCreate expects it to be set
	 * already.
	 */
	public static Hotel hotelInfo;

	private com.welnovel.hotel.model.entity.ReviewList reviews;

	ListView roomList;

	private Button reserveButton;

	/**
	 * Id of the room-price request still awaited, or -1 once it has been answered or has failed,
	 * so late replies are ignored.
	 */
	private int pendingRequest;

	/**
	 * Index into the loader's full room list, read by getSelectedRoom.
	 */
	public static int selectedIndex;

	/**
	 * Empty-list header last added to the room list, kept so the next bind can remove it before
	 * adding another.
	 */
	private View headerView;

	private TextView checkinLabel;

	private TextView checkoutLabel;

	private android.view.View.OnClickListener favorClickListener;

	/**
	 * Whether the hotel is a favourite; updateFavorButton reads it to pick the button label.
	 */
	boolean favored;

	private com.welnovel.hotel.model.TitleBarHolder titleBar;

	private HotelWuyouApp app;

	private ListView commentList;

	private ProgressBar commentLoadingBar;

	private TextView commentLabel;

	private SimpleAdapter roomAdapter;

	private ProgressDialog roomProgress;

	private String cityName;

	private final int fromMode = 0;

	public static AlertDialog currentDialog;

	/**
	 * Shows a date dialog that starts at the app's check-in date and limits choices to the range
	 * from today to three months ahead. The two listeners handle date changes and radio switches,
	 * and the OK button passes the picker's date on to the given listener.
	 */
	public static void showDatePicker(final Activity activity,
			final DialogInterface.OnClickListener listener) {
		final HotelWuyouApp app = HotelWuyouApp.getInstance();
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		LayoutInflater layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = layoutInflater.inflate(R.layout.change_time,
				(ViewGroup) null);
		RadioGroup dateMode = (RadioGroup) layout.findViewById(R.id.date_mode);
		final DatePicker datePicker = (DatePicker) layout
				.findViewById(R.id.data_picker);

		final Calendar today = Calendar.getInstance();
		final Calendar maxDate = (Calendar) today.clone();
		// Calendar is lenient, so a month past December rolls into the next year: November (10)
		// plus 3 gives 13, which becomes February of the following year.
		maxDate.set(today.MONTH, today.get(today.MONTH) + 3);

		// The two radio children get ids 0 and 1 so that check(0) selects the first and the
		// listeners can tell the modes apart by id.
		dateMode.getChildAt(0).setId(0);
		dateMode.getChildAt(1).setId(1);
		dateMode.check(0);

		int initYear = app.getCheckInDate().get(app.getCheckInDate().YEAR);
		int initMonth = app.getCheckInDate().get(app.getCheckInDate().MONTH);
		int initDay = app.getCheckInDate().get(app.getCheckInDate().DAY_OF_MONTH);
		
		HotelDateChangeListener hotelPickerListener = new HotelDateChangeListener(
				app, dateMode, today, maxDate, activity);
		datePicker.init(initYear, initMonth, initDay, hotelPickerListener);

		dateMode.setOnCheckedChangeListener(new HotelDateRadioListener(
				datePicker, app, hotelPickerListener));

		dialog.setView(layout);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity
				.getText(R.string.ok), new DatePickerClickListener(datePicker,
				listener));
		dialog.show();
	}

	/**
	 * Reloads the hotel for the app's current dates before booking, behind a cancelable progress
	 * dialog. The loadDetail id keys both the cancel listener and the completion callback
	 * in the same registry.
	 */
	public static void openHotelDetail(
			final Activity activity,
			final com.welnovel.hotel.model.entity.Hotel hotel,final View.OnClickListener callback) {
		// A fresh registry per call keeps this reload's cancel and completion handlers separate
		// from any other reload.
		final CallbackRegistry callbacks = new CallbackRegistry();
		final HotelDataLoader refreshLoader = new HotelDataLoader(
				new ResultCallbackAdapter(callbacks));

		// start reloading hotel info
		final ProgressDialog progress = ProgressDialog.show(activity, activity
				.getString(R.string.reservation_title), activity
				.getString(R.string.tip_loading_detail), true,
				true,
				null);

		// prepare reload request
		final HotelDetailRequest reloadRequest = new HotelDetailRequest(
				hotel.getId());
		reloadRequest.putParam("date_checkin", HotelWuyouApp
				.getInstance().getCheckInDateText());
		reloadRequest.putParam("date_checkout", HotelWuyouApp
				.getInstance().getCheckOutDateText());
		// Both the cancel listener and the completion callback are keyed on this id, so it must be
		// known before either is registered.
		int requestId = refreshLoader.loadDetail(reloadRequest);

		progress.setOnCancelListener(new DialogCancelCallback(requestId,
				callbacks));

		// reload finish callback
		callbacks.addCallback(requestId, new HotelDetailLoadCallback(
				progress, activity, callback, refreshLoader, hotel));
	}

	/**
	 * The "from-favor" extra makes onCreate take the loader and hotel from the favourites screen
	 * instead of the nearby one.
	 */
	public static void launch(Activity from, boolean comeFromFavor) {
		Intent it = new Intent(from, HotelDetailActivity.class);
		it.putExtra("from-favor", comeFromFavor);
		from.startActivity(it);
	}

	/**
	 * Casts the entry at selectedIndex in the loader's current room list; the index must have been
	 * set against that same list.
	 */
	public static RoomOffer getSelectedRoom() {
		return (RoomOffer) detailTask.getRoomTypes().getRooms().get(
				HotelDetailActivity.selectedIndex);
	}

	/**
	 * Hides the room list and disables booking while prices reload; the returned id is stored so
	 * onResult can match the reply.
	 */
	final void loadRooms() {
		reserveButton.setClickable(false);
		roomList.setVisibility(View.GONE);
		loadingBar.setVisibility(View.VISIBLE);
		// The loader is shared with other screens, so this activity sets itself as listener before
		// each request.
		detailTask.setListener(this);
		String hotelId = hotelInfo.getValue("id");
		String checkIn = app
				.getCheckInDateText();
		String checkOut = app
				.getCheckOutDateText();
		HotelPricePlanRequest roomReq = new HotelPricePlanRequest(
				hotelId,
				checkIn, checkOut);
		pendingRequest = detailTask.loadRooms(roomReq);
	}

	final void refreshDateLabels() {
		String checkinDate = app.getCheckInText();
		// Each label reads as the resource prefix, a colon, then the app's date text.
		checkinLabel.setText(getText(R.string.checkin_date) + ":" + checkinDate);
		String checkoutDate = app
				.getCheckOutText();
		checkoutLabel.setText(getText(R.string.checkout_date) + ":" + checkoutDate);
	}

	/**
	 * Both labels use the same click listener and only the text changes, so favored must be
	 * updated before this is called.
	 */
	final void updateFavorButton() {
		if (favored) {
			titleBar.setRightButtonRes(R.string.cancel_favor,
					favorClickListener);
		} else {
			titleBar.setRightButtonRes(R.string.add_favor,
					favorClickListener);
		}
	}

	/**
	 * Order must match the view id array in bindRoomList, since SimpleAdapter pairs keys with
	 * views by position.
	 */
	private String[] map_keys = new String[] { "roomName",
			"service", "price",
			"room_full", "icon", "refund", "save" };

	private String clickable_key = "clickable";

	/**
	 * Turns the loader's room offers into list rows. Sold-out rooms get the room-full icon and are
	 * marked unclickable, and available ones get a booking or free icon. Last-minute offers show
	 * their original price and savings instead of the refund amount. For a visited hotel only
	 * last-minute offers are listed. With no rows the adapter stays null and a single header
	 * carries the no-room message.
	 */
	private void bindRoomList() {
		// Bind the entries
		roomAdapter = null;
		// Removing the previous empty header first keeps repeated binds from stacking headers.
		roomList.removeHeaderView(headerView);
		String canReserve = detailTask.getRoomTypes().getValue(
				"can_reserve");
		boolean enableReserve = "true".equals(canReserve);
		List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();

		for (Object item : detailTask.getRoomTypes().getRooms()) {
			RoomOffer offer = (RoomOffer) item;
			Map<String, Object> e = new HashMap<String, Object>();
			e.put(map_keys[0], offer.getRoomName());
			e.put(map_keys[1], offer.room.getValue("service"));
			e.put("offer", offer);
			String currency=this.getString(R.string.currency_unit);
			// For example a price of "388" becomes the currency unit followed by 388.
			e.put(map_keys[2], currency + offer.getValue("price"));
			if (offer.isSoldOut()) {
				// room full
				e.put(map_keys[3], null);
				// Icons are stored as the resource id in string form, which SimpleAdapter's image
				// binding accepts.
				e.put(map_keys[4], String.valueOf(R.drawable.detail_room_full));
				e.put(clickable_key, "false");
			} else {
				e.put(map_keys[3], null);
				int icon;
				if ("1".equals(offer.getByKey("roomAvai"))) {
					icon = R.drawable.detail_booking;
				} else {
					offer.isLastMinutes();
					icon = R.drawable.room_free;
				}
				e.put(map_keys[4], String.valueOf(icon));
				e.put(clickable_key, "true");

			}
			// 此房间选取退款信息显示 ：
			if (offer.isLastMinutes()) {
				String refund = this.getString(R.string.nefund);
				String refundStr = offer.getValue("originalPrice");
				String value = refund + ":" + currency + refundStr;
				e.put(map_keys[5], value);
				e.put(map_keys[6], "省" + currency + offer.getSavings());
			} else {
				String refund = this.getString(R.string.refundable);
				String refundStr = offer.getValue("refund");
				String value = refund + ":" + currency + refundStr;
				e.put(map_keys[5], value);
				e.put(map_keys[6], "");
			}
			// A visited hotel lists only last-minute offers; otherwise every offer is shown.
			if (hotelInfo.isVisited()) {
				if (offer.isLastMinutes())
					rows.add(e);
			} else {
				rows.add(e);
			}
		}
		if (rows.size() > 0) {
			
			roomAdapter = new HotelDetailAdapter(this, this, (List<? extends Map<String, ?>>) rows,
					map_keys, new int[] { R.id.room_name,
					R.id.iteminfo, R.id.pricex, R.id.room_full,
					R.id.iconx, R.id.refund, R.id.save, });
			roomList.setVisibility(View.VISIBLE);
			roomList.setClickable(true);
			reserveButton.setClickable(true);
		}

		if (rows.size() == 0) {
			String errorMsg = this.getString(R.string.nonroom);
			roomList.setVisibility(View.VISIBLE);
			if (roomList.getHeaderViewsCount() > 0) {
				roomList.removeHeaderView(headerView);
			}
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);

			View emptyView = inflater.inflate(
					R.layout.no_price, null);
			((TextView) emptyView).setText(errorMsg);
			((TextView) emptyView).setTextColor(Color.WHITE);
			// The message row is added as a header so it still shows while the adapter set below
			// is null.
			roomList.addHeaderView(emptyView,null, true);
			headerView = emptyView;
			reserveButton.setClickable(true);
		}
		roomList.setAdapter(roomAdapter);
	}

	/**
	 * Any result other than "Success" is treated as error text and is toasted whatever the
	 * request, but the room UI is restored only when the error belongs to the awaited request. A
	 * successful reply for another request is dropped. For the awaited one, status code "0"
	 * rebinds the rooms; any other code keeps the old list and shows the server's reserve tip in a
	 * dialog.
	 */
	@Override
	public final void onResult(int request, String result) {
		if (!result.equals("Success")) {
			if (roomProgress != null) {
				roomProgress.dismiss();
			}
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			if (pendingRequest == request) {
				pendingRequest = -1;
				reserveButton.setClickable(true);
				loadingBar.setVisibility(View.GONE);
				roomList.setVisibility(View.VISIBLE);
			}
			return;
		}
		if (pendingRequest != request) {
			return;
		}
		pendingRequest = -1;
		loadingBar.setVisibility(View.GONE);
		String statusCode = detailTask.getRoomTypes().getCode();
		if ("0".equals(statusCode)) {
			bindRoomList();
		} else {
			reserveButton.setClickable(true);
			AlertDialog alert = new AlertDialog.Builder(this).create();
			alert.setCancelable(true);
			alert.setTitle(getText(R.string.reservation_title));
			alert.setMessage(detailTask.getRoomTypes().getValue("reserve_tip"));
			alert.show();
		}

	}

	/**
	 * The shared loader and hotel are chosen first because every later step reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.a.a.c.c(this);
		Intent it = this.getIntent();
		app = (HotelWuyouApp) this.getApplication();
		// This path keeps whatever loader and hotel are already in the static fields.
		if (it.getBooleanExtra("from-my", false)) {
			cityName= hotelInfo.getValue("city_name");
		} else if (it.getBooleanExtra("from-favor", false)) {
			//从收藏进入
			detailTask = BakFavorActivity.detailLoader;
			hotelInfo = BakFavorActivity.selectedHotel;
			cityName = hotelInfo.getValue("city_name");
		} else {
			//从附近进入
			detailTask = HotelNearbyActivity.detailTask;
			hotelInfo = HotelNearbyActivity.selectedHotel;
			cityName = hotelInfo.getValue("city_name");
		}
		setContentView(R.layout.hotel_detail);
		// Setup fields
		loadingBar = (ProgressBar) findViewById(R.id.loading);
		roomList = (ListView) findViewById(R.id.list);
		reserveButton = (Button) findViewById(R.id.change_date);
		String name = hotelInfo.getValue("name");
		titleBar = HotelWuyouActivity.createTitleBar(this, name);
		favorClickListener = new FavorClickListener(this);
		// favored must be set before updateFavorButton picks the label.
		favored = FavorManager.getInstance().isFavorite(hotelInfo.getId());
		updateFavorButton();
		addressLabel = (TextView) findViewById(R.id.hotel_address);
		descLabel = (TextView) findViewById(R.id.info);
		// A visited hotel gets a styled label instead of a booking action; no click listener is
		// attached.
		if (hotelInfo.isVisited()) {
			reserveButton.setText(getString(R.string.ischecked));
			reserveButton.setTextColor(getResources().getColor(
					R.color.mybrown));
			reserveButton.setTextSize(16);
		} else {
			// book button
			reserveButton
					.setOnClickListener(new HotelDetailChangeDateListener(this));
		}

		photoGallery = (Gallery) findViewById(R.id.gallery);
		photoGallery.setFocusableInTouchMode(true);
		photoGallery
				.setOnItemClickListener(new HotelDetailPhotoClickListener(this));
		View suggestedRoad = findViewById(R.id.suggestedRoad);
		suggestedRoad.setOnClickListener(new HotelDetailMapClickListener(this));
		View showHotelOnMap = findViewById(R.id.goto_map);
		showHotelOnMap.setOnClickListener(new HotelDetailMapListener(this));
		tabHost = (TabHost) findViewById(R.id.tabhost);
		Resources res = getResources();
		// setup() must run before tabs are added, because this TabHost is not hosted by a
		// TabActivity.
		tabHost.setup();
		TabSpec priceSpec = tabHost
				.newTabSpec("room&price")
				// Tab Tag
				.setIndicator(this.getString(R.string.detail_room_price),
						res.getDrawable(R.drawable.ic_tab_price)) // Tab Label
																	// and icon
				.setContent(R.id.room_price);
		tabHost.addTab(priceSpec);
		TabSpec infoSpec = tabHost.newTabSpec("info")
				.setIndicator(this.getString(R.string.detail_general_info),
						res.getDrawable(R.drawable.img_tab_info))
				.setContent(R.id.general_info);
		tabHost.addTab(infoSpec);
		TabSpec commentsSpec = tabHost
				.newTabSpec("comments")
				// Tab Tag
				.setIndicator(this.getString(R.string.title_comments),
						res.getDrawable(R.drawable.ic_tab_comments)) // Tab Label
				.setContent(R.id.comments_info);
		tabHost.addTab(commentsSpec);
		tabHost.setOnTabChangedListener(this);
		tabHost.setCurrentTabByTag("room&price");

		checkinLabel = (TextView) findViewById(R.id.checkin);
		checkoutLabel = (TextView) findViewById(R.id.checkout);
		refreshDateLabels();
		// Passing null colours the tabs for the first time without reporting a tab event.
		onTabChanged(null);
		roomList.setOnItemClickListener(new HotelDetailRoomItemClickListener(
				this));
		List list = detailTask.getCache().getImages();
		final HotelPhotoAdapter adapter = new HotelPhotoAdapter(this, this, list);
		photoGallery.setAdapter(adapter);

		if (list != null) {
			// The gallery starts on the second photo when there are at least three, so one
			// neighbour shows on each side. Two photos also give index 1, one photo gives index 0,
			// and an empty list gives -1, which is skipped.
			int position = (list.size() >= 3) ? 1 : list.size() - 1;
			if (position >= 0) {
				photoGallery.setSelection(position, true);
				photoGallery.setGravity(Gravity.LEFT);
			}
		}
		String hotelDesc = detailTask.getCache().getValue("desc");
		if (!CommonUtils.isNotEmpty(hotelDesc))
			hotelDesc = getString(R.string.tip_no_intro_info);
		hotelDesc = hotelDesc + "\n\n";
		descLabel.setText(hotelDesc);
		// The detail's own address, since a hotel opened from an order carries only id and name.
		addressLabel.setText(detailTask.getCache().getValue("address"));
		// Load the price list
		bindRoomList();
		reviews = detailTask.getReviewList();
		  
		commentList = (ListView) this.findViewById(R.id.comment_list);
		commentList.setVisibility(View.VISIBLE);
		commentLoadingBar = (ProgressBar) this.findViewById(R.id.pbar_comments);
		commentLoadingBar.setVisibility(View.GONE);
		commentLabel = (TextView) this.findViewById(R.id.comments);
		commentLabel.setVisibility(View.GONE);
		// An error message takes priority over the review list, and an empty list shows the
		// no-comment tip instead.
		String msg = reviews.getErrorMessage();
		if (msg != null) {
			commentLabel.setText(msg);
			commentLabel.setVisibility(View.VISIBLE);
		} else if (reviews.getReviews().size() == 0) {
			commentLabel.setText(R.string.tip_no_comment);
			commentLabel.setVisibility(View.VISIBLE);
		} else {
			CommentAdapter commentAdapter = new CommentAdapter(this,reviews);
			commentList.setAdapter(commentAdapter);
			commentList.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Id 0 hands back the room progress dialog; other ids create nothing.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			return roomProgress;
		default:
			return null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A placeholder item keeps the options panel available; onMenuOpened builds its real
		// content each time it opens.
		menu.clear();
		menu.add("fake");
		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// The panel is cleared on every open and refilled only on the room-and-price tab, so on
		// other tabs it opens empty.
		if (featureId == Window.FEATURE_OPTIONS_PANEL) {
			menu.clear();
			if (tabHost.getCurrentTabTag().equals("room&price")) {
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.hotel_detail_menu, menu);
			}
			return true;
		}

		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The update-price item reloads room prices through loadRooms.
		case R.id.update_price:
			loadRooms();
			return true;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.c.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.a.a.c.b(this);
	}

	/**
	 * Resets every tab to the base background with a white title, then gives the current tab the
	 * highlight background. The tab event is reported only when a real tab id is passed.
	 */
	@Override
	public void onTabChanged(String tabId) {
		if (tabId != null) {
			EventReporter.sendActivityEvent(this, "tabChanged/" + tabId);
		}
		TabWidget tabWidget = tabHost.getTabWidget();
		for (int i = 0; i < tabWidget.getChildCount(); ++i) {
			tabWidget.getChildAt(i).setBackgroundColor(0xff6c060d);
			((TextView) tabWidget.getChildAt(i).findViewById(
					android.R.id.title)).setTextColor(0xffffffff);
		}
		TextView title = (TextView) tabWidget.getChildAt(
				tabHost.getCurrentTab()).findViewById(android.R.id.title);
		tabWidget.getChildAt(tabHost.getCurrentTab()).setBackgroundColor(
				0xffbd0c18);
		title.setTextColor(0xffffffff);
	}

	/**
	 * Reports that no route is shown on the map.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * Sets day to the given date, or keeps its current date when any part is -1, then clamps it
	 * into the inclusive range from minDate to maxDate by calendar day. Returns -1 when it was
	 * moved up to minDate, 1 when it was moved down to maxDate, and 0 when it was already inside.
	 * For example, with minDate 5 January, a request for 3 January sets day to 5 January and
	 * returns -1. Time of day is left unchanged.
	 */
	public static int clampDate(Calendar day, int year, int month,
			int dayOfMonth, Calendar minDate, Calendar maxDate) {
		if (year == -1 || month == -1 || dayOfMonth == -1) {
			// initialization
		} else {
			day.set(year, month, dayOfMonth);
		}

		if (compareDate(day, minDate) < 0) {
			day.set(minDate.get(minDate.YEAR), minDate.get(minDate.MONTH),
					minDate.get(minDate.DAY_OF_MONTH));
			return -1;
		}

		if (compareDate(day, maxDate) > 0) {
			day.set(maxDate.get(maxDate.YEAR), maxDate.get(maxDate.MONTH),
					maxDate.get(maxDate.DAY_OF_MONTH));
			return 1;
		}

		return 0;
	}

	/**
	 * Orders two calendars by year, then month, then day of month, ignoring time of day; returns
	 * -1, 0 or 1.
	 */
	private static int compareDate(Calendar a, Calendar b) {
		int aya, am, ad, bya, bm, bd;
		aya = a.get(a.YEAR);
		am = a.get(a.MONTH);
		ad = a.get(a.DAY_OF_MONTH);
		bya = b.get(b.YEAR);
		bm = b.get(b.MONTH);
		bd = b.get(b.DAY_OF_MONTH);
		if (aya != bya) {
			if (aya < bya) {
				return -1;
			} else {
				return 1;
			}
		} else {
			if (am != bm) {
				if (am < bm) {
					return -1;
				} else {
					return 1;
				}
			} else {
				if (ad != bd) {
					if (ad < bd) {
						return -1;
					} else {
						return 1;
					}
				} else {
					return 0;
				}
			}
		}
	}

	/**
	 * Returns a shifted copy and leaves day unchanged. The lenient calendar carries overflow into
	 * the next year, so 30 December (day 364 of a non-leap year) plus 3 is day 367, which becomes
	 * 2 January.
	 */
	public static Calendar addDays(Calendar day, int days) {
		Calendar ret = (Calendar) day.clone();
		ret.set(ret.DAY_OF_YEAR, day.get(day.DAY_OF_YEAR) + days);
		return ret;
	}

}
