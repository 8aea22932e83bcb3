/*
 * Stores the notification switch of HotelLastActivity and then schedules or cancels the night
 * notification to match the new checked state.
 */
package com.welnovel.hotel;

import android.widget.CompoundButton;

final class HotelLastCheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	private HotelLastActivity activity;

	HotelLastCheckedChangeListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// The preference is saved before scheduling or cancelling, on both paths.
		this.activity.app.saveLastNotify(isChecked);

		if (isChecked) {
			this.activity.app.scheduleNightNotify();
		} else {
			this.activity.app.cancelNightNotify();
		}
	}
}
