/*
 * Opens the detail screen for the hotel shown in the popup. It reads the Hotel from the popup
 * view's tag and passes it to the static loadHotelDetail.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.hotel.model.entity.Hotel;

final class PopupClickListener implements View.OnClickListener {
	
	private HotelNearbyActivity activity;
	
	PopupClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		// The popup view's tag must hold the Hotel that was set when the popup was shown.
		Hotel hotel = (Hotel) activity.popup.view.getTag();
		HotelNearbyActivity.loadHotelDetail(activity, hotel);
	}
}
