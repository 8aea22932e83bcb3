/*
 * Receiver that closes HotelLastActivity when its broadcast arrives, first unregistering the
 * activity's finishReceiver.
 */
package com.welnovel.hotel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnovel.hotel.model.Logger;

final class HotelLastStopReceiver extends BroadcastReceiver {
	private HotelLastActivity activity;

	HotelLastStopReceiver(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Logger.logMessage("onReceive: " + getClass());

		// Unregistering a receiver that is not registered throws, so the field is checked here and
		// set to null afterwards.
		if (this.activity.finishReceiver != null) {
			this.activity.unregisterReceiver(this.activity.finishReceiver);
		}

		this.activity.finishReceiver = null;
		this.activity.finish();
	}
}
