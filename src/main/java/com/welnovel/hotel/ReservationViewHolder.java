package com.welnovel.hotel;

import android.view.View;
import android.widget.EditText;

/**
 * Holds the views of one input row on the reservation form.
 */
final class ReservationViewHolder {
	private HotelReservationActivity activity;

	public View container;
	public EditText inputField;

	ReservationViewHolder(HotelReservationActivity activity) {
		this.activity = activity;
	}
}
