/*
 * Entity holding the mutable promotion list that PromotionParser fills with Notice entries.
 */
package com.welnovel.hotel.model.entity;

import java.util.ArrayList;
import java.util.List;

public final class PromotionList extends BaseEntity {
	private List promotions = new ArrayList();

	public final List getPromotions() {
		return promotions;
	}
}
