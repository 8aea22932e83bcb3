package com.welnovel.hotel.model.entity;

import java.util.HashMap;

public final class SearchFilter extends BaseEntity {
	private HistoryList history;
	private HashMap params;

	public SearchFilter(HistoryList history) {
		this.history = history;
	}

	public final void setParams(HashMap params) {
		this.params = params;
	}

	/**
	 * Returns the map given to setParams, or null before that.
	 */
	public final HashMap getParams() {
		return params;
	}
}
