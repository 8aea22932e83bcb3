/*
 * Single-choice dialog handler: it closes the dialog and then reports the chosen index together
 * with its label to a StatusListener.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.StatusListener;

final class DialogChoiceListener implements DialogInterface.OnClickListener {
	
	private final StatusListener callback;
	private final String[] items;
	
	DialogChoiceListener(StatusListener callback, String[] items) {
		this.callback = callback;
		this.items = items;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// which must be a valid index into items. The callback gets both the position and that
		// entry's text.
		callback.onStatus(which, items[which]);
	}
}
