/*
 * Cancels the dialog whose button was clicked, which fires that dialog's cancel listener if it has
 * one; the stored owner is never read.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	private HotelDetailRoomItemClickListener owner;
	
	CancelDialogListener(HotelDetailRoomItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
