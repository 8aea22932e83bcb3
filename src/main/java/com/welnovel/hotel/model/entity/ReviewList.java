/*
 * Entity holding a linked list of Review entries, which HotelDetailParser fills from the hotel's
 * reviews array.
 */
package com.welnovel.hotel.model.entity;

import java.util.LinkedList;
import java.util.List;

public final class ReviewList extends BaseEntity {
	private List reviews = new LinkedList();
	private static String versionAttr = BaseEntity.attributeKey("data", "version");

	public final List getReviews() {
		return reviews;
	}
}
