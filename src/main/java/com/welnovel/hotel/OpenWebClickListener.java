/*
 * Opens the international hotels page inside the app's own web browser screen. The address and a
 * localized title are passed as the "url" and "title" extras.
 */
package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;

final class OpenWebClickListener implements View.OnClickListener {
	
	private HotelNearbyActivity activity;
	
	OpenWebClickListener(HotelNearbyActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		String title = activity.getString(R.string.title_foreign_hotel);
		Intent intent = new Intent(activity, WebBrowserActivity.class);
		// The browser screen reads the "url" extra and "title" extra as the keys for the page and
		// its heading.
		intent.putExtra("url", "http://hotel.example/guoji/android");
		intent.putExtra("title", title);
		activity.startActivity(intent);
	}
}
