/*
 * Tapping the button calls HotelReservationActivity.placeOrder for the owning activity, whichever
 * view was clicked.
 */
package com.welnovel.hotel;

import android.view.View;

final class ReservationButtonListener implements View.OnClickListener {
	private HotelReservationActivity activity;
	
	ReservationButtonListener(HotelReservationActivity owner) {
		activity = owner;
	}

	@Override
	public final void onClick(final View v) {
		HotelReservationActivity.placeOrder(activity);
	}
}
