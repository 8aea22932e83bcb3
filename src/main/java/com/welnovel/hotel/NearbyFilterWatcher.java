/*
 * After each edit, refilters the city adapter with the whole current text. The filter runs
 * asynchronously, and the two other TextWatcher callbacks do nothing.
 */
package com.welnovel.hotel;

import android.text.Editable;
import android.text.TextWatcher;

final class NearbyFilterWatcher implements TextWatcher {
	private HotelNearbyActivity activity;
	
	NearbyFilterWatcher(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		activity.cityAdapter.getFilter().filter(s.toString());
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}
