/*
 * Dialog button handler that starts the stored navigation intent and then asks the ActivityManager
 * to restart this app's package.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;

final class RestartAppListener implements DialogInterface.OnClickListener {
	private NavigateToMapListener owner;
	private final Intent navigationIntent;

	RestartAppListener(NavigateToMapListener owner, Intent navigationIntent) {
		this.owner = owner;
		this.navigationIntent = navigationIntent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is not checked, so any button starts the intent and then restarts the package.
		this.owner.activity.startActivity(this.navigationIntent);
		((ActivityManager) this.owner.activity
				.getSystemService(Activity.ACTIVITY_SERVICE))
				.restartPackage(this.owner.activity.getPackageName());
	}
}
