package com.welnovel.hotel;

import android.widget.ImageView;

import com.welnovel.hotel.model.ImageLoadListener;

final class ImageLoadCallback implements ImageLoadListener {
	private HotelPhotoAdapter adapter;

	ImageLoadCallback(HotelPhotoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onImageLoaded(String url) {
		// A null url means nothing was loaded, so no view is touched.
		if (url == null) {
			return;
		}

		// A view reused for another URL since the load began has that URL as its tag, and keeps
		// its own image.
		ImageView view = (ImageView) this.adapter.imageViews.get(url);
		if (url.equals(view.getTag())) {
			view.setImageBitmap(this.adapter.loadBitmap(url));
		}

		this.adapter.notifyDataSetChanged();
	}
}
