package com.welnovel.hotel;

import android.app.Activity;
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
		// Orders need stored user info. Without it, login opens, tagged with a "from" extra.
		if (app.hasUserInfo())
			OrdersActivity.start(activity);
		else {
			Activity ownerActivity = activity;
			Intent intent = new Intent(ownerActivity, LoginActivity.class);
			intent.putExtra("from", "fanli");
			ownerActivity.startActivity(intent);
		}
	}
}
