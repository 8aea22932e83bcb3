/*
 * Toggles whether the hotel shared through HotelDetailActivity.hotelInfo is a favourite. Each
 * branch reports an add or delete event, updates FavorManager, flips the activity's favored flag
 * and shows a toast. Afterwards the button is redrawn and RESULT_OK is set, whichever branch ran.
 */
package com.welnovel.hotel;

import android.view.View;
import android.widget.Toast;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.util.EventReporter;

final class FavorClickListener implements View.OnClickListener {
	private HotelDetailActivity activity;
	
	FavorClickListener(HotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View button) {
		if(activity.favored) {
			EventReporter.sendActivityEvent(activity, "delFavor");
			FavorManager.init();
			FavorManager.remove(HotelDetailActivity.hotelInfo);
			activity.favored = false;
			Toast.makeText(activity, activity.getText(R.string.del_favor_suc), Toast.LENGTH_SHORT).show();
		} else {
			EventReporter.sendActivityEvent(activity, "addFavor");
			FavorManager.init();
			FavorManager.add(HotelDetailActivity.hotelInfo);
			activity.favored = true;
			Toast.makeText(activity, activity.getText(R.string.add_favor_suc), Toast.LENGTH_SHORT).show();
		}
		
		// Runs after the flag changes, so the button reflects the new state.
		activity.updateFavorButton();
		// The favorites screen that opened this one (request 100) reloads on RESULT_OK.
		activity.setResult(android.app.Activity.RESULT_OK);
	}
}
