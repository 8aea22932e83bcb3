/*
 * Opens the city list only if it isn't already showing: reports a moreCity event, shows the list
 * and focuses the city field. Taps while the list is visible do nothing.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class MoreCityClickListener implements View.OnClickListener {
	private HotelNearbyActivity activity;
	
	MoreCityClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View v) {
		if(activity.cityList.getVisibility() != View.VISIBLE) {
			EventReporter.sendActivityEvent(activity, "moreCity");
			activity.cityList.setVisibility(View.VISIBLE);
			activity.cityEdit.requestFocus();
		}
	}
}
