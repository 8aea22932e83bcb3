/*
 * Handles a tap on one row of a list of geocoded addresses shown in a dialog. It moves the
 * nearby-hotels map to the chosen Address and then closes the dialog.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.location.Address;
import android.view.View;
import android.widget.AdapterView;

import com.welnovel.hotel.model.Logger;

import java.util.List;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {
	
	private final AlertDialog dialog;
	private final List addresses;
	private HotelNearbyActivity activity;
	
	AddressItemClickListener(HotelNearbyActivity owner, List addrs, AlertDialog dlg) {
		activity = owner;
		addresses = addrs;
		dialog = dlg;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int which,
			long id) {
		// Only the class name of the tapped row view is logged, not the address itself.
		Logger.logMessage(view.getClass().toString());
		
		// The row position indexes straight into addresses, so the list must be in the same order
		// as the dialog rows.
		activity.moveTo(null, true, (Address) addresses.get(which), false);
		dialog.dismiss();
	}
}
