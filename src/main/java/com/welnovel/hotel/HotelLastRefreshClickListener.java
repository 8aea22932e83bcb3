/*
 * Click listener that calls showCity on the activity with the shared static lastCity, showing that
 * city's list again.
 */
package com.welnovel.hotel;

import android.view.View;

final class HotelLastRefreshClickListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastRefreshClickListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.showCity(
				HotelLastActivity.lastCity);
	}
}
