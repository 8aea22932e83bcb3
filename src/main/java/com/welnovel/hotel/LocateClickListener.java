package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class LocateClickListener implements View.OnClickListener {
	
	final HotelNearbyActivity activity;
	
	LocateClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		// Nothing happens until myLocationOverlay exists.
		if (activity.myLocationOverlay != null) {
			EventReporter.sendActivityEvent(activity, "locate");
			String message = activity.getString(R.string.getting_cur_pos);
			HotelNearbyActivity.showProgressMessage(activity, message, new NearbyCancelListener(this));
			// Progress is shown and the callback is set before start, so the result has
			// a handler when it arrives.
			activity.app.getLocationTracker().setCallback(new NearbyLocationCallback(this));
			activity.app.getLocationTracker().start();
		}
	}
}
