package com.welnovel.hotel;

import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.VersionChecker;

final class PromotionSyncCallback implements ResultListener {
	private PromotionListActivity activity;

	PromotionSyncCallback(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(int requestId, String data) {
		// Only the exact text "Success" counts; null or anything else becomes state 3 and shows
		// the empty view.
		if ("Success".equals(data)) {
			VersionChecker.state = 2;
			this.activity.showPromotions();
		} else {
			VersionChecker.state = 3;
			this.activity.showEmptyState();
		}
	}
}
