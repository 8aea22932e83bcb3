package com.welnovel.hotel;

import com.welnovel.hotel.model.ImageLoadListener;

final class PromotionImageCallback implements ImageLoadListener {
	private PromotionListActivity activity;

	PromotionImageCallback(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onImageLoaded(String name) {
		// A null name means nothing loaded, so the list is not redrawn.
		if (name != null) {
			this.activity.adapter.notifyDataSetChanged();
		}
	}
}
