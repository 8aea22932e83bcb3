/*
 * A bank entry whose fields live in BaseEntity's key/value store. Its name is read under the
 * "name" key.
 */
package com.welnovel.hotel.model.entity;

public final class Bank extends BaseEntity {
	private static String idKey = "id", nameKey = "name";
	private boolean selected = false;

	public final String getName() {
		return getByKey(nameKey);
	}

	/**
	 * Shows the name, or null when none was stored.
	 */
	@Override
	public final String toString() {
		return getName();
	}
}
