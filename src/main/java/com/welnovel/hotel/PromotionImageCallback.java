package com.welnovel.hotel;

import com.welnovel.hotel.model.ImageLoadListener;

final class PromotionImageCallback implements ImageLoadListener {
	private PromotionListActivity activity;

	PromotionImageCallback(PromotionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onImageLoaded(String url) {
		// A null url means nothing loaded, so the list is not redrawn.
		if (url != null) {
			this.activity.adapter.notifyDataSetChanged();
		}
	}
}
