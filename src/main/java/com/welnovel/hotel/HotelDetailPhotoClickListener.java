/*
 * Opens GalleryActivity when an item of the hotel detail photo list is tapped, passing the tapped
 * position as the integer "index" extra for the gallery to read.
 */
package com.welnovel.hotel;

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
		Intent intent = new Intent(this.activity, GalleryActivity.class);
		intent.putExtra("index", position);
		this.activity.startActivity(intent);
	}
}
