/*
 * Forwards a click to the view with id R.id.search, so that view's own click handler does the
 * work.
 */
package com.welnovel.hotel;

import android.view.View;

final class HotelLastRefreshButtonListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastRefreshButtonListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.findViewById(R.id.search)
				.performClick();
	}
}
