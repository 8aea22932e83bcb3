package com.welnovel.hotel;

import android.view.View;

final class ItemClickRefreshListener implements View.OnClickListener {
	private HotelLastItemClickListener owner;
	
	ItemClickRefreshListener(HotelLastItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Runs from the booking callback to refresh the last-minute hotel list.
		owner.activity.hotelAdapter.notifyDataSetChanged();
	}
}
