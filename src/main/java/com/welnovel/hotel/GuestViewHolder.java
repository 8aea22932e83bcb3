/*
 * Pairs an input row's container view with its text field. The reservation activity reference is
 * stored but not read in this class.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.EditText;

/**
 * Holds the views of one input row on the reservation form.
 */
final class GuestViewHolder {
	private HotelReservationActivity activity;

	public View container;
	public EditText inputField;

	GuestViewHolder(HotelReservationActivity activity) {
		this.activity = activity;
	}
}
