/*
 * AsyncTask that calls getCityCatalog on the application off the main thread and discards the
 * result; it defines no completion callback.
 */
package com.welnovel.hotel;

import android.os.AsyncTask;

final class HotelLastLoadTask extends AsyncTask<Object, Object, Object> {
	private HotelLastActivity activity;

	HotelLastLoadTask(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		this.activity.app.getCityCatalog();
		return null;
	}
}
