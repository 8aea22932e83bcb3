/*
 * Logs a "chgDate" event and opens the shared date picker for the nearby-hotels screen. The picker
 * gets a refresh listener that is built from this click listener.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class DateClickListener implements View.OnClickListener {
	
	final HotelNearbyActivity activity;
	
	DateClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		EventReporter.sendActivityEvent(activity, "chgDate");
		HotelDetailActivity.showDatePicker(activity,
				new HotelNearbyRefreshListener(this));
	}
}
