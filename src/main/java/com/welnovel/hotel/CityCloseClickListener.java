/*
 * Dismisses the nearby-hotels activity's city dialog on a click. cityDialog must already exist,
 * because it is dereferenced without a check.
 */
package com.welnovel.hotel;

import android.view.View;

/**
 * The city panel's close button: dismisses the panel without picking a city.
 */
final class CityCloseClickListener implements View.OnClickListener {
	private HotelNearbyActivity activity;

	CityCloseClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View view) {
		activity.cityDialog.dismiss();
	}
}
