/*
 * Change-date button on hotel detail: it reports a "chgDate" event, then opens the date picker
 * with a RefreshDialogListener that holds this listener and through it the activity.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class HotelDetailChangeDateListener implements View.OnClickListener {
	final HotelDetailActivity activity;

	HotelDetailChangeDateListener(HotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		EventReporter.sendActivityEvent(this.activity, "chgDate");
		HotelDetailActivity.showDatePicker(this.activity,
				new RefreshDialogListener(this));
	}
}
