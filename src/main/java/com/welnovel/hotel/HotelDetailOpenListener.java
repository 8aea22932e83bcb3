/*
 * Opens hotel detail for the hotel in OrderDetailActivity's static reservation, so that field must
 * be set first; no refresh listener is passed.
 */
package com.welnovel.hotel;

import android.view.View;
import android.view.View.OnClickListener;

final class HotelDetailOpenListener implements OnClickListener {

	
	private OrderDetailActivity activity;
	
	HotelDetailOpenListener(OrderDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public final void onClick(final View v) {
		HotelDetailActivity.openHotelDetail(activity,
				OrderDetailActivity.reservation.hotel, null);
	}

}
