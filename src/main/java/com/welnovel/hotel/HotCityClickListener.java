/*
 * Handles taps in the hot city list the same way the full city list does. It leaves my-location
 * mode and selects the tapped City on the nearby-hotels activity.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.City;

final class HotCityClickListener implements AdapterView.OnItemClickListener {

	private HotelNearbyActivity activity;

	HotCityClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public final void onItemClick(AdapterView parent, View view, int which,
			long id) {
		// Behaves the same as CityListClickListener: the flag is cleared first, then the item is
		// taken from the parent's own adapter at which.
		activity.usingMyLocation = false;
		Adapter adapter = parent.getAdapter();
		// Every adapter item must be a City; any other item makes the cast throw
		// ClassCastException.
		HotelNearbyActivity.selectCity(activity,
				(City) adapter.getItem(which));
	}
}
