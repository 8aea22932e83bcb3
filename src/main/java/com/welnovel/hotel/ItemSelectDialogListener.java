/*
 * Dismisses the city dialog and shows the city at the clicked position. A position at or past the
 * end of lastCities only closes the dialog.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.LastMinuteCity;

final class ItemSelectDialogListener implements DialogInterface.OnClickListener {
	private HotelLastActivity activity;
	
	ItemSelectDialogListener(HotelLastActivity owner) {
		activity = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which < activity.lastCities.size()) {
            activity.showCity((LastMinuteCity) activity.lastCities.get(which));
        }
	}
}
