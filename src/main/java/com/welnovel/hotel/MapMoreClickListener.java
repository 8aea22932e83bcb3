/*
 * "More" button on the map: it logs a "mapMore" event and asks the activity's list view for its
 * next page of results.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class MapMoreClickListener implements View.OnClickListener {
	
	private HotelNearbyActivity activity;
	
	MapMoreClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		EventReporter.sendActivityEvent(activity, "mapMore");
		activity.listView.nextPage();
	}
}
