/*
 * Notice entity that counts as read whenever its read value is anything but "0".
 */
package com.welnovel.hotel.model.entity;

public final class Notice extends BaseEntity {
	public boolean selected = false;

	public final boolean isRead() {
		return !getByKey("read").equals("0");
	}
}
