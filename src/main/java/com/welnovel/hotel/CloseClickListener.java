/*
 * Close button for the reservation history screen: it releases FavorManager's shared instance and
 * then finishes the activity.
 */
package com.welnovel.hotel;

import android.view.View;

import com.welnovel.hotel.model.FavorManager;

final class CloseClickListener implements View.OnClickListener {
	private ReservationHistoryActivity activity;
	
	CloseClickListener(ReservationHistoryActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		// The instance is fetched before release is called, and the activity finishes only after
		// that.
		FavorManager.getInstance();
		FavorManager.release();
		activity.finish();
	}
}
