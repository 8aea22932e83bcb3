/*
 * Opens an order's detail screen when a reservation row is tapped, mapping the row position back
 * to an index in the stored orders list.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.Order;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {

	private ReservationHistoryActivity activity;

	OrderItemClickListener(ReservationHistoryActivity owner) {
		activity = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Taps are ignored while the list has any footer view.
		if (activity.listView.getFooterViewsCount() == 0) {
			// Rows are shown newest first, so with 5 items, position 0 maps to index 4 and
			// position 1 to index 3.
			activity.selectedReservation = (Order) activity.reservationList.orders
					.get(-1 + activity.reservationList.orders.size() - position);
			// The list and the chosen order go to OrderDetailActivity through static fields, so
			// they must be set before start is called.
			OrderDetailActivity.reservationList = activity.reservationList;
			OrderDetailActivity.reservation=activity.selectedReservation;
			OrderDetailActivity.start(activity, 254);
		}
	}
}
