/*
 * When the locating dialog is cancelled, sets the location tracker's callback to null, so the
 * tracker holds no callback from this request.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

final class NearbyCancelListener implements DialogInterface.OnCancelListener {
	private LocateClickListener owner;

	NearbyCancelListener(LocateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		this.owner.activity.app.getLocationTracker().setCallback(null);
	}
}
