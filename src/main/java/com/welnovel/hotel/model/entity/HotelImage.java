/*
 * Image entity that keeps a reference to the hotel detail it belongs to.
 */
package com.welnovel.hotel.model.entity;

public final class HotelImage extends BaseEntity {
	private HotelDetail hotel;

	public HotelImage(HotelDetail hotel) {
		this.hotel = hotel;
	}
}
