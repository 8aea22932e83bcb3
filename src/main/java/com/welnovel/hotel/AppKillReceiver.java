/*
 * Broadcast receiver that, on any broadcast it receives, logs its own class and then kills this
 * app's process.
 */
package com.welnovel.hotel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.welnovel.hotel.model.Logger;

final class AppKillReceiver extends BroadcastReceiver {
	private HotelWuyouApp app;

	AppKillReceiver(HotelWuyouApp app) {
		this.app = app;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Logger.logMessage("onReceive: " + getClass());
		// Process.myPid names this app's own process; nothing after this call runs.
		Process.killProcess(Process.myPid());
	}
}
