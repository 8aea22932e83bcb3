/*
 * Binds the place-order button to the reservation activity's static placeOrder, which receives
 * that activity itself as its argument.
 */
package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Every click is forwarded to placeOrder on the bound activity, and the clicked view is ignored.
 */
final class PlaceOrderClickListener implements OnClickListener {

	private HotelReservationActivity activity;

	PlaceOrderClickListener(HotelReservationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		HotelReservationActivity.placeOrder(this.activity);
	}

}
