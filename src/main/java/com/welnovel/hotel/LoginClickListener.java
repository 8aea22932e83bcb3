/*
 * Login button handler that calls requestLogin on the bound login activity with the register flag
 * off.
 */
package com.welnovel.hotel;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
	private LoginActivity activity;
	
	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Passing false sends a login.
		LoginActivity.requestLogin(activity, false);
	}
}
