/*
 * Result callback for the promotion sync: data equal to "Success" sets the shared state to 2 and
 * shows promotions; anything else, null included, sets it to 3 and shows the empty state.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.PromotionLoader;

final class PromotionSyncCallback implements ResultListener {
	private PromotionListActivity activity;

	PromotionSyncCallback(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(int requestId, String data) {
		if ("Success".equals(data)) {
			PromotionLoader.state = 2;
			this.activity.showPromotions();
		} else {
			PromotionLoader.state = 3;
			this.activity.showEmptyState();
		}
	}
}
