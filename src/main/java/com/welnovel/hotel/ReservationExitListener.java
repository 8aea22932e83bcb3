/*
 * Dialog button handler: if the order task reports the order placed, it opens the reservation
 * history and closes the reservation screen; otherwise it does nothing.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class ReservationExitListener implements DialogInterface.OnClickListener {
	private HotelReservationActivity activity;

	ReservationExitListener(HotelReservationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (this.activity.orderTask.isOrderPlaced()) {
			ReservationHistoryActivity.start(this.activity);
			this.activity.finish();
		}
	}
}
