/*
 * Shows the city list when it is not already visible and does nothing otherwise.
 */
package com.welnovel.hotel;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
	
	private HotelNearbyActivity activity;
	
	ShowPanelClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		if (activity.cityList.getVisibility() != View.VISIBLE) {
			activity.cityList.setVisibility(View.VISIBLE);
		}
	}
}
