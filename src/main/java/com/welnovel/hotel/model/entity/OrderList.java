/*
 * OrderParser adds Order entries to the public list; getCount and getAmount parse the count and
 * gfanli values, returning 0 when these are missing or unparsable.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;

public final class OrderList extends BaseEntity {
	public ArrayList orders = new ArrayList();

	public final int getCount() {
		int count = 0;
		try {
			count = Integer.parseInt(getByKey("count"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	public final double getAmount() {
		double amount = 0.0f;
		try {
			amount = Double.parseDouble(getByKey("gfanli"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return amount;
	}
}
