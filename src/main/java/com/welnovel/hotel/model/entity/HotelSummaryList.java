/*
 * Entity wrapping a hotel list, returned by both getData and getHotels, plus a static array of
 * summary field names.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;
import java.util.List;

public final class HotelSummaryList extends BaseEntity {
	private List hotels;
	private static String[] fieldKeys = { "id", "name", "logo", "address",
			"lat", "lng", "star", "price", "city" };

	public HotelSummaryList() {
		hotels = new ArrayList();

	}

	@Override
	public final Object getData() {
		return hotels;
	}

	public final List getHotels() {
		return hotels;
	}
}
