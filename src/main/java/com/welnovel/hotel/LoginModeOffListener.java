package com.welnovel.hotel;

import android.view.View;

final class LoginModeOffListener implements View.OnClickListener {
	private LoginActivity activity;
	
	LoginModeOffListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Passing false sends a login.
		LoginActivity.requestLogin(activity, false);
	}
}
