/*
 * On any touch, hides the soft keyboard attached to the city edit field's window. It returns
 * false, so the touch is not consumed and the touched view still handles it.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener implements View.OnTouchListener {
	private HotelNearbyActivity activity;
	
	HideKeyboardTouchListener(HotelNearbyActivity hotelNearbyActivity) {
		activity = hotelNearbyActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.cityEdit.getWindowToken(), 0);

		return false;
	}
}
