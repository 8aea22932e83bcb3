/*
 * Dismisses the stored dialog rather than the DialogInterface passed in, then calls
 * HotelLastActivity.retryLoad for the owning activity.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissThenRefreshListener implements DialogInterface.OnClickListener {
	private HotelLastActivity activity;
	private final AlertDialog dialog;
	
	DismissThenRefreshListener(HotelLastActivity owner, AlertDialog dialog) {
		activity = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		dialog.dismiss();
		HotelLastActivity.retryLoad(activity);
	}
}
