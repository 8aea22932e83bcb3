/*
 * Opens the orders screen for a user whose info is already stored. Otherwise it sends them to the
 * login screen with "from" set to "fanli".
 */
package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;

final class OrdersClickListener implements View.OnClickListener {
	private ReservationHistoryActivity activity;
	
	OrdersClickListener(ReservationHistoryActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		HotelWuyouApp app = HotelWuyouApp.getInstance();
		// The app singleton decides between the two paths on every click.
		if (app.hasUserInfo())
			OrdersActivity.start(activity);
		else {
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("from", "fanli");
			activity.startActivity(intent);
		}
	}
}
