/*
 * Reverse-geocodes a map point off the UI thread and passes the first address found to the
 * nearby-hotels activity. The animate flag is handed through unchanged. When nothing is found or
 * the lookup throws, the activity is left as it was.
 */
package com.welnovel.hotel;

import android.location.Address;
import android.os.AsyncTask;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.util.geocode.GoogleGeocoder;

import java.util.List;

final class ReverseGeocodeTask extends AsyncTask {
	
	private final boolean animate;
	private HotelNearbyActivity activity;
	
	ReverseGeocodeTask(HotelNearbyActivity owner, boolean animateAddr) {
		activity = owner;
		animate = animateAddr;
	}
	
	/**
	 * Only the first point is used. Any exception is printed and ends with a null result.
	 */
	private static Address geocode(GeoPoint... args) {
		Address address = null;
		
		try {
			GeoPoint location = args[0];
			
			// E6 values are millionths of a degree, so 39904200 becomes 39.9042.
			double latitude = location.getLatitudeE6() / 1e6;
			double longitude = location.getLongitudeE6() / 1e6;
			
			GoogleGeocoder geocoder = new GoogleGeocoder();
			// Only one result is requested, and list.get(0) takes it.
			geocoder.setMaxResults(1);
			List list = geocoder.getFromLocation(latitude, longitude);
			if (list != null && list.size() > 0) {
				address = (Address) list.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return address;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		GeoPoint[] args = (GeoPoint[]) params;
		return geocode(args);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		Address address = (Address) result;
		// A null address means there is nothing to apply.
		if (address != null) {
			HotelNearbyActivity.applyAddress(activity, address, animate);
		}
	}
}
