/*
 * Room entity that keeps a reference to the room list it was parsed into.
 */
package com.welnovel.hotel.model.entity;

public final class Room extends BaseEntity {
	private RoomList roomList;

	public Room(RoomList roomList) {
		this.roomList = roomList;
	}
}
