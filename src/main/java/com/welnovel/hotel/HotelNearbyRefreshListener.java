/*
 * Date dialog handler for the nearby screen: any button updates the date label with the stay
 * description, clears the pending refresh and reruns the list search with its current keyword.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class HotelNearbyRefreshListener implements DialogInterface.OnClickListener {
	private DateClickListener owner;

	HotelNearbyRefreshListener(DateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.dateButton.setLabel(this.owner.activity.app
				.getStayDescription());
		HotelNearbyActivity.clearPendingRefresh(this.owner.activity);
		this.owner.activity.listView.startSearch(this.owner.activity.listView.getKeyword());
	}
}
