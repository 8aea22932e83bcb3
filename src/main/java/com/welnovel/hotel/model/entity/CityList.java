/*
 * Keeps BaseEntity's key/value fields and a separate list of items. getItems returns the list
 * itself, so callers fill and read it in place.
 */
package com.welnovel.hotel.model.entity;

import java.util.LinkedList;
import java.util.List;

public final class CityList extends BaseEntity {
	private List items = new LinkedList();

	/**
	 * Clears the stored values and the history items together.
	 */
	@Override
	public final void clearAll() {
		super.clearAll();
		items.clear();
	}

	public final List getItems() {
		return items;
	}
}
