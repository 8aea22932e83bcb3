/*
 * Cancels the notification whose ID is the app_name string resource, doing nothing while the
 * manager field is null.
 */
package com.welnovel.util;

import android.app.NotificationManager;

import com.welnovel.hotel.R;

public final class NotificationHelper {
	
	private static NotificationManager notificationManager;

	public static void cancelNotification() {
		if (notificationManager != null) {
			notificationManager.cancel(R.string.app_name);
		}
	}

}
