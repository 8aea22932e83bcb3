package com.welnovel.hotel;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dispatches taps on the reservation screen by view id; other ids are ignored.
 */
final class HotelReservationClickListener implements View.OnClickListener {
	private HotelReservationActivity activity;

	HotelReservationClickListener(HotelReservationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.book_info_image:
			HotelReservationActivity.access$2900(this.activity);
			break;
		case R.id.button_submit_order:
			HotelReservationActivity.access$3000(this.activity);
			break;
		case R.id.order_confirm_attention:
			// Read-only notice with no buttons; it closes by back or outside touch.
			AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
			dialog.setTitle(2131361896);
			dialog.setMessage(HotelWuyouApp.getResourceText(this.activity, 2131362003));
			dialog.show();
			break;
		default:
			break;
		}
	}
}
