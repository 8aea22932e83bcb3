/*
 * Entity holding RoomOffer entries; getData and getRooms return the same list, and clearAll
 * empties it along with the values.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;
import java.util.List;

public final class RoomList extends BaseEntity {
	private List rooms = new ArrayList();

	@Override
	public final Object getData() {
		return rooms;
	}

	@Override
	public final void clearAll() {
		super.clearAll();
		rooms.clear();
	}

	public final List getRooms() {
		return rooms;
	}
}
