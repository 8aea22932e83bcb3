/*
 * Dispatches clicks on the reservation form by view id: room count and arrival time open their
 * pickers, info_btn shows an alert with the tip_back_fee_intro text formatted by formatTitle, and
 * other ids do nothing.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.view.View;

final class HotelReservationClickListener implements View.OnClickListener {
	private HotelReservationActivity activity;

	HotelReservationClickListener(HotelReservationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.room_count:
			HotelReservationActivity.showRoomCountDialog(this.activity);
			break;
		case R.id.times:
			HotelReservationActivity.showArrivalTimePicker(this.activity);
			break;
		case R.id.info_btn:
			// No buttons are added to this alert; it keeps the dialog's default cancel behaviour.
			AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
			dialog.setTitle(R.string.normal_dlg_title);
			dialog.setMessage(HotelWuyouApp.formatTitle(this.activity, R.string.tip_back_fee_intro));
			dialog.show();
			break;
		default:
			break;
		}
	}
}
