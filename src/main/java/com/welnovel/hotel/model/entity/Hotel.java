/*
 * Hotel entity that lazily converts its lat and lng strings to doubles, and keeps a visited flag
 * and a computed distance.
 */
package com.welnovel.hotel.model.entity;

public final class Hotel extends BaseEntity {
	private double distance = 0.0f;
	/**
	 * -1 marks a coordinate not yet read from the stored strings; a missing string yields 0.
	 */
	private double latitude = -1, longitude = -1;
	private boolean visited = false;
	private boolean enabled = false;

	public final void setDistance(double distance) {
		this.distance = distance;
	}

	public final boolean isRoomAvailable() {
		// Only an exact "N" counts as unavailable, so a missing value counts as available.
		return !"N".equals(getByKey("roomavai"));
	}

	public final double getLatitude() {
		if (latitude == -1)
			if(getByKey("lat")==null){
				latitude = 0;
			}
			else
				latitude = Double.valueOf(getByKey("lat"));
		return latitude;
	}

	public final double getLongitude() {
		if (longitude == -1)
			if(getByKey("lng")==null){
				longitude = 0;
			}
			else
				longitude = Double.valueOf(getByKey("lng"));
		return longitude;
	}

	public final boolean isLastMinutes() {
		return "1".equals(getByKey("isLastMinutes"));
	}

	public final void markVisited() {
		visited = true;
	}

	public final boolean isVisited() {
		return visited;
	}
}
