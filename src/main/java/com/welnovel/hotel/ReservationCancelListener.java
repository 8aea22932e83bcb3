package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.HttpLoader;

/**
 * Cancelling the order's progress dialog cancels the order request still pending, so its reply is
 * dropped.
 */
final class ReservationCancelListener implements DialogInterface.OnCancelListener {
	private HotelReservationActivity activity;
	
	ReservationCancelListener(HotelReservationActivity owner) {
		activity = owner;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		HttpLoader.getInstance().cancelRequest(activity.orderRequestId);
	}
}
