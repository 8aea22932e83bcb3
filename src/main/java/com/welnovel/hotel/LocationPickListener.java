package com.welnovel.hotel;

import android.content.Intent;
import android.location.Address;

import com.welnovel.hotel.model.StatusListener;

import java.util.List;

final class LocationPickListener implements StatusListener {


	private LocationsActivity activity;
	private final List addresses;

	LocationPickListener(LocationsActivity activity, final List addresses) {
		this.activity = activity;
		this.addresses = addresses;
	}

	/**
	 * position is used as the index into addresses, so it must lie within the list. The pick is
	 * returned through a static field and result code -9.
	 */
	@Override
	public final void onStatus(final int position,
			final String text) {
		LocationsActivity.selectedAddress = (Address) addresses
				.get(position);
		final Intent intent = new Intent();
		this.activity.setResult(-9, intent);
		this.activity.finish();
	}

}
