/*
 * Order entity with public hotel, room and rate parts filled by OrderParser.
 */
package com.welnovel.hotel.model.entity;

public final class Order extends BaseEntity {
	public Hotel hotel;
	public BaseEntity room,rate;

	@Override
	public final String getId() {
		return getByKey("id");
	}
}
