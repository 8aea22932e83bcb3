package com.welnovel.hotel;

import android.view.View;

/**
 * Retry resets the timer before reloading, so the reload starts with fresh timing.
 */
final class HotelLastRetryListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastRetryListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		HotelLastActivity.access$2800();
		this.activity.timeControl.reset();
		HotelLastActivity.access$2500(this.activity,
				HotelLastActivity.lastHotel);
	}
}
