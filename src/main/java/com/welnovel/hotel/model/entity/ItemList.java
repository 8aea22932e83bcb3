/*
 * Entity whose only addition is a mutable item list returned by getItems.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;
import java.util.List;

public final class ItemList extends BaseEntity {
	private List items = new ArrayList();

	public final List getItems() {
		return items;
	}
}
