package com.welnovel.hotel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the search results read by HotelGridAdapter.setResult, along with the search filters.
 */
public final class HotelSearchData {
	public HotelSearchData(SearchFilters searchFilters) {
		items = new ArrayList();
		selected = new ArrayList();
		this.searchFilters = searchFilters;
	}

	public List items;
	private List selected;
	private SearchFilters searchFilters;
}
