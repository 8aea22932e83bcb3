package com.welnovel.hotel.model.entity;

/**
 * The rate half of an offer, tied to the RoomList it was parsed into.
 */
public final class RoomRate extends BaseEntity {
	private RoomList roomList;

	public RoomRate(RoomList roomList) {
		this.roomList = roomList;
	}
}
