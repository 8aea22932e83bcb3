/*
 * Search criteria: price, radius and star start as empty strings, while keyword and brand start
 * null.
 */
package com.welnovel.hotel.model;

public final class SearchFilters {
	public String keyword;
	public String brand;
	public String price;
	public String radius;
	public String star;

	public SearchFilters() {
		price = "";
		radius = "";
		star = "";
	}
}
