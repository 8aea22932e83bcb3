package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.UserInfo;
import com.welnovel.hotel.model.entity.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public final class HotelInfo extends BaseEntity {
	public UserInfo user;
	public List<RecentOrder> items;
	public SearchFilter hotel;

	public HotelInfo() {
		items = new ArrayList();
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
