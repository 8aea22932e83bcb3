/*
 * NearbyHotelsParser fills the hotel list through getData; updateDistances then stores each
 * hotel's distance from a point and a rounded label under "distance". getCount parses the count
 * value, falling back to 0.
 */
package com.welnovel.hotel.model.entity;

import com.mapbar.android.maps.GeoPoint;
import com.welnovel.util.CommonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NearbyHotels extends BaseEntity {
	private NumberFormat distanceFormat = NumberFormat.getNumberInstance();
	private List hotels = new ArrayList();

	/**
	 * Recomputes each hotel's distance from the given point and stores its display text under
	 * "distance".
	 */
	public final void updateDistances(GeoPoint geoPoint) {
		Hotel hotel;
		String distanceInKMText;
		int distanceInKM;
		// GeoPoint holds microdegrees, so dividing by 1e6 gives degrees.
		double distance, centerLat = (double) geoPoint.getLatitudeE6() / 1e6, centerLng = (double) geoPoint
				.getLongitudeE6() / 1e6;
		// The loop's update step runs after each body, storing the label just computed for that
		// hotel.
		for (Iterator i = hotels.iterator(); i.hasNext(); hotel
				.put("distance", distanceInKMText)) {
			hotel = (Hotel) i.next();
			distance = CommonUtils.calculateDistance(hotel.getLatitude(),
					hotel.getLongitude(), centerLat, centerLng, new float[1]);
			hotel.setDistance(distance);
			// The cast binds first, so this truncates to a multiple of 10, e.g. 12345.6 becomes
			// 12340, then 12.34 after dividing by 1000.
			distanceInKM = (int) distance / 10 * 10;
			distance = (double) distanceInKM / 1000.0f;
			if (distance >= 100.0f)
				distanceInKMText = String.valueOf((int) distance);
			else {
				// Below 10 keeps two decimals and 10 up to 100 keeps one, e.g. 12.34 formats as
				// 12.3.
				distanceFormat.setMaximumFractionDigits(((distance < 10) ? 2
						: 1));
				distanceInKMText = distanceFormat.format(distance);
			}
		}
	}

	@Override
	public final Object getData() {
		return hotels;
	}

	@Override
	public final void clearAll() {
		super.clearAll();
		hotels.clear();
	}

	public final int getCount() {
		int count = 0;
		try {
			// A missing or non-numeric count returns 0.
			count = Integer.parseInt(getByKey("count"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	public final List getHotels() {
		return hotels;
	}
}
