package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class HotelDetailPhotoClickListener implements AdapterView.OnItemClickListener {
	private HotelDetailActivity activity;

	HotelDetailPhotoClickListener(HotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Activity activity = this.activity;
		Intent intent = new Intent(activity, GalleryActivity.class);
		// "index" tells the gallery which photo to open first, using the list position (0-based).
		intent.putExtra("index", position);
		activity.startActivity(intent);
	}
}
