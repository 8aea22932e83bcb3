/*
 * Holds the reply of a client version check. The parser fills the user, city and last-minute city
 * fields, and the two flags below are read from the entity's key-value store.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.UserInfo;
import com.welnovel.hotel.model.entity.City;

import java.util.ArrayList;
import java.util.List;

public final class ClientVersionInfo extends BaseEntity {
	public UserInfo user;
	public List<LastMinuteCity> lastMinuteCities;
	public City city;

	public ClientVersionInfo() {
		// Starts empty, so callers can iterate the list even when the reply has no last-minute
		// cities.
		lastMinuteCities = new ArrayList();
	}

	public final boolean isNewVersionAvailable() {
		// Only the exact string "true" counts; missing or other values give false.
		return "true".equals(getByKey("hasNewVersion"));
	}

	public final int getNewPromotions() {
		// Missing or non-numeric values give 0.
		try {
			return Integer.parseInt(getByKey("new_promotions"));
		}
		catch(Exception e) {
			return 0;
		}
	}
}
