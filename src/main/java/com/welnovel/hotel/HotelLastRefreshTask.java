/*
 * HotelTask whose refresh callback calls showCity on the activity with the shared static lastCity.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.widget.HotelTask;

final class HotelLastRefreshTask extends HotelTask {
	private HotelLastActivity activity;

	HotelLastRefreshTask(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		this.activity.showCity(
				HotelLastActivity.lastCity);
	}
}
