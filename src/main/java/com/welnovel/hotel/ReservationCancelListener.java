package com.welnovel.hotel;

import android.content.DialogInterface;

/**
 * Cancelling the reservation dialog takes no action beyond closing it.
 */
final class ReservationCancelListener implements DialogInterface.OnCancelListener {
	private HotelReservationActivity activity;
	
	ReservationCancelListener(HotelReservationActivity owner) {
		activity = owner;
	}

	@Override
	public final void onCancel(final DialogInterface popUp) {
	}
}
