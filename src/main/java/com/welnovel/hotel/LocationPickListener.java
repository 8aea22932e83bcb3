package com.welnovel.hotel;

import android.content.Intent;
import android.location.Address;

import com.welnovel.hotel.model.StatusListener;

import java.util.List;

final class LocationPickListener implements StatusListener {


	private LocationsActivity activity;
	private final List addresses;

	LocationPickListener(LocationsActivity activity, final List list) {
		this.activity = activity;
		this.addresses = list;
	}

	/**
	 * statusCode is used as the index into addresses, so it must lie within the list. The pick is
	 * returned through a static field and result code -9.
	 */
	@Override
	public final void onStatus(final int statusCode,
			final String statusMessage) {
		LocationsActivity.selectedAddress = (Address) addresses
				.get(statusCode);
		final Intent intent = new Intent();
		this.activity.setResult(-9, intent);
		this.activity.finish();
	}

}
