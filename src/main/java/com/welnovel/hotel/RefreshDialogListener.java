/*
 * On any dialog button, redraws the owner activity's date labels and then reloads its rooms.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class RefreshDialogListener implements DialogInterface.OnClickListener {
	private HotelDetailChangeDateListener owner;
	
	RefreshDialogListener(HotelDetailChangeDateListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		owner.activity.refreshDateLabels();
		owner.activity.loadRooms();
	}
}
