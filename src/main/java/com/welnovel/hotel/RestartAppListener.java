package com.welnovel.hotel;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Starts the given intent and then restarts this app's package.
 */
final class RestartAppListener implements DialogInterface.OnClickListener {
	private NavigateToMapListener owner;
	private final Intent restartIntent;

	RestartAppListener(NavigateToMapListener owner, Intent restartIntent) {
		this.owner = owner;
		this.restartIntent = restartIntent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = this.restartIntent;
		// The intent is started before the restart call.
		this.owner.activity.startActivity(intent);
		((ActivityManager) this.owner.activity
				.getSystemService(Activity.ACTIVITY_SERVICE))
				.restartPackage(this.owner.activity.getPackageName());
	}
}
