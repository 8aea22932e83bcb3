package com.welnovel.hotel;

import android.view.View;

final class HotelLastReloadListener implements View.OnClickListener {
	private HotelLastActivity activity;

	HotelLastReloadListener(HotelLastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		HotelLastActivity.access$3000(this.activity);
	}
}
