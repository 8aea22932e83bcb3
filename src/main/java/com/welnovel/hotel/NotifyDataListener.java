/*
 * Image download callback that refreshes the gallery adapter when an image has loaded.
 */
package com.welnovel.hotel;

import com.welnovel.hotel.model.ImageLoadListener;

final class NotifyDataListener implements ImageLoadListener {
	
	private GalleryAdapter adapter;
	
	NotifyDataListener(GalleryAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onImageLoaded(String url) {
		// A null url skips the refresh.
		if (url != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
