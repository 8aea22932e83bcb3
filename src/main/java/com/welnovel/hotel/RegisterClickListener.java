/*
 * Register button handler. It shares requestLogin with the login button and differs only in the
 * flag it passes.
 */
package com.welnovel.hotel;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
	private LoginActivity activity;
	
	RegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Passing true sends a registration instead of a login.
		LoginActivity.requestLogin(activity, true);
	}
}
