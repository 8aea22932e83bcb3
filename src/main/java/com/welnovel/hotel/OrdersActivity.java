/*
 * Shows the user's online orders as a paged list filtered by three status tabs. selectTab swaps
 * the tab backgrounds and calls the list view's sortByDistance. As a LoadMoreListener, the
 * activity gets loadPage calls, which cancel any request still running and send a "user_orders"
 * query for the selected tab's status and the page. The request id is kept in pendingRequest.
 * refreshList rebuilds the adapter from reservations and tells the list view how many orders are
 * held against the total.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;
import com.welnovel.hotel.model.request.ApiRequest;
import com.welnovel.hotel.widget.LoadMoreListener;
import com.welnovel.hotel.widget.MoreListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrdersActivity extends BaseActivity implements LoadMoreListener{
	private Button selectedTab;
	private MoreListView listView;
	private TextView emptyView;

	public OrderList reservations;

	public Order currentReservation;

	HotelWuyouApp app;
	/**
	 * A value of -1 means no request is running. loadPage cancels the stored request before
	 * sending a new one, so at most one is tracked at a time.
	 */
	int pendingRequest = -1;

	final void refreshList() {
		final int size = reservations.orders.size();
		String unit = getString(R.string.dollar);

		final int ids[] = { R.id.time,
				R.id.hotel_name,
				R.id.price};

		// SimpleAdapter matches keys to ids by position, so each row map is keyed by the target
		// view id written as a string.
		final String[] keys={String.valueOf(R.id.time),
				String.valueOf(R.id.hotel_name),
				String.valueOf(R.id.price)};
		List<Map<String, Object>> list = 
				new ArrayList<Map<String, Object>>();

		for (Order reservation : (List<Order>) reservations.orders) {
			Map<String, Object> item = new HashMap<String, Object>();
			String checkIn = reservation.getByKey("checkIn");
			String checkOut = reservation.getByKey("checkOut");
			// The time column shows check-in and check-out filled into the date_format string, in
			// that order.
			String name = String.format(getString(R.string.date_format),
					checkIn,checkOut);
			item.put(String.valueOf(R.id.time), name);
			name = reservation.hotel.getByKey("name");
			item.put(String.valueOf(R.id.hotel_name), name);
			// The price column shows the fanli label, a colon, the currency unit, then the order's
			// fanli value, not its price.
			String price =
					getString(R.string.fanli_up) + ":"+unit + reservation.getByKey("fanli");

			item.put(String.valueOf(R.id.price), price);
			list.add(item);
		}
		SimpleAdapter adapter;
		adapter = new SimpleAdapter(this, list, R.layout.reservation_history_item,
				keys,
				ids);
		
		listView.setClickable(true);
		listView.setAdapter(adapter);
		// The empty text is shown only when the list holds zero orders.
		emptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
		
		// The list view gets the number of orders held and the total from reservations.getCount().
		listView.onDataLoaded(size, reservations.getCount());

		Logger.logMessage( list.size()+"");
		listView.invalidate();
	}

	public static void start(Activity activity) {
		Intent intent;

		intent = new Intent(activity, OrdersActivity.class);
		
		activity.startActivity(intent);

	}

	/**
	 * Gives each of the three tab buttons its selected or normal drawable. A null button or any
	 * other id is left as it is.
	 */
	private static void setTabSelected(Button btn, boolean selected) {
		if (btn != null) {
			switch (btn.getId()) {
			case R.id.status_order_type_view_ordered_button:
				btn
						.setBackgroundResource(selected ? R.drawable.activity_status_order_tab_s
								: R.drawable.activity_status_order_tab_n);
				break;
			case R.id.status_order_type_view_executed_button:
				btn
						.setBackgroundResource(selected ? R.drawable.activity_status_order_tab0_s
								: R.drawable.activity_status_order_tab0_n);
				break;
			case R.id.status_order_type_view_repealed_button:
				btn
						.setBackgroundResource(selected ? R.drawable.activity_status_order_tab1_s
								: R.drawable.activity_status_order_tab1_n);
				break;
			}
		}
	}

	final void selectTab(int tabId) {
		if (selectedTab != null) {
			int selectedId = selectedTab.getId();
			// Tapping the tab that is already selected returns here, so its list is not touched
			// again.
			if (selectedId == tabId) {
				return;
			}
			setTabSelected(selectedTab, false);
		}
		selectedTab = (Button) findViewById(tabId);
		setTabSelected(selectedTab, true);

		listView.sortByDistance();
	}

	static void clearPendingRequest(OrdersActivity activity) {
		activity.pendingRequest = -1;
	}

	@Override
	public final void loadPage(int page) {
		if (pendingRequest != -1) {
			HttpLoader.getInstance().cancelRequest(pendingRequest);
		}
		// When the list has loaded no pages yet, the old orders are cleared, so a new tab starts
		// from an empty list.
		if(!listView.hasLoadedPages()) reservations.orders.clear();
		
		ApiRequest req = new ApiRequest();
		req.putParam("type", "user_orders");
		// The ordered tab, or any id not in the switch, sends status "P"; the executed tab sends
		// "G" and the repealed tab sends "F".
		String status = "P";
		switch (selectedTab.getId()) {
		case R.id.status_order_type_view_executed_button:
			status = "G";
			break;
		case R.id.status_order_type_view_repealed_button:
			status = "F";
			break;
		}
		req.putParam("status", status);
		req.putParam("page", String.valueOf(page));
		pendingRequest = HttpLoader.getInstance()
				.executeAsync(
						HttpLoader.createTaskWith(req,
								new OrdersActivityCallback(this),
								new OrdersStreamHandler(this)));
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		
		// Only request code 100 with RESULT_OK rebuilds the list from the orders already held; no
		// new page is fetched.
		case 100:
			if (resultCode == Activity.RESULT_OK) {
				this.refreshList();
			}
		
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reservation_history);
		app = (HotelWuyouApp) getApplication();
		HotelWuyouActivity.createTitleBar(this, R.string.title_orders)
				.setRightButtonRes(R.string.req_fanli, new FanliClickListener(this));

		listView = (MoreListView) findViewById(R.id.simple_list_view);
		listView.setOnItemClickListener(new OrdersItemClickListener(this));

		// reservations must exist before the first tab is selected, since loading clears and
		// refills it.
		reservations = new OrderList();
		listView.setListener(this);


		OrdersTabClickListener listener = new OrdersTabClickListener(this);
		emptyView = (TextView) findViewById(R.id.emptyText);

		((Button) findViewById(R.id.status_order_type_view_ordered_button))
				.setOnClickListener(listener);
		((Button) findViewById(R.id.status_order_type_view_executed_button))
				.setOnClickListener(listener);
		((Button) findViewById(R.id.status_order_type_view_repealed_button))
				.setOnClickListener(listener);

		// The ordered tab is selected first, so selectedTab is set when loadPage reads its id.
		selectTab(R.id.status_order_type_view_ordered_button);
	}

	

}
