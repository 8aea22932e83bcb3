/*
 * Click listener that reports a "gotoMap" event and then launches the detail map screen from the
 * hotel detail activity.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.util.EventReporter;

final class HotelDetailMapListener implements View.OnClickListener {
	private HotelDetailActivity activity;

	HotelDetailMapListener(HotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		EventReporter.sendActivityEvent(this.activity, "gotoMap");
		DetailMapActivity.launch(this.activity);
	}
}
