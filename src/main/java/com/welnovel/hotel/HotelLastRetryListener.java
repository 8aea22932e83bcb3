/*
 * Retry button: it sets the static lastMinuteOpen flag, resets the activity's timeControl and
 * shows lastCity again; both are set before showCity runs.
 */
package com.welnovel.hotel;

import android.view.View;

final class HotelLastRetryListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastRetryListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		HotelLastActivity.lastMinuteOpen = true;
		this.activity.timeControl.reset();
		this.activity.showCity(
				HotelLastActivity.lastCity);
	}
}
