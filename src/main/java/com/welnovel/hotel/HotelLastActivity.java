/*
 * Lists last-minute hotel offers for one chosen city, page by page, sorted by price, star or
 * distance. The chosen city and whether last-minute mode is open are static, so they outlast a
 * single instance. showCity applies a city and either starts a countdown until the notify time or
 * starts a search through selectSort. The list view calls loadPage for each page, and
 * onHotelsLoaded pushes the results into the adapter and tells the list how many hotels are loaded
 * versus available. pendingRequest and the single progress dialog are shared by every load path.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.hotel.model.HotelGridAdapter;
import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.LastMinuteCity;
import com.welnovel.hotel.model.entity.NearbyHotels;
import com.welnovel.hotel.model.entity.City;
import com.welnovel.hotel.model.request.ApiRequest;
import com.welnovel.hotel.widget.LoadMoreListener;
import com.welnovel.hotel.widget.MoreListView;
import com.welnovel.hotel.widget.TimeControl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HotelLastActivity extends BaseActivity implements LoadMoreListener {
	private Button sortButton;

	MoreListView hotelListView;

	NearbyHotels hotelResults = new NearbyHotels();

	HotelGridAdapter hotelAdapter;

	private ProgressDialog progressDialog;

	private com.welnovel.hotel.model.TitleBarHolder titleBar;

	HotelWuyouApp app;

	/**
	 * Formats the remaining time for the countdown control.
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	TimeControl timeControl;
	private boolean backPressedOnce = false;

	/**
	 * Registered for the "finish" action in onCreate and unregistered in onDestroy.
	 */
	BroadcastReceiver finishReceiver = new HotelLastStopReceiver(this);

	/**
	 * Static so the chosen city survives this activity being recreated; loadPage sends its id and
	 * the title button shows its name.
	 */
	static LastMinuteCity lastCity = null;
	City currentCity = null;
	List lastCities = new ArrayList();
	/**
	 * While false, showCity shows the countdown instead of the list until the notify time has
	 * passed.
	 */
	static boolean lastMinuteOpen = false;

	/**
	 * Id of the request in flight, or -1; loadPage cancels it before starting another.
	 */
	int pendingRequest = -1;

	public static void start(Activity from) {
		Intent it = new Intent(from, HotelLastActivity.class);
		// Brings an existing instance to the front instead of stacking a new one.
		it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		from.startActivity(it);
	}

	/**
	 * Maps a sort button to its sort key and swaps its background to the selected or plain image.
	 * A null button or an unknown id yields "distance" with no background change.
	 */
	private static String applySortButton(Button button, boolean selected) {
		String method = "distance";
		if (button != null) {
			switch (button.getId()) {
			case R.id.distance:
				method = "distance";
				button.setBackgroundResource(selected ? R.drawable.listview_dist_selected
						: R.drawable.listview_dist);
				break;
			case R.id.star:
				method = "star";
				button.setBackgroundResource(selected ? R.drawable.listview_star_selected
						: R.drawable.listview_star);

				break;
			case R.id.price:
				method = "price";
				button.setBackgroundResource(selected ? R.drawable.listview_price_selected
						: R.drawable.listview_price);
				break;
			}
		}
		return method;
	}

	private void showProgress(String msg) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setTitle(null);
			progressDialog.setMessage(msg);
		} else {
			progressDialog = ProgressDialog.show(this, null, msg, true, true,
					null);
			progressDialog.setOnCancelListener(new HotelLastCancelListener(this));
		}
	}

	String selectSort(int id) {
		// The previous button is reset only when a different one is chosen, so picking the same
		// sort keeps it highlighted.
		if (sortButton != null && sortButton.getId() != id) {
			applySortButton(sortButton, false);
		}
		showProgress(this.getString(R.string.loading));
		sortButton = (Button) findViewById(id);
		String method = applySortButton(sortButton, true);
		// The list keeps the key and requests pages itself, which leads into loadPage.
		hotelListView.startSearch(method);
		return method;

	}

	void showCity(LastMinuteCity city) {
		lastCity = city;
		if (lastCity != null) {
			showProgress(this.getString(R.string.loading));
			if (lastCity != null) {
				// Names longer than three characters are cut to three plus "..", so a
				// five-character name shows its first three characters followed by two dots.
				String title = (lastCity.getValue("name").length() > 3) ? lastCity.getValue("name")
						.substring(0, 3) + ".." : lastCity.getValue("name");
				titleBar.rightButton.setLabel(title);
			}
			// Before the notify time the sort bar and timer row are hidden and the night hint with
			// a countdown is shown; no search starts.
			if (!lastMinuteOpen) {
				Calendar nightNotifyTime = HotelWuyouApp.getNightNotifyTime();
				long diff;
				long current = System.currentTimeMillis();
				long notifyTime = nightNotifyTime.getTimeInMillis();
				if (current < notifyTime) {
					findViewById(R.id.lllast_sort).setVisibility(View.GONE);
					findViewById(R.id.llTimecontrol)
							.setVisibility(View.GONE);
					findViewById(R.id.night_hint).setVisibility(View.VISIBLE);
					dismissProgress();
					Calendar today = Calendar.getInstance();
					today.set(Calendar.HOUR_OF_DAY, 0);
					today.set(Calendar.MINUTE, 0);
					today.set(Calendar.SECOND, 0);
					// Midnight plus the remaining time, so that formatting shows the countdown
					long morning = notifyTime
							+ today.getTimeInMillis();
					diff = morning - current;
					timeControl.setBaseTime(timeFormat.format(new Date(diff)));
					timeControl.start();
					return;
				}
			}
			findViewById(R.id.lllast_sort).setVisibility(View.VISIBLE);
			findViewById(R.id.llTimecontrol).setVisibility(View.VISIBLE);
			findViewById(R.id.night_hint).setVisibility(View.GONE);
			// Price is the default sort, and distance is chosen when the selected city matches the
			// current city.
			int selectId = R.id.price;
			if (currentCity != null
					&& lastCity.getId().equals(currentCity.getId()))
				selectId = R.id.distance;
			selectSort(selectId);
		}

	}

	/**
	 * Clearing pendingRequest marks nothing as in flight. The dialog must already exist, which
	 * onCreate ensures by showing it first.
	 */
	final void dismissProgress() {
		pendingRequest = -1;
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	// Offers the loaded entries for selection, preselecting the current one
	static void showCityChooser(HotelLastActivity activity) {
		String[] names = new String[activity.lastCities.size()];
		// Stays -1, meaning nothing is preselected, when no city is chosen or the chosen one is
		// missing from the list.
		int checked = -1;
		for (int i = 0; i < activity.lastCities.size(); i++) {
			names[i] = ((LastMinuteCity) activity.lastCities.get(i)).getValue("name");
			checked = lastCity != null
					&& ((LastMinuteCity) activity.lastCities.get(i)).getId().equals(lastCity.getId()) ? i : checked;
		}
		new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.select_city))
				.setSingleChoiceItems(names, checked, new ItemSelectDialogListener(activity)).show();
	}

	// Loads the chosen entry again; with none chosen yet the user picks one first
	static void retryLoad(HotelLastActivity activity) {
		if (lastCity == null) {
			showCityChooser(activity);
		} else {
			activity.showCity(lastCity);
		}
	}

	static void onHotelsLoaded(HotelLastActivity activity) {
		activity.dismissProgress();
		GeoPoint point = activity.app.obtainLocationTracker().getPoint();
		// Distances are recomputed only when a location fix exists; otherwise the previous values
		// stay.
		if (point != null) {
			activity.hotelResults.updateDistances(point);
		}
		activity.hotelAdapter.setItems(activity.hotelResults.getHotels());
		// Passing the loaded and total counts lets the list decide whether another page can be
		// fetched.
		activity.hotelListView.onDataLoaded(activity.hotelResults.getHotels().size(),
				activity.hotelResults.getCount());
		activity.hotelListView.invalidate();
	}

	static void openLastMinute(HotelLastActivity activity) {
		// Without a chosen city, a dialog asks the user to choose one first; otherwise the city is
		// shown again.
		if (lastCity == null) {
			AlertDialog dialog = new AlertDialog.Builder(activity).create();
			dialog.setTitle(activity.getString(R.string.normal_dlg_title));
			dialog.setMessage(activity.getString(R.string.choose_city_first));
			dialog.setButton(activity.getString(R.string.ok),
					new DismissThenRefreshListener(activity, dialog));
			dialog.setButton2(activity.getString(R.string.cancel),
					new DismissThenClickListener(activity, dialog));
			dialog.show();
		} else {
			Toast.makeText(activity, activity.getString(R.string.last_minute_opened),
					Toast.LENGTH_SHORT).show();
			activity.showCity(lastCity);
		}
	}

	/**
	 * Each page resets the stay to tonight through tomorrow and cancels any request still running.
	 * It drops old results when the list has no pages yet, so later pages append to the first.
	 * lastCity must be set.
	 */
	@Override
	public final void loadPage(int page) {
		app.setCheckInDate(Calendar.getInstance());
		Calendar checkout = Calendar.getInstance();
		checkout.add(Calendar.DAY_OF_YEAR, 1);
		app.setCheckOutDate(checkout);
		if (pendingRequest != -1) {
			HttpLoader.getInstance().cancelRequest(pendingRequest);
		}
		if (!hotelListView.hasLoadedPages()) {
			hotelResults.getHotels().clear();
		}
		ApiRequest request = new ApiRequest();
		request.putParam("type", "hotel_searchx");
		request.putParam("city_id", lastCity.getId());
		GeoPoint point = app.obtainLocationTracker().getPoint();
		if (point != null) {
			// Coordinates arrive in millionths of a degree, so a latitude of 39915000 is sent as
			// 39.915.
			request.putParam(
					"lat",
					String.valueOf(point.getLatitudeE6()
							/ 1E06));
			request.putParam(
					"lng",
					String.valueOf(point.getLongitudeE6()
							/ 1E06));
		}
		request.putParam("date_checkin",
				app.getCheckInDateText());
		request.putParam("date_checkout",
				app.getCheckOutDateText());
		request.putParam("sort", hotelListView.getKeyword());
		request.putParam("isLastMinutes", "true");
		request.putParam("page", String.valueOf(page));
		pendingRequest = HttpLoader.getInstance().executeAsync(
				com.welnovel.hotel.model.HttpLoader.createTaskWith(request,
						new HotelLastCallback(this), new StreamParseCallback(this)));
	}

	@Override
	public void onBackPressed() {
		// The first press only warns and a second press exits the app; onResume resets the flag,
		// so both presses must come without leaving the screen.
		if (!backPressedOnce) {
			Toast.makeText(this, this.getString(R.string.exitAgain),
					Toast.LENGTH_SHORT).show();
			backPressedOnce = true;
		} else {
			app.exit();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(finishReceiver, new IntentFilter("finish"));
		setContentView(R.layout.hotel_last);
		HotelWuyouActivity.setupTabs(this, R.id.footerLast);
		app = (HotelWuyouApp) this.getApplication();
		titleBar = HotelWuyouActivity.createTitleBar(this,
				R.string.last_title);
		titleBar.setLeftButton(R.string.last_minute_open,
				new HotelLastRefreshClickListener(this));
		titleBar.setRightButtonRes(R.string.menu_reflash,
				new HotelLastReloadListener(this));
		titleBar.rightButton.setBackgroundResource(R.drawable.mm_title_btn_right);
		findViewById(R.id.retry).setOnClickListener(
				new HotelLastRetryListener(this));
		findViewById(R.id.last_view_now).setOnClickListener(
				new HotelLastRefreshButtonListener(this));
		OnClickListener sortListener = new HotelLastSortClickListener(this);
		((Button) findViewById(R.id.price))
				.setOnClickListener(sortListener);
		((Button) findViewById(R.id.star)).setOnClickListener(sortListener);
		((Button) findViewById(R.id.distance))
				.setOnClickListener(sortListener);
		timeControl = (TimeControl) findViewById(R.id.timecontrol);
		timeControl.setListener(new HotelLastRefreshTask(this));
		CheckBox lastNotify = (CheckBox) findViewById(R.id.checkNotify);
		lastNotify.setChecked(app.isLastNotify());
		lastNotify
				.setOnCheckedChangeListener(new HotelLastCheckedChangeListener(this));
		hotelListView = (MoreListView) this.findViewById(R.id.list);
		hotelAdapter = new HotelGridAdapter(this, false);
		hotelListView.setAdapter(hotelAdapter);
		hotelListView.setListener(this);
		hotelListView.setOnItemClickListener(new HotelLastItemClickListener(this));
		// The progress dialog is shown before the load tasks start, so dismissProgress has one to
		// close.
		showProgress(this.getString(R.string.loading));
		new LastHotelLoadTask(this).execute();
		new HotelLastLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (finishReceiver != null) {
			this.unregisterReceiver(finishReceiver);
		}
		finishReceiver = null;
		// Closing this screen also exits the app.
		app.exit();
	}

	@Override
	public void onResume() {
		super.onResume();
		HotelWuyouActivity.updateCartBadge(this);
		backPressedOnce = false;
		// Rerunning showCity while the night hint is up restarts the countdown from the current
		// time, or shows the list once the notify time has passed.
		if (findViewById(R.id.night_hint).getVisibility() == View.VISIBLE) {
			showCity(lastCity);
		}
	}

}
