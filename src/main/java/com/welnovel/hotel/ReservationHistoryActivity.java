/*
 * Lists the orders kept locally by FavorManager, newest first. Tapping a row passes its Order and
 * the list through OrderDetailActivity's static fields and opens it with request code 254. When
 * that screen returns RESULT_OK, the same list object, already changed by the detail screen, is
 * drawn again. The options menu offers clear-all only while the empty tip is hidden.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.TitleBarHolder;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationHistoryActivity extends BaseActivity implements View.OnClickListener {
	
	public Order selectedReservation;
	
	public OrderList reservationList;
	
	/**
	 * This is the request code given to OrderDetailActivity; onActivityResult matches the literal
	 * 254.
	 */
	private final int requestCode = 254;
	
	/**
	 * Set by showReservations. onClick ignores taps while it is false.
	 */
	private boolean loaded;
	
	private TextView emptyView;
	private Menu menu;
	ListView listView;

	public static void start(Activity activity) {
		Intent intent;

		intent = new Intent(activity, ReservationHistoryActivity.class);
		activity.startActivity(intent);
	}
	
	private void showReservations(OrderList reservations)
	{ 
		// loaded becomes true for any non-null list, even an empty one. In that case the list view
		// and the empty tip are both hidden.
		loaded = false;
		
		if(reservations != null)
		{ 
			
			final int[] ids ={R.id.time, R.id.hotel_name, R.id.price};
			 
			final String[] keys={String.valueOf(R.id.time),
					String.valueOf(R.id.hotel_name),
					String.valueOf(R.id.price)};
			 
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			List<Order> orders = null;
			
			orders = reservations.orders;
			
			loaded = true;
			
			int size = orders.size();
			
		
			String unit = getString(R.string.dollar);
			
			// Rows are built from the last order to the first. Example: orders [A, B, C] are shown
			// as C, B, A.
			for (int i = size - 1; i >= 0; --i) 
			{ 
				Order reservation = orders.get(i);
				Map<String, Object> item = new HashMap<String, Object>();
				String checkIn = reservation.getByKey("checkIn");
				String checkOut = reservation.getByKey("checkOut");
				String name = String.format(getString(R.string.date_format), checkIn, checkOut);
				item.put(String.valueOf(R.id.time), name); 
				
				name = reservation.hotel.getByKey("name");
				item.put(String.valueOf(R.id.hotel_name), name);
						
				
				// The price column shows the currency unit followed by the order's price value.
				String price = unit + reservation.getByKey("price");
				item.put(String.valueOf(R.id.price), price);
				list.add(item);

			}
			if(orders.size() >0)
			{	
				SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.reservation_history_item, keys, ids);
				
				listView.setClickable(true);
				listView.setAdapter(adapter);
				listView.setVisibility(View.VISIBLE);
				
		
			}else
				listView.setVisibility(View.GONE);
	
		}
		// emptyView is looked up here, so it is set after the first call from onCreate and before
		// onCreateOptionsMenu reads it.
		emptyView = (TextView)findViewById(R.id.reservation_tip);
		if(!loaded) emptyView.setVisibility(View.VISIBLE);
		else
		emptyView.setVisibility(View.GONE);
		
	}
	

	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		switch(requestCode)
		{
		case 254:
			if(resultCode == Activity.RESULT_OK)
			{
				// The list is not reloaded from FavorManager. It is redrawn from reservationList,
				// which the detail screen changed in place.
				this.showReservations(reservationList);
			}
		}
	}

	public void onClick(View view) { 
		if(loaded)
		{
			// The row view's tag must hold an Order for this cast to work.
			this.selectedReservation = (Order)view.getTag();
			OrderDetailActivity.reservationList = this.reservationList;
			OrderDetailActivity.reservation = this.selectedReservation;
			OrderDetailActivity.start(this, requestCode);
		}
	}
	
	public boolean onContextItemSelected(MenuItem item) {
		
		return true;
	}

	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.history_orders);
		
		listView = (ListView) findViewById(R.id.hotel_reservation_history_list_view);
		listView.setOnItemClickListener(new OrderItemClickListener(this));

		// FavorManager is initialised before its orders are read.
		FavorManager.init();
		reservationList = FavorManager.getOrders();

		TitleBarHolder holder = HotelWuyouActivity.createTitleBar(this,
				R.string.reservation_history_title);
		holder.leftButton.setBackgroundResource(R.drawable.mm_title_btn_back);
		holder.setRightButtonRes(R.string.online_orders, new OrdersClickListener(this));
		holder.setLeftButton(R.string.close,new CloseClickListener(this));

		HotelWuyouActivity.setupTabs(this, R.id.footerOrder);

		showReservations(reservationList);
	}
	
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) { 
	}

	public boolean onCreateOptionsMenu(Menu menu) { 
		this.menu = menu;
		
		// The clear-all item is added only when the empty tip is hidden; otherwise the method
		// returns false.
		if (emptyView.getVisibility() == View.GONE) {
			menu.add(0, 0, 0, getText(R.string.clear_all));
			return true;
		}
		return false;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) { 
		switch(item.getItemId()) 
		{ 
		case 0: 
			FavorManager.init();
			// Clearing removes every stored order, then the screen closes rather than redrawing an
			// empty list.
			FavorManager.clearOrders();
			finish();
			return true;
		}
		return false;
	}
}
