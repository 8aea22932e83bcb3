/*
 * Opens the order detail screen for the clicked order. Clicks on positions at or past the order
 * count do nothing. Otherwise the order becomes the activity's current reservation. The whole list
 * and the order go into OrderDetailActivity's static fields before it starts with request code
 * 100.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.welnovel.hotel.model.entity.Order;

final class OrdersItemClickListener implements OnItemClickListener {

	private OrdersActivity activity;
	
	OrdersItemClickListener(OrdersActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		if (position < this.activity.reservations.orders.size()) {

			this.activity.currentReservation = (Order) this.activity.reservations.orders
					.get(position);

			// Both static fields are set before start, so they already hold this list and order
			// when the detail activity launches.
			OrderDetailActivity.reservationList = this.activity.reservations;

			OrderDetailActivity.reservation = this.activity.currentReservation;

			OrderDetailActivity.start(this.activity, 100);
		}
	}

}
