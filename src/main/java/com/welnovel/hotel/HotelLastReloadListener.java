/*
 * Click listener that opens the city chooser of HotelLastActivity through its static
 * showCityChooser helper.
 */
package com.welnovel.hotel;

import android.view.View;

final class HotelLastReloadListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastReloadListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		HotelLastActivity.showCityChooser(this.activity);
	}
}
