package com.welnovel.hotel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the search results read by HotelGridAdapter.setResult, along with the guest info.
 */
public final class HotelSearchData {
	public HotelSearchData(GuestInfo guestInfo) {
		items = new ArrayList();
		selected = new ArrayList();
		this.guestInfo = guestInfo;
	}

	public List items;
	private List selected;
	private GuestInfo guestInfo;
}
