/*
 * Click handler that acts like the system back key by calling onBackPressed on the owning
 * activity.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private final Activity activity;
	
	BackClickListener(Activity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
