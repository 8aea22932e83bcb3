/*
 * Click handler for the change-city control that only asks the bound nearby-hotels activity to
 * show its city dialog.
 */
package com.welnovel.hotel;

import android.view.View;

final class ChangeCityClickListener implements View.OnClickListener {

	private HotelNearbyActivity activity;

	ChangeCityClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View view) {
		// Opens the city dialog.
		activity.showCityDialog();
	}
}
