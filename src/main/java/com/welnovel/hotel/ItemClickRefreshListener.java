package com.welnovel.hotel;

import android.view.View;

final class ItemClickRefreshListener implements View.OnClickListener {
	private NearbyItemClickListener owner;
	
	ItemClickRefreshListener(NearbyItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Runs from the booking callback to refresh the nearby hotel list.
		owner.activity.hotelAdapter.notifyDataSetChanged();
	}
}
