package com.welnovel.hotel;

import android.widget.ImageView;

import com.welnovel.hotel.model.ImageLoadListener;

final class ImageLoadCallback implements ImageLoadListener {
	private GalleryAdapter2 adapter;

	ImageLoadCallback(GalleryAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onImageLoaded(String url) {
		// A null url means nothing was loaded, so no view is touched.
		if (url == null) {
			return;
		}

		((ImageView) this.adapter.imageViews.get(url))
				.setImageBitmap(this.adapter.loadBitmap(url));

		this.adapter.notifyDataSetChanged();
	}
}
