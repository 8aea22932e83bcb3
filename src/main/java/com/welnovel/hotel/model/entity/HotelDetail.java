/*
 * Hotel detail entity holding image, room and review collections; getData exposes the image list,
 * and clearAll empties the images along with the string values but leaves rooms and reviews
 * untouched.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;
import java.util.List;

public final class HotelDetail extends BaseEntity {
	private List images = new ArrayList();
	private RoomList rooms = new RoomList();
	private ReviewList reviews = new ReviewList();

	@Override
	public final Object getData() {
		return images;
	}

	@Override
	public final void clearAll() {
		super.clearAll();
		images.clear();
	}

	public final ReviewList getReviewList() {
		return reviews;
	}

	public final RoomList getRoomList() {
		return rooms;
	}

	public final List getImages() {
		return images;
	}
}
