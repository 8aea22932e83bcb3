/*
 * Main-thread handler that, on any message, reads PromotionLoader.state: 2 shows the promotions, 3
 * shows the empty state, and any other value does nothing.
 */
package com.welnovel.hotel;

import android.os.Handler;
import android.os.Message;

import com.welnovel.hotel.model.PromotionLoader;

final class PromotionHandler extends Handler {
	private PromotionListActivity activity;

	PromotionHandler(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (PromotionLoader.state == 2) {
			this.activity.showPromotions();
		} else if (PromotionLoader.state == 3) {
			this.activity.showEmptyState();
		}
	}
}
