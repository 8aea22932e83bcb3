/*
 * Reservation entity that registers a "reservation" key with a null value and exposes its item
 * list through getData.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;
import java.util.List;

public final class Reservation extends BaseEntity {
	private List items;
	private final String type = "reservation";

	public Reservation() {
		removeValue(type);
		items = new ArrayList();
	}

	@Override
	public final Object getData() {
		return items;
	}
}
