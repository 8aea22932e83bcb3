/*
 * Handles a tap on a row of the city list. It turns off the activity's my-location mode and passes
 * the tapped City to the static selectCity.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.welnovel.hotel.model.entity.City;

final class CityListClickListener implements AdapterView.OnItemClickListener {

	private HotelNearbyActivity activity;

	CityListClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int which,
			long id) {
		// The flag is cleared before selectCity runs. The item is read through the parent's own
		// adapter, so which matches the row shown.
		activity.usingMyLocation = false;
		Adapter adapter = parent.getAdapter();
		// The cast requires every adapter item to be a City, or it throws ClassCastException.
		HotelNearbyActivity.selectCity(activity,
				(City) adapter.getItem(which));
	}
}
