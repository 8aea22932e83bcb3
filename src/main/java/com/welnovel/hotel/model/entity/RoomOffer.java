/*
 * One room offer built by RoomParser, with public room and rate entities and getters over its own
 * string values.
 */
package com.welnovel.hotel.model.entity;

public final class RoomOffer extends BaseEntity {
	private RoomList roomList;
	public BaseEntity room;
	public BaseEntity rate;

	public RoomOffer(RoomList roomList) {
		this.roomList = roomList;

	}

	public final boolean isPhoneReservation() {
		return "phone".equals(getByKey("reserve_type"));
	}

	public final String getRoomName() {
		// Throws a NullPointerException if room was never set, as when the offer's JSON had no
		// room object.
		return room.getByKey("name");
	}

	public final boolean isSoldOut() {
		return "0".equals(getByKey("roomAvai"));
	}

	public final String getSavings() {
		// Returns an empty string when either price is missing or not an integer; e.g. 300 and 250
		// give "50".
		String savingText = "";
		try {
			int saving = Integer.parseInt(getByKey("originalPrice"))
					- Integer.parseInt(getByKey("price"));
			savingText = String.valueOf(saving);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return savingText;
	}

	public final boolean isLastMinutes() {
		return "1".equals(getByKey("isLastMinutes"));
	}
}
