/*
 * Hides the soft keyboard when clicked. It uses the window token of the view given at
 * construction, not the view that was clicked.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardClickListener implements View.OnClickListener {
	private GuaranteInfoActivity activity;
	private final View view;
	
	HideKeyboardClickListener(GuaranteInfoActivity owner, View compositeView) {
		activity = owner;
		view = compositeView;
	}
	
	@Override
	public final void onClick(View clickedView) {
		InputMethodManager imm = (InputMethodManager) 
				activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// A flags value of 0 hides the keyboard with no extra conditions.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
