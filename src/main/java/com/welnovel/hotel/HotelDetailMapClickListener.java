/*
 * Click listener that launches the detail map screen from the hotel detail activity, reporting no
 * event.
 */
package com.welnovel.hotel;

import android.view.View;

final class HotelDetailMapClickListener implements View.OnClickListener {
	private HotelDetailActivity activity;

	HotelDetailMapClickListener(HotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DetailMapActivity.launch(this.activity);
	}
}
