/*
 * Dismisses the stored dialog, then simulates a tap on the activity's btn_login_start view, so the
 * dialog button runs that view's click handler.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissThenClickListener implements DialogInterface.OnClickListener {
	private HotelLastActivity activity;
	private final AlertDialog dialog;
	
	DismissThenClickListener(HotelLastActivity owner, AlertDialog dialog) {
		activity = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialog.dismiss();
		activity.findViewById(R.id.btn_login_start).performClick();
	}
}
