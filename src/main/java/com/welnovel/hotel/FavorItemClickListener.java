/*
 * Opens hotel detail when a list row holding a Hotel is clicked, and hands the detail flow a
 * listener that reloads the favorites.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.welnovel.hotel.model.entity.Hotel;

final class FavorItemClickListener implements OnItemClickListener {
	private FavorActivity activity;

	FavorItemClickListener(FavorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Rows whose item is not a Hotel are ignored.
		if (parent.getItemAtPosition(position) instanceof Hotel) {
			HotelDetailActivity.openHotelDetail(activity, (Hotel) parent
					.getItemAtPosition(position),
					new FavorRefreshClickListener(this.activity));
		}
	}

}
