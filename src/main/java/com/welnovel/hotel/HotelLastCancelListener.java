/*
 * Runs when a dialog of the last-minute hotel screen is cancelled. It asks the shared HttpLoader
 * to cancel the request whose id the activity keeps in pendingRequest.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;

import com.welnovel.hotel.model.HttpLoader;
import com.welnovel.hotel.model.Logger;

final class HotelLastCancelListener implements DialogInterface.OnCancelListener {
	private HotelLastActivity activity;
	
	HotelLastCancelListener(HotelLastActivity owner) {
		activity = owner;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		// Logs the id even when it is -1.
		Logger.logMessage("Cancel Handler:" + activity.pendingRequest);
	    // -1 marks no pending request, so nothing is sent to the loader.
	    if(activity.pendingRequest != -1) {
	        // pendingRequest is not reset here, so the activity still holds the cancelled id
	        // afterwards.
	        HttpLoader.getInstance().cancelRequest(activity.pendingRequest);
	    }
	}
}
