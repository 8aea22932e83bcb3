/*
 * Handles the result of a location request from the nearby screen: a null result ends the request
 * and shows a failure toast; otherwise the located city becomes the selected city and the map
 * moves to the tracker's point and address.
 */
package com.welnovel.hotel;

import android.widget.Toast;

import com.welnovel.hotel.model.location.LocationCallback;
import com.welnovel.hotel.model.location.LocationTracker;

final class NearbyLocationCallback implements LocationCallback {
	private LocateClickListener owner;

	NearbyLocationCallback(LocateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onLocated(LocationTracker loc) {
		if (loc == null) {
			// A null result is this method's failure signal, and finishRequest is called only on
			// this path.
			HotelNearbyActivity.finishRequest(this.owner.activity);
			Toast.makeText(this.owner.activity,
					this.owner.activity.getString(R.string.get_current_failed),
					Toast.LENGTH_SHORT).show();
		} else {
			this.owner.activity.selectedCity = loc.city;
			// The map centre and address come from the location tracker, not from loc itself.
			this.owner.activity.moveTo(
					this.owner.activity.app.getLocationTracker().getPoint(), true,
					this.owner.activity.app.getLocationTracker().getAddress(), true);
		}
	}
}
