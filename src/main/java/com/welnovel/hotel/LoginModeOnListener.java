package com.welnovel.hotel;

import android.view.View;

final class LoginModeOnListener implements View.OnClickListener {
	private LoginActivity activity;
	
	LoginModeOnListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Passing true sends a registration instead of a login.
		LoginActivity.requestLogin(activity, true);
	}
}
