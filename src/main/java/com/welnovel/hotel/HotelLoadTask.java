package com.welnovel.hotel;

import android.os.AsyncTask;

import com.welnovel.hotel.model.ClientVersionInfo;

final class HotelLoadTask extends AsyncTask {

	private HotelNearbyActivity activity;

	HotelLoadTask(HotelNearbyActivity owner) {
		activity = owner;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// Runs off the UI thread so waitStartupInfo can take time without blocking the screen.
		return activity.app.waitStartupInfo();
	}

	@Override
	protected final void onPostExecute(Object result) {
		ClientVersionInfo info = (ClientVersionInfo) result;
		if (info != null) {
			// The update dialog is skipped once startLastMinute is set, but the cart badge is refreshed
			// whenever info is non-null.
			if (info.isNewVersionAvailable() && !activity.app.startLastMinute) {
				activity.app.showUpdateDialog(activity, info);
			}
			HotelWuyouActivity.updateCartBadge(activity);
		}
	}
}
