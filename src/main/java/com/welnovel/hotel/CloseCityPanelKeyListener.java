/*
 * Lets Back close the activity's city list before the dialog reacts. On key release with the list
 * visible, it hides the list and reports the key as consumed. Any other key, a key press, or a
 * hidden list returns false for default handling.
 */
package com.welnovel.hotel;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

final class CloseCityPanelKeyListener implements DialogInterface.OnKeyListener {
	private HotelNearbyActivity activity;
	
	CloseCityPanelKeyListener(HotelNearbyActivity hotelNearbyActivity) {
		activity = hotelNearbyActivity;
	}

	@Override
	public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
		boolean isConsumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				if (activity.cityList.getVisibility() == View.VISIBLE) {
					activity.cityList.setVisibility(View.GONE);
					isConsumed = true;
				}
			}
		}
		return isConsumed;
	}
}
