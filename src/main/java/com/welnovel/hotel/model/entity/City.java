package com.welnovel.hotel.model.entity;

import java.util.HashMap;

public final class City extends BaseEntity {
	private CityList cityList;
	private HashMap locations;

	public City(CityList cityList) {
		this.cityList = cityList;
	}

	public final void setLocations(HashMap locations) {
		this.locations = locations;
	}

	/**
	 * Returns the map given to setLocations, or null before that.
	 */
	public final HashMap getLocations() {
		return locations;
	}
}
